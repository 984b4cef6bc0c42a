/*
 * Encodes a nullable ImportProgress as a one-byte tag, 0 for null and 1 for present. When present,
 * the tag is followed by FfiConverterTypeImportProgress's encoding of the value.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeImportProgress implements FfiConverterRustBuffer<ImportProgress> {
    public static final FfiConverterOptionalTypeImportProgress INSTANCE = new FfiConverterOptionalTypeImportProgress();

    /**
     * Mirrors write: one tag byte plus the inner size, or just the tag for null.
     */
    public long allocationSize_I7RO_PI(ImportProgress importProgress) {
        if (importProgress == null) {
            return 1;
        }
        return FfiConverterTypeImportProgress.INSTANCE.allocationSize_I7RO_PI(importProgress) + 1;
    }

    private FfiConverterOptionalTypeImportProgress() {
    }

    @Override // uniffi.klavyn_ffi.FfiConverterRustBuffer, uniffi.klavyn_ffi.FfiConverter
    public ImportProgress read(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        // Any nonzero tag is read as present.
        if (byteBuffer.get() == 0) {
            return null;
        }
        return FfiConverterTypeImportProgress.INSTANCE.read(byteBuffer);
    }

    @Override // uniffi.klavyn_ffi.FfiConverterRustBuffer, uniffi.klavyn_ffi.FfiConverter
    public void write(ImportProgress importProgress, ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        // The null check comes before the inner write, so FfiConverterTypeImportProgress never
        // receives null.
        if (importProgress == null) {
            byteBuffer.put((byte) 0);
            return;
        }
        byteBuffer.put((byte) 1);
        FfiConverterTypeImportProgress.INSTANCE.write(importProgress, byteBuffer);
    }
}
