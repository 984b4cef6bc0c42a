/*
 * Converts a list of UnconfirmedMember values to and from a buffer as a 4-byte count, then each
 * member encoded in turn by FfiConverterTypeUnconfirmedMember. The size method and write follow
 * the same layout so their byte counts agree.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FfiConverterSequenceTypeUnconfirmedMember implements FfiConverterRustBuffer<List<UnconfirmedMember>> {
    public static final FfiConverterSequenceTypeUnconfirmedMember INSTANCE = new FfiConverterSequenceTypeUnconfirmedMember();

    private FfiConverterSequenceTypeUnconfirmedMember() {
    }

    @Override
    public List<UnconfirmedMember> read(ByteBuffer buf) {
        // Exactly this many elements are read back-to-back. A negative count makes the ArrayList
        // constructor throw IllegalArgumentException.
        int size = buf.getInt();
        List<UnconfirmedMember> collection = new ArrayList<>(size);
        int index = 0;
        while (index < size) {
            collection.add(FfiConverterTypeUnconfirmedMember.INSTANCE.read(buf));
            index++;
        }
        return collection;
    }

    @Override
    public long allocationSize_I7RO_PI(List<UnconfirmedMember> value) {
        Iterator<UnconfirmedMember> it = value.iterator();
        long sum = 0;
        while (it.hasNext()) {
            sum += FfiConverterTypeUnconfirmedMember.INSTANCE.allocationSize_I7RO_PI(it.next());
        }
        // 4 bytes for the element count
        return 4 + sum;
    }

    @Override
    public void write(List<UnconfirmedMember> value, ByteBuffer buf) {
        // The count comes from size() before iteration, and read trusts it to know how many
        // elements follow.
        buf.putInt(value.size());
        Iterator<UnconfirmedMember> it = value.iterator();
        while (it.hasNext()) {
            FfiConverterTypeUnconfirmedMember.INSTANCE.write(it.next(), buf);
        }
    }

}
