/*
 * Lifts and lowers an optional SessionInfo, using a leading tag byte to mark presence and handing
 * the payload to FfiConverterTypeSessionInfo; lift uses the interface's default path rather than
 * logic of its own.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeSessionInfo implements FfiConverterRustBuffer<SessionInfo> {
  private FfiConverterOptionalTypeSessionInfo() {
  }

  public static final FfiConverterOptionalTypeSessionInfo INSTANCE = new FfiConverterOptionalTypeSessionInfo();

  @Override
  public SessionInfo lift(RustBuffer.ByValue valueBuffer) {
    return FfiConverterRustBuffer.super.lift(valueBuffer);
  }

  @Override
  public SessionInfo read(ByteBuffer buf) {
    if (buf.get() == (byte) 0) {
      return null;
    }
    return FfiConverterTypeSessionInfo.INSTANCE.read(buf);
  }

  @Override
  public long allocationSize_I7RO_PI(SessionInfo value) {
    if (value == null) {
      return 1L;
    } else {
      return 1L + FfiConverterTypeSessionInfo.INSTANCE.allocationSize_I7RO_PI(value);
    }
  }

  @Override
  public void write(SessionInfo value, ByteBuffer buf) {
    // Null writes only the single 0 byte, which matches the size of 1 reported for null and the
    // early return in read.
    if (value == null) {
      buf.put((byte) 0);
    } else {
      buf.put((byte) 1);
      FfiConverterTypeSessionInfo.INSTANCE.write(value, buf);
    }
  }
}
