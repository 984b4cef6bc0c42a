/*
 * Carries an optional project id as a boxed Long: a zero tag byte means null, and a one tag byte
 * is followed by FfiConverterLong's encoding of the unboxed value.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeProjectId implements FfiConverterRustBuffer<Long> {
  private FfiConverterOptionalTypeProjectId() {
  }

  public static final FfiConverterOptionalTypeProjectId INSTANCE = new FfiConverterOptionalTypeProjectId();

  @Override
  public Long lift(RustBuffer.ByValue valueBuffer) {
    return FfiConverterRustBuffer.super.lift(valueBuffer);
  }

  @Override
  public Long read(ByteBuffer buf) {
    if (buf.get() == (byte) 0) {
      return null;
    }
    return FfiConverterLong.INSTANCE.read(buf);
  }

  @Override
  public long allocationSize_I7RO_PI(Long value) {
    if (value == null) {
      return 1L;
    } else {
      // longValue is reached only after the null check, so unboxing cannot meet null; the total is
      // the tag byte plus the Long's own size.
      return 1L + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(value.longValue());
    }
  }

  @Override
  public void write(Long value, ByteBuffer buf) {
    if (value == null) {
      buf.put((byte) 0);
    } else {
      buf.put((byte) 1);
      FfiConverterLong.INSTANCE.write(value.longValue(), buf);
    }
  }
}
