/*
 * Encodes a list of FieldSummary values as a 4-byte element count followed by each element's own
 * bytes, and decodes that layout back into an ArrayList. read and write mirror each other and hand
 * every element to FfiConverterTypeFieldSummary, so that converter's layout decides everything
 * after the count. The RustBuffer-level methods lift, lower, liftFromRustBuffer and
 * lowerIntoRustBuffer defer to the FfiConverterRustBuffer defaults, and the Object-typed overrides
 * only cast and forward.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ULong;
import unnamed.UnsignedSums;
import unnamed.ds;

public final class FfiConverterSequenceTypeFieldSummary
implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceTypeFieldSummary INSTANCE = new FfiConverterSequenceTypeFieldSummary();

    private FfiConverterSequenceTypeFieldSummary() {
    }

    public List<FieldSummary> read(ByteBuffer buffer) {
        // The count is read first, in the buffer's current byte order. Zero gives an empty list,
        // and a negative count makes the ArrayList constructor throw IllegalArgumentException.
        int len = buffer.getInt();
        ArrayList<FieldSummary> arrayList = new ArrayList<FieldSummary>(len);
        for (int i = 0; i < len; ++i) {
            arrayList.add(FfiConverterTypeFieldSummary.INSTANCE.read(buffer));
        }
        return arrayList;
    }

    public RustBuffer.ByValue lower(List<FieldSummary> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }

    public List<FieldSummary> lift(RustBuffer.ByValue byValue) {
        return (List)FfiConverterRustBuffer.super.lift(byValue);
    }

    public void write(List<FieldSummary> value, ByteBuffer buf) {
        // Writing the count before the elements matches what read expects; putInt throws
        // BufferOverflowException when fewer than 4 bytes remain.
        buf.putInt(value.size());
        Iterator it = value.iterator();
        while (it.hasNext()) {
            FieldSummary item = (FieldSummary)it.next();
            FfiConverterTypeFieldSummary.INSTANCE.write(item, buf);
        }
    }

    // Sum of the element sizes plus 4 bytes for the element count.
    public long allocationSize_I7RO_PI(List<FieldSummary> value) {
        ArrayList<ULong> sizes = new ArrayList<ULong>(ds.z(value));
        Iterator it = value.iterator();
        while (it.hasNext()) {
            FieldSummary item = (FieldSummary)it.next();
            sizes.add(Unsigned.ulong(FfiConverterTypeFieldSummary.INSTANCE.allocationSize_I7RO_PI(item)));
        }
        // Example: elements of 10 and 6 bytes give 16 + 4 = 20; an empty list gives 4.
        return UnsignedSums.sum(sizes) + 4L;
    }

    @Override
    public long allocationSize_I7RO_PI(Object object) {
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
    public List<FieldSummary> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (List)FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object object) {
        return this.lowerIntoRustBuffer((List)object);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<FieldSummary> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }
}
