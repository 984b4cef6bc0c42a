/*
 * Converts a FieldSummary to and from bytes for the native side. read pulls five fields in a fixed
 * sequence, write pushes them in that same sequence, and allocationSize_I7RO_PI totals their sizes
 * for buffer allocation. Any change to one of the three must be made to the other two.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

/**
 * Converts a {@link FieldSummary}: id, label, hasValue, value and the secret
 * flag, in that order.
 */
public final class FfiConverterTypeFieldSummary implements FfiConverterRustBuffer<FieldSummary> {
  /**
   * Shared stateless instance; the constructor is private.
   */
  public static final FfiConverterTypeFieldSummary INSTANCE = new FfiConverterTypeFieldSummary();

  private FfiConverterTypeFieldSummary() {}

  @Override
  public FieldSummary lift(RustBuffer.ByValue rbuf) {
    return FfiConverterRustBuffer.super.lift(rbuf);
  }

  @Override
  public RustBuffer.ByValue lower(FieldSummary value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public FieldSummary read(ByteBuffer buf) {
    // The value is read as a plain, non-optional string whatever the preceding hasValue flag says,
    // so every encoding carries a value string.
    return new FieldSummary(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf)
    );
  }

  @Override
  public long allocationSize_I7RO_PI(FieldSummary value) {
    // Each term uses the same converter as the matching write call, so the total matches what
    // write produces.
    return (
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) +
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLabel()) +
      FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getHasValue()) +
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getValue()) +
      FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getSecret())
    );
  }

  @Override
  public void write(FieldSummary value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getId(), buf);
    FfiConverterString.INSTANCE.write(value.getLabel(), buf);
    // hasValue is written on its own, and the value string after it is written in full even when
    // hasValue is false. On the wire, only this flag says whether a value is present.
    FfiConverterBoolean.INSTANCE.write(value.getHasValue(), buf);
    FfiConverterString.INSTANCE.write(value.getValue(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getSecret(), buf);
  }
}
