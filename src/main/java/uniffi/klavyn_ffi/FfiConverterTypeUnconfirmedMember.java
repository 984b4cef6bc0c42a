/*
 * Converts an UnconfirmedMember to and from a byte buffer as a long user id, three strings for
 * email, fingerprint and public key, and a key status, in that order and with no tag. Its size is
 * the sum of those five field sizes.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeUnconfirmedMember implements FfiConverterRustBuffer<UnconfirmedMember> {
    public static final FfiConverterTypeUnconfirmedMember INSTANCE = new FfiConverterTypeUnconfirmedMember();

    private FfiConverterTypeUnconfirmedMember() {
    }

    @Override
    public UnconfirmedMember read(ByteBuffer buf) {
        // The three strings share one converter and carry no names, so they are read purely by
        // position; a swap in write would still decode, putting the fingerprint into email or the
        // key into fingerprint.
        return new UnconfirmedMember(
            FfiConverterLong.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterTypeKeyStatus.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(UnconfirmedMember value) {
        return (FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getUserId()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getEmail()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getFingerprint()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPublicKey()) + FfiConverterTypeKeyStatus.INSTANCE.allocationSize_I7RO_PI(value.getStatus()));
    }

    @Override
    public void write(UnconfirmedMember value, ByteBuffer buf) {
        FfiConverterLong.INSTANCE.write(value.getUserId(), buf);
        FfiConverterString.INSTANCE.write(value.getEmail(), buf);
        FfiConverterString.INSTANCE.write(value.getFingerprint(), buf);
        FfiConverterString.INSTANCE.write(value.getPublicKey(), buf);
        FfiConverterTypeKeyStatus.INSTANCE.write(value.getStatus(), buf);
    }
}
