package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

import unnamed.sd2;

/**
 * Nullable form of FfiConverterULong's value, lifted as sd2: tag byte 0 for null, else 1 then the
 * ULong encoding.
 */
public final class FfiConverterOptionalULong implements FfiConverterRustBuffer<sd2> {
  private FfiConverterOptionalULong() {
  }

  public static final FfiConverterOptionalULong INSTANCE = new FfiConverterOptionalULong();

  @Override
  public sd2 lift(RustBuffer.ByValue valueBuffer) {
    return FfiConverterRustBuffer.super.lift(valueBuffer);
  }

  @Override
  public sd2 read(ByteBuffer buf) {
    if (buf.get() == (byte) 0) {
      return null;
    }
    return new sd2(FfiConverterULong.INSTANCE.read_I7RO_PI(buf));
  }

  @Override
  public long allocationSize_I7RO_PI(sd2 value) {
    if (value == null) {
      return 1L;
    } else {
      // One tag byte plus whatever FfiConverterULong reports for the inner value.
      return 1L + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.f);
    }
  }

  @Override
  public void write(sd2 value, ByteBuffer buf) {
    if (value == null) {
      buf.put((byte) 0);
    } else {
      buf.put((byte) 1);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.f, buf);
    }
  }
}
