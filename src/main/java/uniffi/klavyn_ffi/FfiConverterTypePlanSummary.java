/*
 * Encodes PlanSummary as a Plan tag followed by an optional paid-until timestamp and an optional
 * unsigned int from getSharePeople_0hXNFcg. Each field is delegated to its own converter, and
 * read, write and allocationSize_I7RO_PI go through the fields in that same sequence, so the
 * plan's fixed 4-byte tag always leads the record.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypePlanSummary implements FfiConverterRustBuffer<PlanSummary> {
  public static final FfiConverterTypePlanSummary INSTANCE = new FfiConverterTypePlanSummary();

  private FfiConverterTypePlanSummary() {}

  @Override
  public PlanSummary liftFromRustBuffer(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(buf);
  }

  @Override
  public PlanSummary read(ByteBuffer buf) {
        // The plan is decoded first through FfiConverterTypePlan.read, which throws on an
        // out-of-range tag before either optional field is read.
        return new PlanSummary(
      FfiConverterTypePlan.INSTANCE.read(buf), 
      FfiConverterOptionalTimestamp.INSTANCE.read(buf), 
      FfiConverterOptionalUInt.INSTANCE.read(buf),
      null
    );
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(PlanSummary liftedValue) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(liftedValue);
  }

  @Override
  public long allocationSize_I7RO_PI(PlanSummary value) {
        // For example, a summary with neither optional present costs 4 bytes for the plan plus
        // whatever the two optional converters report for an absent value.
        return (
            FfiConverterTypePlan.INSTANCE.allocationSize_I7RO_PI(value.getPlan())
            + FfiConverterOptionalTimestamp.INSTANCE.allocationSize_I7RO_PI(value.getPaidUntil())
            + FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getSharePeople_0hXNFcg())
      );
  }

  @Override
  public void write(PlanSummary value, ByteBuffer buf) {
        FfiConverterTypePlan.INSTANCE.write(value.getPlan(), buf);
              FfiConverterOptionalTimestamp.INSTANCE.write(value.getPaidUntil(), buf);
              FfiConverterOptionalUInt.INSTANCE.write(value.getSharePeople_0hXNFcg(), buf);
      }

  @Override
  public PlanSummary lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public RustBuffer.ByValue lower(PlanSummary value) {
    return FfiConverterRustBuffer.super.lower(value);
  }
}
