/*
 * Converts ImportStop values to and from RustBuffer bytes through the shared INSTANCE. The layout
 * is an entry string, an error code, an optional unsigned long and then a why string, and each
 * part is delegated to its own converter. read, write and allocationSize_I7RO_PI must list these
 * parts in the same order. The optional converter deals with an absent retry delay, so this class
 * has no null checks of its own.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeImportStop implements FfiConverterRustBuffer<ImportStop> {
  public static final FfiConverterTypeImportStop INSTANCE = new FfiConverterTypeImportStop();

  private FfiConverterTypeImportStop() {}

  @Override
  public ImportStop read(ByteBuffer buf) {
    // The field order here must mirror write, and the trailing null is not read from the buffer.
    return new ImportStop(
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterTypeErrorCode.INSTANCE.read(buf),
        FfiConverterOptionalULong.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        null
    );
  }

  @Override
  public long allocationSize_I7RO_PI(ImportStop value) {
    // Each field's own converter reports its size, including the optional retry-after value, and
    // the sum sizes the whole record.
    return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getEntry())
        + FfiConverterTypeErrorCode.INSTANCE.allocationSize_I7RO_PI(value.getCode())
        + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getRetryAfterSecs_6VbMDqA())
        + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getWhy());
  }

  @Override
  public void write(ImportStop value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getEntry(), buf);
    FfiConverterTypeErrorCode.INSTANCE.write(value.getCode(), buf);
    FfiConverterOptionalULong.INSTANCE.write(value.getRetryAfterSecs_6VbMDqA(), buf);
    FfiConverterString.INSTANCE.write(value.getWhy(), buf);
  }

  /**
   * These lift and lower overrides only forward to the interface defaults.
   */
  @Override
  public ImportStop liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(ImportStop value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public ImportStop lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public RustBuffer.ByValue lower(ImportStop value) {
    return FfiConverterRustBuffer.super.lower(value);
  }
}
