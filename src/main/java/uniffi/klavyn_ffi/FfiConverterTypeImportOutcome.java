/*
 * Encodes and decodes an ImportOutcome: three unsigned counts followed by an optional stop value.
 * read and write walk the fields in one fixed order, and allocationSize_I7RO_PI sums their sizes
 * so a buffer of the right length can be made first.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

/**
 * Converts an {@link ImportOutcome}: imported, skipped-existing and
 * not-imported counts, then the optional stop reason.
 */
public final class FfiConverterTypeImportOutcome implements FfiConverterRustBuffer<ImportOutcome> {
  /**
   * Stateless singleton; the private constructor keeps callers on this instance.
   */
  public static final FfiConverterTypeImportOutcome INSTANCE = new FfiConverterTypeImportOutcome();

  private FfiConverterTypeImportOutcome() {}

  @Override
  public ImportOutcome lift(RustBuffer.ByValue rbuf) {
    return FfiConverterRustBuffer.super.lift(rbuf);
  }

  @Override
  public RustBuffer.ByValue lower(ImportOutcome value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public ImportOutcome read(ByteBuffer buf) {
    // The three counts share one type, so their position is the only thing that tells imported,
    // skipped-existing and not-imported apart on the wire.
    return new ImportOutcome(
      FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
      FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
      FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
      FfiConverterOptionalTypeImportStop.INSTANCE.read(buf),
      null
    );
  }

  @Override
  public long allocationSize_I7RO_PI(ImportOutcome value) {
    // The optional stop contributes whatever size the optional converter gives, so the total can
    // differ between outcomes that have a stop and outcomes that do not.
    return (
      FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getImported_pVg5ArA()) +
      FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getSkippedExisting_pVg5ArA()) +
      FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getNotImported_pVg5ArA()) +
      FfiConverterOptionalTypeImportStop.INSTANCE.allocationSize_I7RO_PI(value.getStopped())
    );
  }

  @Override
  public void write(ImportOutcome value, ByteBuffer buf) {
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getImported_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getSkippedExisting_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getNotImported_pVg5ArA(), buf);
    // The stop goes last and through the optional converter, so an outcome without a stop still
    // encodes.
    FfiConverterOptionalTypeImportStop.INSTANCE.write(value.getStopped(), buf);
  }
}
