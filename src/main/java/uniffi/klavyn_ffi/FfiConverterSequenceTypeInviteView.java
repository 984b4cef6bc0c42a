/*
 * Serializes a list of InviteView as an int count followed by each element encoded by
 * FfiConverterTypeInviteView, and rebuilds the list from the same layout. read preallocates an
 * ArrayList of the decoded count and fills it in order. write mirrors this, so a list written here
 * reads back with the same size and order. lift, lower, liftFromRustBuffer and lowerIntoRustBuffer
 * use the FfiConverterRustBuffer defaults, and the untyped overrides only cast and forward.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ULong;
import unnamed.UnsignedSums;
import unnamed.ds;

public final class FfiConverterSequenceTypeInviteView
implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceTypeInviteView INSTANCE = new FfiConverterSequenceTypeInviteView();

    private FfiConverterSequenceTypeInviteView() {
    }

    public List<InviteView> read(ByteBuffer buffer) {
        // A negative count makes the ArrayList constructor below throw IllegalArgumentException; a
        // count of zero returns an empty list.
        int len = buffer.getInt();
        ArrayList<InviteView> arrayList = new ArrayList<InviteView>(len);
        for (int i = 0; i < len; ++i) {
            arrayList.add(FfiConverterTypeInviteView.INSTANCE.read(buffer));
        }
        return arrayList;
    }

    public RustBuffer.ByValue lower(List<InviteView> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }

    public List<InviteView> lift(RustBuffer.ByValue byValue) {
        return (List)FfiConverterRustBuffer.super.lift(byValue);
    }

    public void write(List<InviteView> value, ByteBuffer buf) {
        // The size is taken before iterating and must equal the number of elements written, or
        // read falls out of step.
        buf.putInt(value.size());
        Iterator it = value.iterator();
        while (it.hasNext()) {
            InviteView item = (InviteView)it.next();
            FfiConverterTypeInviteView.INSTANCE.write(item, buf);
        }
    }

    // Sum of the element sizes plus 4 bytes for the element count.
    public long allocationSize_I7RO_PI(List<InviteView> value) {
        ArrayList<ULong> sizes = new ArrayList<ULong>(ds.z(value));
        Iterator it = value.iterator();
        while (it.hasNext()) {
            InviteView item = (InviteView)it.next();
            sizes.add(Unsigned.ulong(FfiConverterTypeInviteView.INSTANCE.allocationSize_I7RO_PI(item)));
        }
        // Example: element sizes 5, 7 and 12 sum to 24, and adding 4 gives 28.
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
        // Casts to RustBuffer.ByValue; any other argument type throws ClassCastException.
        return this.lift((RustBuffer.ByValue)object);
    }

    @Override
    public RustBuffer.ByValue lower(Object object) {
        return this.lower((List)object);
    }

    @Override
    public List<InviteView> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (List)FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object object) {
        return this.lowerIntoRustBuffer((List)object);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<InviteView> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }
}
