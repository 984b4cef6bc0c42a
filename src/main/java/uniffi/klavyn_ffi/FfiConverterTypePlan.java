/*
 * Maps the Plan enum to a 4-byte integer tag equal to its ordinal plus one, in both directions.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypePlan implements FfiConverterRustBuffer<Plan> {
  public static final FfiConverterTypePlan INSTANCE = new FfiConverterTypePlan();

  private FfiConverterTypePlan() {}

  @Override
  public Plan liftFromRustBuffer(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(buf);
  }

  @Override
  public Plan read(ByteBuffer buf) {
        try {
      // Tag 1 selects the first constant of Plan.values(); a tag of 0 gives index -1, and a tag
      // past the last constant also falls outside the array, and both become a RuntimeException.
      return Plan.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      throw new RuntimeException("invalid enum value, something is very wrong!!", e);
    }
  }

  @Override
  public void write(Plan value, ByteBuffer buf) {
        // Reordering the Plan constants changes the tags written here.
        buf.putInt(value.ordinal() + 1);
  }

  @Override
  public long allocationSize_I7RO_PI(Plan value) {
        return 4L;
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Plan liftedValue) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(liftedValue);
  }

  @Override
  public Plan lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public RustBuffer.ByValue lower(Plan value) {
    return FfiConverterRustBuffer.super.lower(value);
  }
}
