/*
 * Encodes a nullable Instant as a one-byte tag, 0 for null and 1 for present. When present, the
 * tag is followed by FfiConverterTimestamp's encoding, and the allocation size is that encoding's
 * size plus the tag.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;
import java.time.Instant;

public final class FfiConverterOptionalTimestamp implements FfiConverterRustBuffer<Instant> {
    public static final FfiConverterOptionalTimestamp INSTANCE = new FfiConverterOptionalTimestamp();

    @Override
    public long allocationSize_I7RO_PI(Instant instant) {
        if (instant == null) {
            return 1;
        }
        return FfiConverterTimestamp.INSTANCE.allocationSize_I7RO_PI(instant) + 1;
    }

    @Override
    public Instant liftFromRustBuffer(RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rustBuffer);
    }

    private FfiConverterOptionalTimestamp() {
    }

    @Override // uniffi.klavyn_ffi.FfiConverterRustBuffer, uniffi.klavyn_ffi.FfiConverter
    public Instant read(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        // A zero tag returns null, consuming only that byte. Any other tag hands the rest to
        // FfiConverterTimestamp.read.
        if (byteBuffer.get() == 0) {
            return null;
        }
        return FfiConverterTimestamp.INSTANCE.read(byteBuffer);
    }

    @Override // uniffi.klavyn_ffi.FfiConverterRustBuffer, uniffi.klavyn_ffi.FfiConverter
    public void write(Instant instant, ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        // Null writes only the 0 tag, which matches the size of 1 reported for null.
        if (instant == null) {
            byteBuffer.put((byte) 0);
            return;
        }
        byteBuffer.put((byte) 1);
        FfiConverterTimestamp.INSTANCE.write(instant, byteBuffer);
    }
}
