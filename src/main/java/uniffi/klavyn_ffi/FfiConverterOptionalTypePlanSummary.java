/*
 * Converts a nullable PlanSummary to and from a RustBuffer byte stream, putting a tag byte (0 for
 * null, 1 for present) before FfiConverterTypePlanSummary's encoding, and sizes the buffer to
 * match.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypePlanSummary implements FfiConverterRustBuffer<PlanSummary> {
  private FfiConverterOptionalTypePlanSummary() {
  }

  public static final FfiConverterOptionalTypePlanSummary INSTANCE = new FfiConverterOptionalTypePlanSummary();

  @Override
  public PlanSummary lift(RustBuffer.ByValue valueBuffer) {
    return FfiConverterRustBuffer.super.lift(valueBuffer);
  }

  @Override
  public PlanSummary read(ByteBuffer buf) {
    if (buf.get() == (byte) 0) {
      return null;
    }
    return FfiConverterTypePlanSummary.INSTANCE.read(buf);
  }

  @Override
  public long allocationSize_I7RO_PI(PlanSummary value) {
    // Null needs only the tag byte, so its size is 1; otherwise 1 is added to the inner
    // converter's size.
    if (value == null) {
      return 1L;
    } else {
      return 1L + FfiConverterTypePlanSummary.INSTANCE.allocationSize_I7RO_PI(value);
    }
  }

  @Override
  public void write(PlanSummary value, ByteBuffer buf) {
    if (value == null) {
      buf.put((byte) 0);
    } else {
      buf.put((byte) 1);
      FfiConverterTypePlanSummary.INSTANCE.write(value, buf);
    }
  }
}
