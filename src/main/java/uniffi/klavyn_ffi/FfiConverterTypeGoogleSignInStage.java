package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

/**
 * Converts a {@link GoogleSignInStage}. A 4-byte variant tag comes first
 * (1 = Unlock, 2 = CreateAccount), followed by that variant's fields.
 */
public final class FfiConverterTypeGoogleSignInStage implements FfiConverterRustBuffer<GoogleSignInStage> {
  public static final FfiConverterTypeGoogleSignInStage INSTANCE = new FfiConverterTypeGoogleSignInStage();

  private FfiConverterTypeGoogleSignInStage() {}

  @Override
  public RustBuffer.ByValue lower(GoogleSignInStage value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public GoogleSignInStage lift(RustBuffer.ByValue rbuf) {
    return FfiConverterRustBuffer.super.lift(rbuf);
  }

  @Override
  public GoogleSignInStage read(ByteBuffer buf) {
    // The tag must match the numbers write emits: 1 for Unlock, 2 for CreateAccount. Any other tag
    // goes to the default branch.
    switch (buf.getInt()) {
      case 1:
        return new GoogleSignInStage.Unlock(
          FfiConverterString.INSTANCE.read(buf)
        );
      case 2:
        return new GoogleSignInStage.CreateAccount(
          FfiConverterString.INSTANCE.read(buf),
          FfiConverterBoolean.INSTANCE.read(buf)
        );
      default:
        // Reached for a tag of 0 or above 2. The buffer position is then already past the 4-byte
        // tag.
        ErrorReporter.fail("invalid enum value, something is very wrong!!");
        return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(GoogleSignInStage value) {
    if (value instanceof GoogleSignInStage.Unlock) {
      // Add the size for the Int that specifies the variant plus the size needed for all fields
      return (
        4L
        + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((GoogleSignInStage.Unlock) value).getEmail())
      );
    }
    if (value instanceof GoogleSignInStage.CreateAccount) {
      GoogleSignInStage.CreateAccount account = (GoogleSignInStage.CreateAccount) value;
      // Add the size for the Int that specifies the variant plus the size needed for all fields
      return (
        4L
        + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(account.getEmail())
        + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(account.getRegistrationTokenRequired())
      );
    }
    ErrorReporter.noWhenBranchMatched();
    return 0L;
  }

  @Override
  public void write(GoogleSignInStage value, ByteBuffer buf) {
    // A new variant needs its own tag number in read, allocationSize and this method alike.
    if (value instanceof GoogleSignInStage.Unlock) {
      buf.putInt(1);
      FfiConverterString.INSTANCE.write(((GoogleSignInStage.Unlock) value).getEmail(), buf);
    } else if (value instanceof GoogleSignInStage.CreateAccount) {
      // CreateAccount writes the email before the flag, and read takes them in that same order.
      buf.putInt(2);
      GoogleSignInStage.CreateAccount account = (GoogleSignInStage.CreateAccount) value;
      FfiConverterString.INSTANCE.write(account.getEmail(), buf);
      FfiConverterBoolean.INSTANCE.write(account.getRegistrationTokenRequired(), buf);
    } else {
      ErrorReporter.noWhenBranchMatched();
    }
  }
}
