/*
 * Converts ImportProgress values, a saved count and a total count that are each an unsigned int,
 * to and from RustBuffer bytes through the single shared INSTANCE. Reading and writing both follow
 * a saved-then-total order. Both fields share a type, so swapping the order on one side would
 * silently swap the two counts rather than fail.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeImportProgress implements FfiConverterRustBuffer<ImportProgress> {
  public static final FfiConverterTypeImportProgress INSTANCE = new FfiConverterTypeImportProgress();

  private FfiConverterTypeImportProgress() {}

  @Override
  public ImportProgress read(ByteBuffer buf) {
    // Only saved and total come from the wire; the trailing null is not read from the buffer.
    return new ImportProgress(
        FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
        FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
        null
    );
  }

  @Override
  public long allocationSize_I7RO_PI(ImportProgress value) {
    // The size is the sum of the two unsigned-int sizes, matching what write emits.
    return FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getSaved_pVg5ArA())
        + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getTotal_pVg5ArA());
  }

  @Override
  public void write(ImportProgress value, ByteBuffer buf) {
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getSaved_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getTotal_pVg5ArA(), buf);
  }

  /**
   * These lift and lower overrides only forward to the interface defaults.
   */
  @Override
  public ImportProgress liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(ImportProgress value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public ImportProgress lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public RustBuffer.ByValue lower(ImportProgress value) {
    return FfiConverterRustBuffer.super.lower(value);
  }
}
