/*
 * Converts InviteeInfo values to and from RustBuffer bytes through the shared INSTANCE. The fixed
 * order is three strings (email, fingerprint, public key), then a key status, then a boolean flag.
 * read, write and allocationSize_I7RO_PI must agree on that order. The three strings share a type,
 * so swapping two of them would still pass decoding but would yield the wrong fields.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeInviteeInfo implements FfiConverterRustBuffer<InviteeInfo> {
  public static final FfiConverterTypeInviteeInfo INSTANCE = new FfiConverterTypeInviteeInfo();

  private FfiConverterTypeInviteeInfo() {}

  @Override
  public InviteeInfo read(ByteBuffer buf) {
    // Position alone separates the three strings here, so this order must match write exactly.
    return new InviteeInfo(
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterTypeKeyStatus.INSTANCE.read(buf),
        FfiConverterBoolean.INSTANCE.read(buf)
    );
  }

  @Override
  public long allocationSize_I7RO_PI(InviteeInfo value) {
    // The size sums all five fields, and the boolean's size comes from allocationSize_I7RO_PI_2.
    return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getEmail())
        + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getFingerprint())
        + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPublicKey())
        + FfiConverterTypeKeyStatus.INSTANCE.allocationSize_I7RO_PI(value.getStatus())
        + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getCaughtSubstituting());
  }

  @Override
  public void write(InviteeInfo value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getEmail(), buf);
    FfiConverterString.INSTANCE.write(value.getFingerprint(), buf);
    FfiConverterString.INSTANCE.write(value.getPublicKey(), buf);
    // The key status is written through its own converter before the boolean, which comes last.
    FfiConverterTypeKeyStatus.INSTANCE.write(value.getStatus(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getCaughtSubstituting(), buf);
  }

  /**
   * These lift and lower overrides only forward to the interface defaults.
   */
  @Override
  public InviteeInfo liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(InviteeInfo value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public InviteeInfo lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public RustBuffer.ByValue lower(InviteeInfo value) {
    return FfiConverterRustBuffer.super.lower(value);
  }
}
