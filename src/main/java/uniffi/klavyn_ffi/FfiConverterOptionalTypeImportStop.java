/*
 * Encodes a nullable ImportStop as a presence byte, 0 for null and 1 for present. When present,
 * the byte is followed by FfiConverterTypeImportStop's encoding.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeImportStop implements FfiConverterRustBuffer<ImportStop> {
    public static final FfiConverterOptionalTypeImportStop INSTANCE = new FfiConverterOptionalTypeImportStop();

    /**
     * Mirrors write: one tag byte plus the inner size, or only the tag for null.
     */
    public long allocationSize_I7RO_PI(ImportStop importStop) {
        if (importStop == null) {
            return 1;
        }
        return FfiConverterTypeImportStop.INSTANCE.allocationSize_I7RO_PI(importStop) + 1;
    }

    private FfiConverterOptionalTypeImportStop() {
    }

    @Override // uniffi.klavyn_ffi.FfiConverterRustBuffer, uniffi.klavyn_ffi.FfiConverter
    public ImportStop read(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        // A zero tag yields null. Any other value hands the remaining bytes to the inner reader.
        if (byteBuffer.get() == 0) {
            return null;
        }
        return FfiConverterTypeImportStop.INSTANCE.read(byteBuffer);
    }

    @Override // uniffi.klavyn_ffi.FfiConverterRustBuffer, uniffi.klavyn_ffi.FfiConverter
    public void write(ImportStop importStop, ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        // Null writes only the 0 byte.
        if (importStop == null) {
            byteBuffer.put((byte) 0);
            return;
        }
        byteBuffer.put((byte) 1);
        FfiConverterTypeImportStop.INSTANCE.write(importStop, byteBuffer);
    }
}
