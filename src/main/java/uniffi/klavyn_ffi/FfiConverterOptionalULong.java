/*
 * Moves between boxed ULong values and the primitive form that FfiConverterULong works on, via
 * Unsigned.ulong and Unsigned.ulongValue, so each method boxes or unboxes around a delegated call.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

import kotlin.ULong;

/**
 * Nullable form of FfiConverterULong's value, lifted as ULong: tag byte 0 for null, else 1 then the
 * ULong encoding.
 */
public final class FfiConverterOptionalULong implements FfiConverterRustBuffer<ULong> {
  private FfiConverterOptionalULong() {
  }

  public static final FfiConverterOptionalULong INSTANCE = new FfiConverterOptionalULong();

  @Override
  public ULong lift(RustBuffer.ByValue valueBuffer) {
    return FfiConverterRustBuffer.super.lift(valueBuffer);
  }

  @Override
  public ULong read(ByteBuffer buf) {
    if (buf.get() == (byte) 0) {
      return null;
    }
    // The primitive read result is boxed into a ULong only after the tag shows that a value is
    // present.
    return Unsigned.ulong(FfiConverterULong.INSTANCE.read_I7RO_PI(buf));
  }

  @Override
  public long allocationSize_I7RO_PI(ULong value) {
    if (value == null) {
      return 1L;
    } else {
      // This branch is reached only for non-null input, so unboxing cannot meet null; the size is
      // the tag byte plus the inner size.
      return 1L + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(Unsigned.ulongValue(value));
    }
  }

  @Override
  public void write(ULong value, ByteBuffer buf) {
    if (value == null) {
      buf.put((byte) 0);
    } else {
      buf.put((byte) 1);
      FfiConverterULong.INSTANCE.write_4PLdz1A(Unsigned.ulongValue(value), buf);
    }
  }
}
