/*
 * Converts a list of SecretSummary values to and from a buffer laid out as a 4-byte element count
 * followed by each element encoded by FfiConverterTypeSecretSummary. allocationSize_I7RO_PI totals
 * that same layout, so write can fill a buffer of that size.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FfiConverterSequenceTypeSecretSummary implements FfiConverterRustBuffer<List<SecretSummary>> {
    public static final FfiConverterSequenceTypeSecretSummary INSTANCE = new FfiConverterSequenceTypeSecretSummary();

    private FfiConverterSequenceTypeSecretSummary() {
    }

    @Override
    public List<SecretSummary> read(ByteBuffer buf) {
        // A negative count makes the ArrayList constructor throw IllegalArgumentException. A count
        // of zero yields an empty list after consuming just the 4 bytes.
        int size = buf.getInt();
        List<SecretSummary> collection = new ArrayList<>(size);
        int index = 0;
        while (index < size) {
            collection.add(FfiConverterTypeSecretSummary.INSTANCE.read(buf));
            index++;
        }
        return collection;
    }

    @Override
    public long allocationSize_I7RO_PI(List<SecretSummary> value) {
        Iterator<SecretSummary> it = value.iterator();
        // The total is a long, so sums past the int range still add up.
        long sum = 0;
        while (it.hasNext()) {
            sum += FfiConverterTypeSecretSummary.INSTANCE.allocationSize_I7RO_PI(it.next());
        }
        // 4 bytes for the element count
        return 4 + sum;
    }

    @Override
    public void write(List<SecretSummary> value, ByteBuffer buf) {
        buf.putInt(value.size());
        Iterator<SecretSummary> it = value.iterator();
        while (it.hasNext()) {
            FfiConverterTypeSecretSummary.INSTANCE.write(it.next(), buf);
        }
    }

}
