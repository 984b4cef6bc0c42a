/*
 * Converts PlatformException to the tagged byte layout: a 4-byte variant tag, where 1 is the only
 * tag handled and stands for Failed, followed by the Failed reason string. read, write and
 * allocationSize_I7RO_PI each check for that one variant and pass anything else to ErrorReporter.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypePlatformError implements FfiConverterRustBuffer<PlatformException> {
  public static final FfiConverterTypePlatformError INSTANCE = new FfiConverterTypePlatformError();

  private FfiConverterTypePlatformError() {}

  @Override
  public PlatformException liftFromRustBuffer(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(buf);
  }

  @Override
  public PlatformException read(ByteBuffer buf) {
        switch(buf.getInt()) {
              case 1: return new PlatformException.Failed(FfiConverterString.INSTANCE.read(buf));
          default:
            // If ErrorReporter.fail returns, read yields null for this tag.
            ErrorReporter.fail("invalid error enum value, something is very wrong!!");
            return null;
    }
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(PlatformException liftedValue) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(liftedValue);
  }

  @Override
  public long allocationSize_I7RO_PI(PlatformException value) {
        // Example: a Failed value sizes as 4 bytes for the tag plus the reason string's encoded
        // size from FfiConverterString.
        if (value instanceof PlatformException.Failed) {
              // Add the size for the Int that specifies the variant plus the size needed for all fields
              return (
                4L
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((PlatformException.Failed)value).getReason())
            );
          }
              ErrorReporter.noBranchMatched();
              return 0L;
  }

  @Override
  public void write(PlatformException value, ByteBuffer buf) {
        if (value instanceof PlatformException.Failed) {
              buf.putInt(1);
              // The reason follows the tag directly, which is where read expects it after reading
              // tag 1.
              FfiConverterString.INSTANCE.write(((PlatformException.Failed)value).getReason(), buf);
              return;
          }
              ErrorReporter.noBranchMatched();
              return;
  }

  @Override
  public PlatformException lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public RustBuffer.ByValue lower(PlatformException value) {
    return FfiConverterRustBuffer.super.lower(value);
  }
}
