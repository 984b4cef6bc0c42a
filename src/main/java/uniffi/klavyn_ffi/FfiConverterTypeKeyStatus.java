package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

/**
 * Converts KeyStatus as a 4-byte tag followed by any fields. New and Known carry none, and Changed
 * carries one string.
 */
public final class FfiConverterTypeKeyStatus implements FfiConverterRustBuffer<KeyStatus> {
  public static final FfiConverterTypeKeyStatus INSTANCE = new FfiConverterTypeKeyStatus();

  private FfiConverterTypeKeyStatus() {}

  @Override
  public KeyStatus liftFromRustBuffer(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(buf);
  }

  @Override
  public KeyStatus read(ByteBuffer buf) {
        // Tag 1 is New, 2 is Known and 3 is Changed. These must match the values that write puts.
        switch(buf.getInt()) {
              case 1: return KeyStatus.New.INSTANCE;
          case 2: return KeyStatus.Known.INSTANCE;
          case 3: return new KeyStatus.Changed(FfiConverterString.INSTANCE.read(buf));
          // Tags other than 1 to 3 are not a KeyStatus.
          default:
            ErrorReporter.fail("invalid enum value, something is very wrong!!");
            return null;
    }
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(KeyStatus liftedValue) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(liftedValue);
  }

  @Override
  public long allocationSize_I7RO_PI(KeyStatus value) {
        // New and Known encode as the 4-byte tag alone, and Changed adds the pinned fingerprint
        // string's size.
        if (value instanceof KeyStatus.New) {
              // Add the size for the Int that specifies the variant plus the size needed for all fields
              return (
                4L
            );
          }
                if (value instanceof KeyStatus.Known) {
              // Add the size for the Int that specifies the variant plus the size needed for all fields
              return (
                4L
            );
          }
                if (value instanceof KeyStatus.Changed) {
              // Add the size for the Int that specifies the variant plus the size needed for all fields
              return (
                4L
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((KeyStatus.Changed)value).getPinnedFingerprint())
            );
          }
              ErrorReporter.noBranchMatched();
              return 0L;
  }

  @Override
  public void write(KeyStatus value, ByteBuffer buf) {
        if (value instanceof KeyStatus.New) {
              buf.putInt(1);
              return;
          }
                if (value instanceof KeyStatus.Known) {
              buf.putInt(2);
              return;
          }
                if (value instanceof KeyStatus.Changed) {
              buf.putInt(3);
              FfiConverterString.INSTANCE.write(((KeyStatus.Changed)value).getPinnedFingerprint(), buf);
              return;
          }
              ErrorReporter.noBranchMatched();
              return;
  }

  @Override
  public KeyStatus lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public RustBuffer.ByValue lower(KeyStatus value) {
    return FfiConverterRustBuffer.super.lower(value);
  }
}
