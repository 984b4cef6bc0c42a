/*
 * Converts SessionInfo values to and from a byte buffer as a 4-byte int tag followed by that
 * variant's fields. Tag 1 is Locked, with an email string and an optional fingerprint, and tag 2
 * is Unlocked, with a user summary. read, allocationSize_I7RO_PI and write must agree on every tag
 * and on the field order, because read takes bytes back in exactly the sequence write put them
 * down. Callers use the one shared INSTANCE, since the constructor is private.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeSessionInfo implements FfiConverterRustBuffer<SessionInfo> {
    public static final FfiConverterTypeSessionInfo INSTANCE = new FfiConverterTypeSessionInfo();

    private FfiConverterTypeSessionInfo() {
    }

    @Override
    public SessionInfo read(ByteBuffer buf) {
        switch (buf.getInt()) {
            case 1:
                return new SessionInfo.Locked(
                        FfiConverterString.INSTANCE.read(buf),
                        FfiConverterOptionalString.INSTANCE.read(buf)
                );
            case 2:
                return new SessionInfo.Unlocked(
                        FfiConverterTypeUserSummary.INSTANCE.read(buf)
                );
            default:
                // An unknown tag is reported, which throws, instead of giving a SessionInfo.
                ErrorReporter.report("invalid enum value, something is very wrong!!");
                // Java needs a return after the call, so read yields null only if report returns
                // normally.
                return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(SessionInfo value) {
        // A pattern switch throws NullPointerException on a null value, so value must not be null
        // here.
        switch (value) {
            case SessionInfo.Locked variant_val:
                // Four bytes for the tag plus each field; if the email takes 9 bytes and the
                // fingerprint 1, the total is 4 + 9 + 1 = 14.
                return (4L + (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant_val.getEmail()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(variant_val.getFingerprint())));
            case SessionInfo.Unlocked variant_val:
                return (4L + (FfiConverterTypeUserSummary.INSTANCE.allocationSize_I7RO_PI(variant_val.getUser())));
            default:
                ErrorReporter.unreachable();
                return 0L;
        }
    }

    @Override
    public void write(SessionInfo value, ByteBuffer buf) {
        switch (value) {
            case SessionInfo.Locked variant_val:
                buf.putInt(1);
                FfiConverterString.INSTANCE.write(variant_val.getEmail(), buf);
                FfiConverterOptionalString.INSTANCE.write(variant_val.getFingerprint(), buf);
                break;
            case SessionInfo.Unlocked variant_val:
                buf.putInt(2);
                FfiConverterTypeUserSummary.INSTANCE.write(variant_val.getUser(), buf);
                break;
            default:
                ErrorReporter.unreachable();
                break;
        }
    }
}
