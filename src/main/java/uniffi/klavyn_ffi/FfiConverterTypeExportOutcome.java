/*
 * Encodes and decodes an ExportOutcome at the native boundary. read rebuilds the value field by
 * field from a ByteBuffer, and write appends the same fields in the same order.
 * allocationSize_I7RO_PI adds up the size of each field so a buffer can be sized before write
 * runs.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

/**
 * Converts an {@link ExportOutcome}: contents, exported count and skipped names,
 * in that order.
 */
public final class FfiConverterTypeExportOutcome implements FfiConverterRustBuffer<ExportOutcome> {
  /**
   * Shared single instance; the converter keeps no state, so the private constructor steers every
   * caller to this one.
   */
  public static final FfiConverterTypeExportOutcome INSTANCE = new FfiConverterTypeExportOutcome();

  private FfiConverterTypeExportOutcome() {}

  @Override
  public ExportOutcome lift(RustBuffer.ByValue rbuf) {
    return FfiConverterRustBuffer.super.lift(rbuf);
  }

  @Override
  public RustBuffer.ByValue lower(ExportOutcome value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public ExportOutcome read(ByteBuffer buf) {
    // Java evaluates arguments left to right and each read advances the buffer position, so this
    // argument order is the wire order and must match write.
    return new ExportOutcome(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
      FfiConverterSequenceString.INSTANCE.read(buf),
      null
    );
  }

  @Override
  public long allocationSize_I7RO_PI(ExportOutcome value) {
    // The total should equal the bytes write emits for the same value, since it is meant to size
    // the buffer that write fills.
    return (
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getContents()) +
      FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getExported_pVg5ArA()) +
      FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getSkipped())
    );
  }

  @Override
  public void write(ExportOutcome value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getContents(), buf);
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getExported_pVg5ArA(), buf);
    FfiConverterSequenceString.INSTANCE.write(value.getSkipped(), buf);
  }
}
