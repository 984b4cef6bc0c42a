/*
 * Converts ImportProblem records to and from the bytes carried in a RustBuffer, laid out as an
 * unsigned int followed by two strings. The constructor is private, so the shared INSTANCE is the
 * only instance. read, write and allocationSize_I7RO_PI must walk the fields in the same order
 * (row, name, reason), or later fields are decoded from the wrong offsets.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeImportProblem implements FfiConverterRustBuffer<ImportProblem> {
  public static final FfiConverterTypeImportProblem INSTANCE = new FfiConverterTypeImportProblem();

  private FfiConverterTypeImportProblem() {}

  @Override
  public ImportProblem read(ByteBuffer buf) {
    // Fields are decoded in the order write emits them; the trailing null is not taken from the
    // buffer.
    return new ImportProblem(
        FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        null
    );
  }

  @Override
  public long allocationSize_I7RO_PI(ImportProblem value) {
    // The total is the sum of each field's encoded size, so it must stay in step with write.
    return FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getRow_pVg5ArA())
        + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName())
        + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getReason());
  }

  @Override
  public void write(ImportProblem value, ByteBuffer buf) {
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getRow_pVg5ArA(), buf);
    FfiConverterString.INSTANCE.write(value.getName(), buf);
    FfiConverterString.INSTANCE.write(value.getReason(), buf);
  }

  /**
   * This override and the three that follow only forward to the interface defaults, which wrap
   * read and write.
   */
  @Override
  public ImportProblem liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(ImportProblem value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public ImportProblem lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public RustBuffer.ByValue lower(ImportProblem value) {
    return FfiConverterRustBuffer.super.lower(value);
  }
}
