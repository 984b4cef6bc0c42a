/*
 * Encodes a nullable String as a one-byte tag, 0 for null and 1 for present. When present, the tag
 * is followed by whatever FfiConverterString writes. Sizing, reading and writing all follow this
 * layout.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalString implements FfiConverterRustBuffer<String> {
    public static final FfiConverterOptionalString INSTANCE = new FfiConverterOptionalString();

    @Override
    public long allocationSize_I7RO_PI(String str) {
        if (str == null) {
            return 1;
        }
        // Adds one tag byte to the size FfiConverterString reports. Null needs only the tag.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(str) + 1;
    }

    @Override
    public String liftFromRustBuffer(RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rustBuffer);
    }

    private FfiConverterOptionalString() {
    }

    @Override // uniffi.klavyn_ffi.FfiConverterRustBuffer, uniffi.klavyn_ffi.FfiConverter
    public String read(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        // Any nonzero tag leads to reading a string, so a nonzero tag must be followed by a
        // complete encoded string.
        if (byteBuffer.get() == 0) {
            return null;
        }
        return FfiConverterString.INSTANCE.read(byteBuffer);
    }

    @Override // uniffi.klavyn_ffi.FfiConverterRustBuffer, uniffi.klavyn_ffi.FfiConverter
    public void write(String str, ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        if (str == null) {
            byteBuffer.put((byte) 0);
            return;
        }
        byteBuffer.put((byte) 1);
        FfiConverterString.INSTANCE.write(str, byteBuffer);
    }
}
