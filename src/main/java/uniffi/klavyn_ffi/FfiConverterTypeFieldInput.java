/*
 * Serializes a FieldInput for the native side. write emits its four fields one after another into
 * a ByteBuffer, and read consumes them in the same sequence to rebuild the object.
 * allocationSize_I7RO_PI sums the per-field sizes, and the three methods must agree on field order
 * and encoding.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

/**
 * Converts a {@link FieldInput}: optional id, label, optional value and the
 * secret flag, in that order.
 */
public final class FfiConverterTypeFieldInput implements FfiConverterRustBuffer<FieldInput> {
  /**
   * Single stateless instance, reachable only through this field.
   */
  public static final FfiConverterTypeFieldInput INSTANCE = new FfiConverterTypeFieldInput();

  private FfiConverterTypeFieldInput() {}

  @Override
  public FieldInput lift(RustBuffer.ByValue rbuf) {
    return FfiConverterRustBuffer.super.lift(rbuf);
  }

  @Override
  public RustBuffer.ByValue lower(FieldInput value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public FieldInput read(ByteBuffer buf) {
    // Unlike label, id and value go through the optional-string converter. Reading a plain string
    // where an optional one was written, or the reverse, would throw off every later field.
    return new FieldInput(
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf)
    );
  }

  @Override
  public long allocationSize_I7RO_PI(FieldInput value) {
    // Sum of the sizes of the same four fields, each priced by the converter that write uses for
    // it.
    return (
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getId()) +
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLabel()) +
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getValue()) +
      FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getSecret())
    );
  }

  @Override
  public void write(FieldInput value, ByteBuffer buf) {
    // The order here must mirror read. The label sits between two optional strings, so a swap
    // would decode one encoding with the other's converter.
    FfiConverterOptionalString.INSTANCE.write(value.getId(), buf);
    FfiConverterString.INSTANCE.write(value.getLabel(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getValue(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getSecret(), buf);
  }
}
