/*
 * Converts InviteRequest values to and from RustBuffer bytes through the shared INSTANCE. Each
 * value carries a secret id, an email, a message, a confirmed public key, a share-project flag and
 * an optional retyped fingerprint. Each field is handed to its own converter in a fixed order, and
 * read, write and allocationSize_I7RO_PI must keep that order identical. The constructor call
 * takes exactly the six decoded fields.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeInviteRequest implements FfiConverterRustBuffer<InviteRequest> {
  public static final FfiConverterTypeInviteRequest INSTANCE = new FfiConverterTypeInviteRequest();

  private FfiConverterTypeInviteRequest() {}

  @Override
  public InviteRequest read(ByteBuffer buf) {
    // Three strings in a row are told apart only by position: the email, then the message, then
    // the confirmed public key.
    return new InviteRequest(
        FfiConverterLong.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterBoolean.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf)
    );
  }

  @Override
  public long allocationSize_I7RO_PI(InviteRequest value) {
    // The Long and Boolean sizes come from allocationSize_I7RO_PI_2 and the other sizes from
    // allocationSize_I7RO_PI, and all six are summed.
    return FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getSecretId())
        + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getEmail())
        + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMessage())
        + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getConfirmedPublicKey())
        + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getShareProject())
        + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getRetypedFingerprint());
  }

  @Override
  public void write(InviteRequest value, ByteBuffer buf) {
    FfiConverterLong.INSTANCE.write(value.getSecretId(), buf);
    FfiConverterString.INSTANCE.write(value.getEmail(), buf);
    FfiConverterString.INSTANCE.write(value.getMessage(), buf);
    FfiConverterString.INSTANCE.write(value.getConfirmedPublicKey(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getShareProject(), buf);
    // The optional fingerprint goes last, so a reader must finish the boolean before it reaches
    // this field.
    FfiConverterOptionalString.INSTANCE.write(value.getRetypedFingerprint(), buf);
  }

  /**
   * These overrides forward to the interface defaults.
   */
  @Override
  public InviteRequest liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(InviteRequest value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public InviteRequest lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public RustBuffer.ByValue lower(InviteRequest value) {
    return FfiConverterRustBuffer.super.lower(value);
  }
}
