/*
 * Maps a List of PendingInvite to and from a byte form holding a 4-byte count followed by every
 * element as FfiConverterTypePendingInvite encodes it. Decoding reads the count, preallocates the
 * list and reads that many elements in sequence. Encoding writes the size and then the elements in
 * iteration order. allocationSize_I7RO_PI adds the 4-byte count to the element sizes, and lift,
 * lower, liftFromRustBuffer and lowerIntoRustBuffer delegate to FfiConverterRustBuffer defaults.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ULong;
import unnamed.UnsignedSums;
import unnamed.ds;

public final class FfiConverterSequenceTypePendingInvite
implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceTypePendingInvite INSTANCE = new FfiConverterSequenceTypePendingInvite();

    private FfiConverterSequenceTypePendingInvite() {
    }

    public List<PendingInvite> read(ByteBuffer buffer) {
        int len = buffer.getInt();
        ArrayList<PendingInvite> arrayList = new ArrayList<PendingInvite>(len);
        for (int i = 0; i < len; ++i) {
            // Each read advances the buffer. If an element read throws, the exception leaves the
            // loop and no partial list is returned.
            arrayList.add(FfiConverterTypePendingInvite.INSTANCE.read(buffer));
        }
        return arrayList;
    }

    public RustBuffer.ByValue lower(List<PendingInvite> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }

    public List<PendingInvite> lift(RustBuffer.ByValue byValue) {
        return (List)FfiConverterRustBuffer.super.lift(byValue);
    }

    public void write(List<PendingInvite> value, ByteBuffer buf) {
        buf.putInt(value.size());
        Iterator it = value.iterator();
        while (it.hasNext()) {
            PendingInvite item = (PendingInvite)it.next();
            // Elements are written in iteration order, which is the order read restores them in.
            FfiConverterTypePendingInvite.INSTANCE.write(item, buf);
        }
    }

    // Sum of the element sizes plus 4 bytes for the element count.
    public long allocationSize_I7RO_PI(List<PendingInvite> value) {
        ArrayList<ULong> sizes = new ArrayList<ULong>(ds.z(value));
        Iterator it = value.iterator();
        while (it.hasNext()) {
            PendingInvite item = (PendingInvite)it.next();
            sizes.add(Unsigned.ulong(FfiConverterTypePendingInvite.INSTANCE.allocationSize_I7RO_PI(item)));
        }
        // Example: sizes 20 and 30 give 50 + 4 = 54 bytes.
        return UnsignedSums.sum(sizes) + 4L;
    }

    @Override
    public long allocationSize_I7RO_PI(Object object) {
        return this.allocationSize_I7RO_PI((List)object);
    }

    @Override
    public void write(Object object, ByteBuffer byteBuffer) {
        // Non-List arguments fail the cast with ClassCastException.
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
    public List<PendingInvite> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (List)FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object object) {
        return this.lowerIntoRustBuffer((List)object);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<PendingInvite> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }
}
