package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

/**
 * Converts an {@link ErrorCode} to and from a 4-byte int holding the variant's
 * ordinal plus one.
 */
public final class FfiConverterTypeErrorCode implements FfiConverterRustBuffer<ErrorCode> {
  public static final FfiConverterTypeErrorCode INSTANCE = new FfiConverterTypeErrorCode();

  private FfiConverterTypeErrorCode() {}

  @Override
  public ErrorCode lift(RustBuffer.ByValue rbuf) {
    return FfiConverterRustBuffer.super.lift(rbuf);
  }

  @Override
  public RustBuffer.ByValue lower(ErrorCode value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  /**
   * Read an [ErrorCode] from a [ByteBuffer], consuming the value. The stored int
   * is one-based, so it is shifted down before indexing the variants.
   */
  @Override
  public ErrorCode read(ByteBuffer buf) {
    try {
      // A stored 0 gives index -1, and a value past the last variant overruns the array; both are
      // caught below.
      int index = buf.getInt() - 1;
      return ErrorCode.values()[index];
    } catch (IndexOutOfBoundsException e) {
      throw new RuntimeException("invalid enum value, something is very wrong!!", e);
    }
  }

  @Override
  public long allocationSize_I7RO_PI(ErrorCode value) {
    return 4L;
  }

  /**
   * Write an [ErrorCode] to a [ByteBuffer] as its one-based ordinal.
   */
  @Override
  public void write(ErrorCode value, ByteBuffer buf) {
    // Adding one keeps 0 off the wire, so the first variant (ordinal 0) is written as 1.
    // Reordering the enum's variants changes every number written.
    buf.putInt(value.ordinal() + 1);
  }
}
