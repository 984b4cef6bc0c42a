/*
 * Converts InviteView values to and from RustBuffer bytes through the shared INSTANCE. Each record
 * holds a long id, three strings, a timestamp, two optional strings and an optional key status,
 * and each of these is passed to its own converter. read, write and allocationSize_I7RO_PI must
 * list the eight fields in one order. The three plain strings, and also the two optional strings,
 * could be shifted among themselves without causing any decode error.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeInviteView implements FfiConverterRustBuffer<InviteView> {
  public static final FfiConverterTypeInviteView INSTANCE = new FfiConverterTypeInviteView();

  private FfiConverterTypeInviteView() {}

  @Override
  public InviteView read(ByteBuffer buf) {
    // The fields are read in write order: id, secret name, inviter email, message, created-at,
    // project, inviter fingerprint and inviter key status.
    return new InviteView(
        FfiConverterLong.INSTANCE.read(buf).longValue(),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterTimestamp.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf),
        FfiConverterOptionalTypeKeyStatus.INSTANCE.read(buf)
    );
  }

  @Override
  public long allocationSize_I7RO_PI(InviteView value) {
    // The size is the sum of the eight field sizes, and the converters for the optional fields
    // decide how much an absent value takes.
    return FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getId())
        + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSecretName())
        + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getInviterEmail())
        + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMessage())
        + FfiConverterTimestamp.INSTANCE.allocationSize_I7RO_PI(value.getCreatedAt())
        + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getProject())
        + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getInviterFingerprint())
        + FfiConverterOptionalTypeKeyStatus.INSTANCE.allocationSize_I7RO_PI(value.getInviterKeyStatus());
  }

  @Override
  public void write(InviteView value, ByteBuffer buf) {
    FfiConverterLong.INSTANCE.write(value.getId(), buf);
    FfiConverterString.INSTANCE.write(value.getSecretName(), buf);
    FfiConverterString.INSTANCE.write(value.getInviterEmail(), buf);
    FfiConverterString.INSTANCE.write(value.getMessage(), buf);
    // The timestamp sits between the plain strings and the optional fields, so moving it would
    // misalign every field after it.
    FfiConverterTimestamp.INSTANCE.write(value.getCreatedAt(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getProject(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getInviterFingerprint(), buf);
    FfiConverterOptionalTypeKeyStatus.INSTANCE.write(value.getInviterKeyStatus(), buf);
  }

  /**
   * These lift and lower overrides only forward to the interface defaults.
   */
  @Override
  public InviteView liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(InviteView value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public InviteView lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public RustBuffer.ByValue lower(InviteView value) {
    return FfiConverterRustBuffer.super.lower(value);
  }
}
