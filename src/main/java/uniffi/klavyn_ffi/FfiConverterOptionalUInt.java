package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

import unnamed.rd2;

/**
 * Nullable form of FfiConverterUInt's value, lifted as rd2: tag byte 0 for null, else 1 then the
 * UInt encoding.
 */
public final class FfiConverterOptionalUInt implements FfiConverterRustBuffer<rd2> {
  private FfiConverterOptionalUInt() {
  }

  public static final FfiConverterOptionalUInt INSTANCE = new FfiConverterOptionalUInt();

  @Override
  public rd2 lift(RustBuffer.ByValue valueBuffer) {
    return FfiConverterRustBuffer.super.lift(valueBuffer);
  }

  @Override
  public rd2 read(ByteBuffer buf) {
    if (buf.get() == (byte) 0) {
      return null;
    }
    // The decoded value is wrapped in a new rd2 for the caller.
    return new rd2(FfiConverterUInt.INSTANCE.read_OGnWXxg(buf));
  }

  @Override
  public long allocationSize_I7RO_PI(rd2 value) {
    if (value == null) {
      return 1L;
    } else {
      return 1L + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.f);
    }
  }

  @Override
  public void write(rd2 value, ByteBuffer buf) {
    if (value == null) {
      buf.put((byte) 0);
    } else {
      buf.put((byte) 1);
      FfiConverterUInt.INSTANCE.write_qim9Vi0(value.f, buf);
    }
  }
}
