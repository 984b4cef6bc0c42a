/*
 * Moves an ImportEntry across the native boundary as a flat run of fields. read decodes them from
 * a ByteBuffer by calling the unsigned-int, string, optional-string and boolean converters in
 * turn, and write encodes them through the same converters in the same order.
 * allocationSize_I7RO_PI adds up the per-field sizes so the buffer can be allocated before
 * writing. These three methods are tied together by field order alone; nothing in the encoding
 * names a field.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

/**
 * Converts an {@link ImportEntry}: row, name, username, url, optional project,
 * extra field count and the two duplicate flags, in that order.
 */
public final class FfiConverterTypeImportEntry implements FfiConverterRustBuffer<ImportEntry> {
  /**
   * Single shared instance of a stateless converter.
   */
  public static final FfiConverterTypeImportEntry INSTANCE = new FfiConverterTypeImportEntry();

  private FfiConverterTypeImportEntry() {}

  @Override
  public ImportEntry lift(RustBuffer.ByValue rbuf) {
    return FfiConverterRustBuffer.super.lift(rbuf);
  }

  @Override
  public RustBuffer.ByValue lower(ImportEntry value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public ImportEntry read(ByteBuffer buf) {
    // The row comes first as an unsigned int. Then name, username and url follow as three adjacent
    // plain strings, so reordering them here or in write would still decode without error but
    // would quietly swap their meanings.
    return new ImportEntry(
      FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf),
      null
    );
  }

  @Override
  public long allocationSize_I7RO_PI(ImportEntry value) {
    // The row and the extra-field count are sized through the unsigned-int converter, not as plain
    // ints, matching how write encodes them.
    return (
      FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getRow_pVg5ArA()) +
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName()) +
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getUsername()) +
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getUrl()) +
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getProject()) +
      FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getExtraFields_pVg5ArA()) +
      FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getAlreadyInVault()) +
      FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getRepeatedInFile())
    );
  }

  @Override
  public void write(ImportEntry value, ByteBuffer buf) {
    // Field order here must mirror read exactly.
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getRow_pVg5ArA(), buf);
    FfiConverterString.INSTANCE.write(value.getName(), buf);
    FfiConverterString.INSTANCE.write(value.getUsername(), buf);
    FfiConverterString.INSTANCE.write(value.getUrl(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getProject(), buf);
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getExtraFields_pVg5ArA(), buf);
    // The two flags have the same type, so swapping these lines would still decode without error
    // but would exchange the alreadyInVault and repeatedInFile values.
    FfiConverterBoolean.INSTANCE.write(value.getAlreadyInVault(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getRepeatedInFile(), buf);
  }
}
