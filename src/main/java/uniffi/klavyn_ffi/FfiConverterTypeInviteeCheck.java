/*
 * Converts InviteeCheck values to and from RustBuffer bytes through the shared INSTANCE. Each
 * value is a list of accepted strings plus an optional problem. The sequence converter handles the
 * list, and the optional converter handles a missing problem.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeInviteeCheck implements FfiConverterRustBuffer<InviteeCheck> {
  public static final FfiConverterTypeInviteeCheck INSTANCE = new FfiConverterTypeInviteeCheck();

  private FfiConverterTypeInviteeCheck() {}

  @Override
  public InviteeCheck read(ByteBuffer buf) {
    // The list is read first and the optional problem second, matching the order used in write.
    return new InviteeCheck(
        FfiConverterSequenceString.INSTANCE.read(buf),
        FfiConverterOptionalTypeInviteeProblem.INSTANCE.read(buf)
    );
  }

  @Override
  public long allocationSize_I7RO_PI(InviteeCheck value) {
    // The size is the sum of the encoded list size and the encoded optional-problem size.
    return FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getAccepted())
        + FfiConverterOptionalTypeInviteeProblem.INSTANCE.allocationSize_I7RO_PI(value.getProblem());
  }

  @Override
  public void write(InviteeCheck value, ByteBuffer buf) {
    FfiConverterSequenceString.INSTANCE.write(value.getAccepted(), buf);
    FfiConverterOptionalTypeInviteeProblem.INSTANCE.write(value.getProblem(), buf);
  }

  /**
   * These overrides forward to the interface defaults.
   */
  @Override
  public InviteeCheck liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(InviteeCheck value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public InviteeCheck lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public RustBuffer.ByValue lower(InviteeCheck value) {
    return FfiConverterRustBuffer.super.lower(value);
  }
}
