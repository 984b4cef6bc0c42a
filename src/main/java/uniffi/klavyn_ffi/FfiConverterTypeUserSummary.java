/*
 * Converts a UserSummary to and from a byte buffer as email, server URL and fingerprint strings, a
 * password-login boolean, an optional Google email and an optional plan summary. These are written
 * and read in that same order with no tag, and the size is the sum of the six field sizes.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeUserSummary implements FfiConverterRustBuffer<UserSummary> {
    public static final FfiConverterTypeUserSummary INSTANCE = new FfiConverterTypeUserSummary();

    private FfiConverterTypeUserSummary() {
    }

    @Override
    public UserSummary read(ByteBuffer buf) {
        return new UserSummary(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf).booleanValue(),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalTypePlanSummary.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(UserSummary value) {
        return (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getEmail()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getServerUrl()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getFingerprint()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getPasswordLogin()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getGoogleEmail()) + FfiConverterOptionalTypePlanSummary.INSTANCE.allocationSize_I7RO_PI(value.getPlan()));
    }

    @Override
    public void write(UserSummary value, ByteBuffer buf) {
        // The three leading strings are told apart only by position, so this order must match the
        // first three reads in read.
        FfiConverterString.INSTANCE.write(value.getEmail(), buf);
        FfiConverterString.INSTANCE.write(value.getServerUrl(), buf);
        FfiConverterString.INSTANCE.write(value.getFingerprint(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getPasswordLogin(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getGoogleEmail(), buf);
        FfiConverterOptionalTypePlanSummary.INSTANCE.write(value.getPlan(), buf);
    }
}
