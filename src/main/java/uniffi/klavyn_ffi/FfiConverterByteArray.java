/*
 * Encodes a byte array as a 4-byte int length followed by the raw bytes, and decodes the same
 * layout from a ByteBuffer. The length uses the buffer's current byte order.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterByteArray implements FfiConverterRustBuffer<byte[]> {
    public static final FfiConverterByteArray INSTANCE = new FfiConverterByteArray();

    @Override
    public long allocationSize_I7RO_PI(byte[] bytes) {
        bytes.getClass();
        // Four bytes for the length prefix plus the payload, so a 3-byte array needs 7.
        return bytes.length + 4L;
    }

    @Override
    public byte[] liftFromRustBuffer(RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rustBuffer);
    }

    private FfiConverterByteArray() {
    }

    @Override // uniffi.klavyn_ffi.FfiConverterRustBuffer, uniffi.klavyn_ffi.FfiConverter
    public byte[] read(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        // A negative length throws NegativeArraySizeException. If fewer bytes remain than the
        // length says, the bulk get throws BufferUnderflowException.
        byte[] bytes = new byte[byteBuffer.getInt()];
        byteBuffer.get(bytes);
        return bytes;
    }

    @Override // uniffi.klavyn_ffi.FfiConverterRustBuffer, uniffi.klavyn_ffi.FfiConverter
    public void write(byte[] bytes, ByteBuffer byteBuffer) {
        bytes.getClass();
        byteBuffer.getClass();
        byteBuffer.putInt(bytes.length);
        byteBuffer.put(bytes);
    }
}
