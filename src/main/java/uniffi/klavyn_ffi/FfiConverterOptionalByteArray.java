/*
 * Encodes a nullable byte array as a one-byte presence tag, 0 for null and 1 for present. When
 * present, the tag is followed by the length-prefixed form from FfiConverterByteArray.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalByteArray implements FfiConverterRustBuffer<byte[]> {
    public static final FfiConverterOptionalByteArray INSTANCE = new FfiConverterOptionalByteArray();

    @Override
    public long allocationSize_I7RO_PI(byte[] bytes) {
        if (bytes == null) {
            return 1;
        }
        // One tag byte plus the inner size. A 3-byte array takes 1 + 4 + 3 = 8 bytes, and null
        // takes 1.
        return FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(bytes) + 1;
    }

    @Override
    public byte[] liftFromRustBuffer(RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rustBuffer);
    }

    private FfiConverterOptionalByteArray() {
    }

    @Override // uniffi.klavyn_ffi.FfiConverterRustBuffer, uniffi.klavyn_ffi.FfiConverter
    public byte[] read(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        // Any nonzero tag counts as present, not only 1.
        if (byteBuffer.get() == 0) {
            return null;
        }
        return FfiConverterByteArray.INSTANCE.read(byteBuffer);
    }

    @Override // uniffi.klavyn_ffi.FfiConverterRustBuffer, uniffi.klavyn_ffi.FfiConverter
    public void write(byte[] bytes, ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        // Checking for null before writing the tag means the inner converter never receives null.
        if (bytes == null) {
            byteBuffer.put((byte) 0);
            return;
        }
        byteBuffer.put((byte) 1);
        FfiConverterByteArray.INSTANCE.write(bytes, byteBuffer);
    }
}
