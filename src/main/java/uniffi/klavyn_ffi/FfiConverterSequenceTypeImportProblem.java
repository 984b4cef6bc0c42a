/*
 * Converts between a List of ImportProblem and a byte layout made of a 4-byte count and then each
 * element as written by FfiConverterTypeImportProblem. write and read follow the same order, count
 * first and elements after, so a change to one must be matched in the other.
 * allocationSize_I7RO_PI reports the byte total for that layout. The lift and lower family defers
 * to the FfiConverterRustBuffer defaults, and the Object-typed overrides cast and then call the
 * typed methods.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ULong;
import unnamed.UnsignedSums;
import unnamed.ds;

public final class FfiConverterSequenceTypeImportProblem
implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceTypeImportProblem INSTANCE = new FfiConverterSequenceTypeImportProblem();

    private FfiConverterSequenceTypeImportProblem() {
    }

    public List<ImportProblem> read(ByteBuffer buffer) {
        int len = buffer.getInt();
        ArrayList<ImportProblem> arrayList = new ArrayList<ImportProblem>(len);
        for (int i = 0; i < len; ++i) {
            // Elements are decoded one after another from the buffer's position, so the buffer
            // must hold the full sequence; the list keeps the order in which they arrive.
            arrayList.add(FfiConverterTypeImportProblem.INSTANCE.read(buffer));
        }
        return arrayList;
    }

    public RustBuffer.ByValue lower(List<ImportProblem> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }

    public List<ImportProblem> lift(RustBuffer.ByValue byValue) {
        return (List)FfiConverterRustBuffer.super.lift(byValue);
    }

    public void write(List<ImportProblem> value, ByteBuffer buf) {
        buf.putInt(value.size());
        Iterator it = value.iterator();
        while (it.hasNext()) {
            ImportProblem item = (ImportProblem)it.next();
            // Element bytes follow the count with no separator, so read depends on each element
            // converter consuming exactly what it wrote.
            FfiConverterTypeImportProblem.INSTANCE.write(item, buf);
        }
    }

    // Sum of the element sizes plus 4 bytes for the element count.
    public long allocationSize_I7RO_PI(List<ImportProblem> value) {
        ArrayList<ULong> sizes = new ArrayList<ULong>(ds.z(value));
        Iterator it = value.iterator();
        while (it.hasNext()) {
            ImportProblem item = (ImportProblem)it.next();
            sizes.add(Unsigned.ulong(FfiConverterTypeImportProblem.INSTANCE.allocationSize_I7RO_PI(item)));
        }
        // An empty list yields 4, just the count.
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
    public List<ImportProblem> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (List)FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object object) {
        return this.lowerIntoRustBuffer((List)object);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<ImportProblem> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }
}
