/*
 * Encodes and decodes a List of Member using a leading 4-byte element count, then
 * FfiConverterTypeMember for each element in turn. read and write keep the same order, count first
 * and elements after. allocationSize_I7RO_PI gives the byte total of that layout from the
 * per-element sizes. The lift and lower methods use FfiConverterRustBuffer defaults, and the
 * Object-typed overrides cast their argument and forward it to the typed methods.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ULong;
import unnamed.UnsignedSums;
import unnamed.ds;

public final class FfiConverterSequenceTypeMember
implements FfiConverterRustBuffer {
    /**
     * Because the constructor is private, this is the only instance outside the class; it holds no
     * state.
     */
    public static final FfiConverterSequenceTypeMember INSTANCE = new FfiConverterSequenceTypeMember();

    private FfiConverterSequenceTypeMember() {
    }

    public List<Member> read(ByteBuffer buffer) {
        // The count is read in the buffer's current byte order, so it must match the byte order
        // used when writing.
        int len = buffer.getInt();
        ArrayList<Member> arrayList = new ArrayList<Member>(len);
        for (int i = 0; i < len; ++i) {
            arrayList.add(FfiConverterTypeMember.INSTANCE.read(buffer));
        }
        return arrayList;
    }

    public RustBuffer.ByValue lower(List<Member> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }

    public List<Member> lift(RustBuffer.ByValue byValue) {
        return (List)FfiConverterRustBuffer.super.lift(byValue);
    }

    public void write(List<Member> value, ByteBuffer buf) {
        buf.putInt(value.size());
        Iterator it = value.iterator();
        while (it.hasNext()) {
            Member item = (Member)it.next();
            FfiConverterTypeMember.INSTANCE.write(item, buf);
        }
    }

    // Sum of the element sizes plus 4 bytes for the element count.
    public long allocationSize_I7RO_PI(List<Member> value) {
        ArrayList<ULong> sizes = new ArrayList<ULong>(ds.z(value));
        Iterator it = value.iterator();
        while (it.hasNext()) {
            Member item = (Member)it.next();
            sizes.add(Unsigned.ulong(FfiConverterTypeMember.INSTANCE.allocationSize_I7RO_PI(item)));
        }
        // Example: one element of 9 bytes gives 9 + 4 = 13.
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
    public List<Member> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (List)FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object object) {
        // Forwards to the typed overload below, which delegates to the interface default.
        return this.lowerIntoRustBuffer((List)object);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<Member> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }
}
