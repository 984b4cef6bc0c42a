/*
 * Converts the two-case RevokeOutcome to and from a byte buffer as a 4-byte tag followed by that
 * case's payload. Tag 1, Done, carries a cancelled-invite count through FfiConverterULong, and tag
 * 2, Confirm, carries a sequence of UnconfirmedMember values. Tag numbers and payload order must
 * match across read, write and allocationSize_I7RO_PI.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeRevokeOutcome implements FfiConverterRustBuffer<RevokeOutcome> {
  public static final FfiConverterTypeRevokeOutcome INSTANCE = new FfiConverterTypeRevokeOutcome();

  private FfiConverterTypeRevokeOutcome() {
  }

  @Override
  public RevokeOutcome read(ByteBuffer buf) {
    switch (buf.getInt()) {
      case 1:
        // For Done the count is read with read_I7RO_PI, and the constructor's second argument is
        // passed as null.
        return new RevokeOutcome.Done(
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null
        );
      case 2:
        return new RevokeOutcome.Confirm(
            FfiConverterSequenceTypeUnconfirmedMember.INSTANCE.read(buf)
        );
      // An unknown tag goes to ErrorReporter.fail, and null is returned only if that call comes
      // back.
      default:
        ErrorReporter.fail("invalid enum value, something is very wrong!!");
        return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(RevokeOutcome value) {
        if (value instanceof RevokeOutcome.Done) {
            var _cancelledInvites = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((RevokeOutcome.Done) value).getCancelledInvites_s_VKNKU());
            // Each case adds 4 tag bytes to its payload size. A value of neither case reaches
            // ErrorReporter.unreachable and yields 0.
            return (4L + _cancelledInvites);
        }
        if (value instanceof RevokeOutcome.Confirm) {
            var _members = FfiConverterSequenceTypeUnconfirmedMember.INSTANCE.allocationSize_I7RO_PI(((RevokeOutcome.Confirm) value).getMembers());
            return (4L + _members);
        }
        ErrorReporter.unreachable();
        return 0L;
  }

  @Override
  public void write(RevokeOutcome value, ByteBuffer buf) {
        if (value instanceof RevokeOutcome.Done) {
            buf.putInt(1);
            FfiConverterULong.INSTANCE.write_4PLdz1A(((RevokeOutcome.Done) value).getCancelledInvites_s_VKNKU(), buf);
        } else {
            if (!(value instanceof RevokeOutcome.Confirm)) {
                ErrorReporter.unreachable();
                return;
            }
            buf.putInt(2);
            FfiConverterSequenceTypeUnconfirmedMember.INSTANCE.write(((RevokeOutcome.Confirm) value).getMembers(), buf);
        }
  }
}
