/*
 * Serializes PendingInvite as a long id, an email string and an optional creation timestamp, in
 * that order. read rebuilds the record from the fields as they appear in the buffer, and write
 * emits them in the same sequence. allocationSize_I7RO_PI adds up their encoded sizes, and the
 * lift and lower entry points defer to FfiConverterRustBuffer's defaults.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypePendingInvite implements FfiConverterRustBuffer<PendingInvite> {
  public static final FfiConverterTypePendingInvite INSTANCE = new FfiConverterTypePendingInvite();

  private FfiConverterTypePendingInvite() {}

  @Override
  public PendingInvite liftFromRustBuffer(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(buf);
  }

  @Override
  public PendingInvite read(ByteBuffer buf) {
        // The optional timestamp comes last, so whether or not it is present never shifts where
        // the id or email are read from.
        return new PendingInvite(
      FfiConverterLong.INSTANCE.read(buf), 
      FfiConverterString.INSTANCE.read(buf), 
      FfiConverterOptionalTimestamp.INSTANCE.read(buf)
    );
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(PendingInvite liftedValue) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(liftedValue);
  }

  @Override
  public long allocationSize_I7RO_PI(PendingInvite value) {
        return (
            FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getId())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getEmail())
            + FfiConverterOptionalTimestamp.INSTANCE.allocationSize_I7RO_PI(value.getCreatedAt())
      );
  }

  @Override
  public void write(PendingInvite value, ByteBuffer buf) {
        FfiConverterLong.INSTANCE.write(value.getId(), buf);
              FfiConverterString.INSTANCE.write(value.getEmail(), buf);
              FfiConverterOptionalTimestamp.INSTANCE.write(value.getCreatedAt(), buf);
      }

  @Override
  public PendingInvite lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public RustBuffer.ByValue lower(PendingInvite value) {
    return FfiConverterRustBuffer.super.lower(value);
  }
}
