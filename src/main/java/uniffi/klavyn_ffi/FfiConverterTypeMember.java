/*
 * Encodes and decodes Member records as six consecutive fields: user id, email, fingerprint,
 * public key, the seesProject flag and a nested KeyStatus. read, write and allocationSize_I7RO_PI
 * all visit the fields in that one order. The nested status is handled by
 * FfiConverterTypeKeyStatus, so its tagged, variable-length layout sits at the end of each record.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeMember implements FfiConverterRustBuffer<Member> {
  public static final FfiConverterTypeMember INSTANCE = new FfiConverterTypeMember();

  private FfiConverterTypeMember() {}

  @Override
  public Member liftFromRustBuffer(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(buf);
  }

  @Override
  public Member read(ByteBuffer buf) {
        // Argument order here is the decode order, since Java evaluates arguments left to right;
        // swapping two of the string arguments would put, for example, the email into the
        // fingerprint slot without any error.
        return new Member(
      FfiConverterLong.INSTANCE.read(buf), 
      FfiConverterString.INSTANCE.read(buf), 
      FfiConverterString.INSTANCE.read(buf), 
      FfiConverterString.INSTANCE.read(buf), 
      FfiConverterBoolean.INSTANCE.read(buf), 
      FfiConverterTypeKeyStatus.INSTANCE.read(buf)
    );
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Member liftedValue) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(liftedValue);
  }

  @Override
  public long allocationSize_I7RO_PI(Member value) {
        // Each term sizes one field exactly as write emits it, so adding, removing or reordering a
        // field in write needs the same change here to keep the two in step.
        return (
            FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getUserId())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getEmail())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getFingerprint())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPublicKey())
            + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getSeesProject())
            + FfiConverterTypeKeyStatus.INSTANCE.allocationSize_I7RO_PI(value.getKeyStatus())
      );
  }

  @Override
  public void write(Member value, ByteBuffer buf) {
        FfiConverterLong.INSTANCE.write(value.getUserId(), buf);
              FfiConverterString.INSTANCE.write(value.getEmail(), buf);
              FfiConverterString.INSTANCE.write(value.getFingerprint(), buf);
              FfiConverterString.INSTANCE.write(value.getPublicKey(), buf);
              FfiConverterBoolean.INSTANCE.write(value.getSeesProject(), buf);
              FfiConverterTypeKeyStatus.INSTANCE.write(value.getKeyStatus(), buf);
      }

  @Override
  public Member lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public RustBuffer.ByValue lower(Member value) {
    return FfiConverterRustBuffer.super.lower(value);
  }
}
