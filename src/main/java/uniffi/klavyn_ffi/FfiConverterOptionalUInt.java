package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

import kotlin.UInt;

/**
 * Nullable form of FfiConverterUInt's value, lifted as UInt: tag byte 0 for null, else 1 then the
 * UInt encoding.
 */
public final class FfiConverterOptionalUInt implements FfiConverterRustBuffer<UInt> {
  private FfiConverterOptionalUInt() {
  }

  public static final FfiConverterOptionalUInt INSTANCE = new FfiConverterOptionalUInt();

  @Override
  public UInt lift(RustBuffer.ByValue valueBuffer) {
    return FfiConverterRustBuffer.super.lift(valueBuffer);
  }

  @Override
  public UInt read(ByteBuffer buf) {
    if (buf.get() == (byte) 0) {
      return null;
    }
    // The decoded value is wrapped in a new UInt for the caller.
    return Unsigned.uint(FfiConverterUInt.INSTANCE.read_OGnWXxg(buf));
  }

  @Override
  public long allocationSize_I7RO_PI(UInt value) {
    if (value == null) {
      return 1L;
    } else {
      return 1L + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(Unsigned.uintValue(value));
    }
  }

  @Override
  public void write(UInt value, ByteBuffer buf) {
    if (value == null) {
      buf.put((byte) 0);
    } else {
      buf.put((byte) 1);
      FfiConverterUInt.INSTANCE.write_qim9Vi0(Unsigned.uintValue(value), buf);
    }
  }
}
