/*
 * Converts LockSettings to and from the byte layout used across the FFI boundary: an optional
 * unsigned long idle timeout followed by a boolean for lockOnBlur. read, write and
 * allocationSize_I7RO_PI all walk these two fields in that same order.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLockSettings implements FfiConverterRustBuffer<LockSettings> {
  public static final FfiConverterTypeLockSettings INSTANCE = new FfiConverterTypeLockSettings();

  private FfiConverterTypeLockSettings() {}

  @Override
  public LockSettings liftFromRustBuffer(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(buf);
  }

  @Override
  public LockSettings read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so the timeout is consumed from buf
        // before the boolean, which matches the order write uses.
        return new LockSettings(
      FfiConverterOptionalULong.INSTANCE.read(buf), 
      FfiConverterBoolean.INSTANCE.read(buf),
      null
    );
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(LockSettings liftedValue) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(liftedValue);
  }

  @Override
  public long allocationSize_I7RO_PI(LockSettings value) {
        // The size is the sum of the two fields' encoded sizes, so it must change together with
        // write whenever a field is added or reordered.
        return (
            FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getIdleTimeoutSecs_6VbMDqA())
            + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getLockOnBlur())
      );
  }

  @Override
  public void write(LockSettings value, ByteBuffer buf) {
        FfiConverterOptionalULong.INSTANCE.write(value.getIdleTimeoutSecs_6VbMDqA(), buf);
              FfiConverterBoolean.INSTANCE.write(value.getLockOnBlur(), buf);
      }

  @Override
  public LockSettings lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public RustBuffer.ByValue lower(LockSettings value) {
    return FfiConverterRustBuffer.super.lower(value);
  }
}
