/*
 * Maps the ImportSource enum to a 4-byte int and back through the shared INSTANCE. It uses the
 * constant's position in values() rather than its name, so reordering the enum constants changes
 * what each wire value means.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeImportSource implements FfiConverterRustBuffer<ImportSource> {
  public static final FfiConverterTypeImportSource INSTANCE = new FfiConverterTypeImportSource();

  private FfiConverterTypeImportSource() {}

  @Override
  public ImportSource read(ByteBuffer buf) {
    // Enum values are written 1-based on the wire
    try {
      // A wire value of 1 maps to values()[0], while a value of 0, a negative value or one above
      // the constant count indexes outside the array.
      return ImportSource.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      // An out-of-range value surfaces as an unchecked RuntimeException with the index error as
      // its cause.
      throw new RuntimeException("invalid enum value, something is very wrong!!", e);
    }
  }

  @Override
  public long allocationSize_I7RO_PI(ImportSource value) {
    // The size is always 4 because write emits exactly one int.
    return 4L;
  }

  @Override
  public void write(ImportSource value, ByteBuffer buf) {
    // Ordinal 0 is written as 1, matching the minus one in read.
    buf.putInt(value.ordinal() + 1);
  }

  @Override
  public ImportSource liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(ImportSource value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public ImportSource lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public RustBuffer.ByValue lower(ImportSource value) {
    return FfiConverterRustBuffer.super.lower(value);
  }
}
