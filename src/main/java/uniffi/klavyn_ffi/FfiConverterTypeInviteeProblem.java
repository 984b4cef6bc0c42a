package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

/**
 * Converts InviteeProblem to and from its buffer form: a 4-byte variant tag followed by that
 * variant's fields. read, write and allocationSize_I7RO_PI must agree on every tag and on field
 * order.
 */
public final class FfiConverterTypeInviteeProblem implements FfiConverterRustBuffer<InviteeProblem> {
  public static final FfiConverterTypeInviteeProblem INSTANCE = new FfiConverterTypeInviteeProblem();

  private FfiConverterTypeInviteeProblem() {}

  @Override
  public InviteeProblem liftFromRustBuffer(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(buf);
  }

  @Override
  public InviteeProblem read(ByteBuffer buf) {
        // Tags start at 1 and follow declaration order, 1 for NotAnAddress through 6 for TooMany.
        // Changing a number here without the matching change in write breaks round trips.
        switch(buf.getInt()) {
              case 1: return new InviteeProblem.NotAnAddress(FfiConverterString.INSTANCE.read(buf));
          // YourOwnAddress carries no fields, so only the tag is consumed and the shared instance
          // is returned.
          case 2: return InviteeProblem.YourOwnAddress.INSTANCE;
          case 3: return new InviteeProblem.AlreadyListed(FfiConverterString.INSTANCE.read(buf));
          case 4: return new InviteeProblem.AlreadyAMember(FfiConverterString.INSTANCE.read(buf));
          case 5: return new InviteeProblem.AlreadyInvited(FfiConverterString.INSTANCE.read(buf));
          case 6: return new InviteeProblem.TooMany(FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), null);
          // Any tag outside 1 to 6 means the buffer does not hold an InviteeProblem.
          default:
            ErrorReporter.fail("invalid enum value, something is very wrong!!");
            return null;
    }
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(InviteeProblem liftedValue) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(liftedValue);
  }

  @Override
  public long allocationSize_I7RO_PI(InviteeProblem value) {
        // Must return exactly the bytes write emits for the same variant, or the buffer is sized
        // wrong. For example, a variant with one string field takes 4 plus that string's encoded
        // size.
        if (value instanceof InviteeProblem.NotAnAddress) {
              // Add the size for the Int that specifies the variant plus the size needed for all fields
              return (
                4L
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((InviteeProblem.NotAnAddress)value).getText())
            );
          }
                if (value instanceof InviteeProblem.YourOwnAddress) {
              // Add the size for the Int that specifies the variant plus the size needed for all fields
              return (
                4L
            );
          }
                if (value instanceof InviteeProblem.AlreadyListed) {
              // Add the size for the Int that specifies the variant plus the size needed for all fields
              return (
                4L
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((InviteeProblem.AlreadyListed)value).getAddress())
            );
          }
                if (value instanceof InviteeProblem.AlreadyAMember) {
              // Add the size for the Int that specifies the variant plus the size needed for all fields
              return (
                4L
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((InviteeProblem.AlreadyAMember)value).getAddress())
            );
          }
                if (value instanceof InviteeProblem.AlreadyInvited) {
              // Add the size for the Int that specifies the variant plus the size needed for all fields
              return (
                4L
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((InviteeProblem.AlreadyInvited)value).getAddress())
            );
          }
                if (value instanceof InviteeProblem.TooMany) {
              // Add the size for the Int that specifies the variant plus the size needed for all fields
              return (
                4L
                + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(((InviteeProblem.TooMany)value).getMax_pVg5ArA())
            );
          }
              // Reached only when the value matches none of the six variants.
              ErrorReporter.noBranchMatched();
              return 0L;
  }

  @Override
  public void write(InviteeProblem value, ByteBuffer buf) {
        // Each branch writes the tag that read expects, then the fields in the same order.
        if (value instanceof InviteeProblem.NotAnAddress) {
              buf.putInt(1);
              FfiConverterString.INSTANCE.write(((InviteeProblem.NotAnAddress)value).getText(), buf);
              return;
          }
                if (value instanceof InviteeProblem.YourOwnAddress) {
              buf.putInt(2);
              return;
          }
                if (value instanceof InviteeProblem.AlreadyListed) {
              buf.putInt(3);
              FfiConverterString.INSTANCE.write(((InviteeProblem.AlreadyListed)value).getAddress(), buf);
              return;
          }
                if (value instanceof InviteeProblem.AlreadyAMember) {
              buf.putInt(4);
              FfiConverterString.INSTANCE.write(((InviteeProblem.AlreadyAMember)value).getAddress(), buf);
              return;
          }
                if (value instanceof InviteeProblem.AlreadyInvited) {
              buf.putInt(5);
              FfiConverterString.INSTANCE.write(((InviteeProblem.AlreadyInvited)value).getAddress(), buf);
              return;
          }
                if (value instanceof InviteeProblem.TooMany) {
              buf.putInt(6);
              FfiConverterUInt.INSTANCE.write_qim9Vi0(((InviteeProblem.TooMany)value).getMax_pVg5ArA(), buf);
              return;
          }
              ErrorReporter.noBranchMatched();
              return;
  }

  @Override
  public InviteeProblem lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public RustBuffer.ByValue lower(InviteeProblem value) {
    return FfiConverterRustBuffer.super.lower(value);
  }
}
