/*
 * Handles lists of ProjectIconImage in a count-prefixed layout. write puts a 4-byte element count
 * and then each element through FfiConverterTypeProjectIconImage, and read reverses this into an
 * ArrayList sized by the count. Because the elements carry no separators, decoding depends on each
 * element converter reading exactly the bytes it wrote. allocationSize_I7RO_PI totals the element
 * sizes plus the count, while the RustBuffer methods and Object-typed overrides delegate to
 * FfiConverterRustBuffer defaults or cast and forward.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ULong;
import unnamed.UnsignedSums;
import unnamed.ds;

public final class FfiConverterSequenceTypeProjectIconImage
implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceTypeProjectIconImage INSTANCE = new FfiConverterSequenceTypeProjectIconImage();

    private FfiConverterSequenceTypeProjectIconImage() {
    }

    public List<ProjectIconImage> read(ByteBuffer buffer) {
        // Zero gives an empty list; a negative value makes the ArrayList constructor throw
        // IllegalArgumentException.
        int len = buffer.getInt();
        ArrayList<ProjectIconImage> arrayList = new ArrayList<ProjectIconImage>(len);
        for (int i = 0; i < len; ++i) {
            arrayList.add(FfiConverterTypeProjectIconImage.INSTANCE.read(buffer));
        }
        return arrayList;
    }

    public RustBuffer.ByValue lower(List<ProjectIconImage> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }

    public List<ProjectIconImage> lift(RustBuffer.ByValue byValue) {
        return (List)FfiConverterRustBuffer.super.lift(byValue);
    }

    public void write(List<ProjectIconImage> value, ByteBuffer buf) {
        // putInt throws BufferOverflowException when fewer than 4 bytes remain, before any element
        // is written.
        buf.putInt(value.size());
        Iterator it = value.iterator();
        while (it.hasNext()) {
            ProjectIconImage item = (ProjectIconImage)it.next();
            FfiConverterTypeProjectIconImage.INSTANCE.write(item, buf);
        }
    }

    // Sum of the element sizes plus 4 bytes for the element count.
    public long allocationSize_I7RO_PI(List<ProjectIconImage> value) {
        ArrayList<ULong> sizes = new ArrayList<ULong>(ds.z(value));
        Iterator it = value.iterator();
        while (it.hasNext()) {
            ProjectIconImage item = (ProjectIconImage)it.next();
            sizes.add(Unsigned.ulong(FfiConverterTypeProjectIconImage.INSTANCE.allocationSize_I7RO_PI(item)));
        }
        // Example: four elements of 3 bytes give 12 + 4 = 16.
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
    public List<ProjectIconImage> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        // The cast to a raw List is unchecked, so element types are not verified here.
        return (List)FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object object) {
        return this.lowerIntoRustBuffer((List)object);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<ProjectIconImage> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }
}
