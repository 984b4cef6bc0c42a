/*
 * Turns a list of ImportEntry values into a count-prefixed byte sequence and back, using
 * FfiConverterTypeImportEntry for each element. write emits a 4-byte size and then the elements in
 * list order. read takes the count and decodes exactly that many elements, each call advancing the
 * buffer, so element order survives the round trip. lift, lower, liftFromRustBuffer and
 * lowerIntoRustBuffer reuse the FfiConverterRustBuffer default methods, and the Object overloads
 * cast before forwarding.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ULong;
import unnamed.UnsignedSums;
import unnamed.ds;

public final class FfiConverterSequenceTypeImportEntry
implements FfiConverterRustBuffer {
    /**
     * The constructor is private and the class keeps no fields, so this one instance serves every
     * caller.
     */
    public static final FfiConverterSequenceTypeImportEntry INSTANCE = new FfiConverterSequenceTypeImportEntry();

    private FfiConverterSequenceTypeImportEntry() {
    }

    public List<ImportEntry> read(ByteBuffer buffer) {
        int len = buffer.getInt();
        ArrayList<ImportEntry> arrayList = new ArrayList<ImportEntry>(len);
        for (int i = 0; i < len; ++i) {
            arrayList.add(FfiConverterTypeImportEntry.INSTANCE.read(buffer));
        }
        return arrayList;
    }

    public RustBuffer.ByValue lower(List<ImportEntry> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }

    public List<ImportEntry> lift(RustBuffer.ByValue byValue) {
        return (List)FfiConverterRustBuffer.super.lift(byValue);
    }

    public void write(List<ImportEntry> value, ByteBuffer buf) {
        buf.putInt(value.size());
        Iterator it = value.iterator();
        while (it.hasNext()) {
            ImportEntry item = (ImportEntry)it.next();
            FfiConverterTypeImportEntry.INSTANCE.write(item, buf);
        }
    }

    // Sum of the element sizes plus 4 bytes for the element count.
    public long allocationSize_I7RO_PI(List<ImportEntry> value) {
        ArrayList<ULong> sizes = new ArrayList<ULong>(ds.z(value));
        Iterator it = value.iterator();
        while (it.hasNext()) {
            ImportEntry item = (ImportEntry)it.next();
            // Each element's size is wrapped as an unsigned 64-bit ULong before the sizes are
            // summed.
            sizes.add(Unsigned.ulong(FfiConverterTypeImportEntry.INSTANCE.allocationSize_I7RO_PI(item)));
        }
        // For three elements of 8 bytes each this returns 24 + 4 = 28.
        return UnsignedSums.sum(sizes) + 4L;
    }

    @Override
    public long allocationSize_I7RO_PI(Object object) {
        // A non-List argument throws ClassCastException here.
        return this.allocationSize_I7RO_PI((List)object);
    }

    @Override
    public void write(Object object, ByteBuffer byteBuffer) {
        this.write((List)object, byteBuffer);
    }

    @Override
    public Object lift(Object object) {
        return this.lift((RustBuffer.ByValue)object);
    }

    @Override
    public RustBuffer.ByValue lower(Object object) {
        return this.lower((List)object);
    }

    @Override
    public List<ImportEntry> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (List)FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object object) {
        return this.lowerIntoRustBuffer((List)object);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<ImportEntry> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }
}
