/*
 * Encodes an optional KeyStatus in a RustBuffer byte stream as a one-byte presence tag followed,
 * when present, by FfiConverterTypeKeyStatus's encoding; read, write and allocationSize_I7RO_PI
 * must agree on that layout.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeKeyStatus implements FfiConverterRustBuffer<KeyStatus> {
  private FfiConverterOptionalTypeKeyStatus() {
  }

  public static final FfiConverterOptionalTypeKeyStatus INSTANCE = new FfiConverterOptionalTypeKeyStatus();

  @Override
  public KeyStatus lift(RustBuffer.ByValue valueBuffer) {
    return FfiConverterRustBuffer.super.lift(valueBuffer);
  }

  @Override
  public KeyStatus read(ByteBuffer buf) {
    // The tag byte is consumed even for null, and any nonzero tag counts as present, although
    // write only emits 1.
    if (buf.get() == (byte) 0) {
      return null;
    }
    return FfiConverterTypeKeyStatus.INSTANCE.read(buf);
  }

  @Override
  public long allocationSize_I7RO_PI(KeyStatus value) {
    if (value == null) {
      return 1L;
    } else {
      return 1L + FfiConverterTypeKeyStatus.INSTANCE.allocationSize_I7RO_PI(value);
    }
  }

  @Override
  public void write(KeyStatus value, ByteBuffer buf) {
    if (value == null) {
      buf.put((byte) 0);
    } else {
      buf.put((byte) 1);
      FfiConverterTypeKeyStatus.INSTANCE.write(value, buf);
    }
  }
}
