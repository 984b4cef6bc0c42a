/*
 * Serializes an optional ProjectLabel through a RustBuffer: write puts tag 0 for null, or tag 1
 * followed by FfiConverterTypeProjectLabel's bytes, and read reverses this.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeProjectLabel implements FfiConverterRustBuffer<ProjectLabel> {
  private FfiConverterOptionalTypeProjectLabel() {
  }

  public static final FfiConverterOptionalTypeProjectLabel INSTANCE = new FfiConverterOptionalTypeProjectLabel();

  @Override
  public ProjectLabel lift(RustBuffer.ByValue valueBuffer) {
    return FfiConverterRustBuffer.super.lift(valueBuffer);
  }

  @Override
  public ProjectLabel read(ByteBuffer buf) {
    // Reading the tag advances the buffer by one byte in both branches, so the inner read starts
    // right after it; a nonzero tag other than 1 is still read as present.
    if (buf.get() == (byte) 0) {
      return null;
    }
    return FfiConverterTypeProjectLabel.INSTANCE.read(buf);
  }

  @Override
  public long allocationSize_I7RO_PI(ProjectLabel value) {
    if (value == null) {
      return 1L;
    } else {
      return 1L + FfiConverterTypeProjectLabel.INSTANCE.allocationSize_I7RO_PI(value);
    }
  }

  @Override
  public void write(ProjectLabel value, ByteBuffer buf) {
    if (value == null) {
      buf.put((byte) 0);
    } else {
      buf.put((byte) 1);
      FfiConverterTypeProjectLabel.INSTANCE.write(value, buf);
    }
  }
}
