/*
 * Handles a nullable WebLink across the RustBuffer boundary as a tag byte, 0 for absent or 1 for
 * present, followed in the present case by FfiConverterTypeWebLink's encoding.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeWebLink implements FfiConverterRustBuffer<WebLink> {
  private FfiConverterOptionalTypeWebLink() {
  }

  public static final FfiConverterOptionalTypeWebLink INSTANCE = new FfiConverterOptionalTypeWebLink();

  @Override
  public WebLink lift(RustBuffer.ByValue valueBuffer) {
    return FfiConverterRustBuffer.super.lift(valueBuffer);
  }

  @Override
  public WebLink read(ByteBuffer buf) {
    if (buf.get() == (byte) 0) {
      return null;
    }
    return FfiConverterTypeWebLink.INSTANCE.read(buf);
  }

  @Override
  public long allocationSize_I7RO_PI(WebLink value) {
    if (value == null) {
      return 1L;
    } else {
      return 1L + FfiConverterTypeWebLink.INSTANCE.allocationSize_I7RO_PI(value);
    }
  }

  @Override
  public void write(WebLink value, ByteBuffer buf) {
    if (value == null) {
      buf.put((byte) 0);
    } else {
      // The tag must come before the payload because read checks it first and only then hands the
      // rest of the buffer to the WebLink converter.
      buf.put((byte) 1);
      FfiConverterTypeWebLink.INSTANCE.write(value, buf);
    }
  }
}
