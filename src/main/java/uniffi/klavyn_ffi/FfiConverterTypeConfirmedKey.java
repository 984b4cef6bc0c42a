/*
 * Converts a ConfirmedKey to and from a buffer as a long user id, a length-prefixed UTF-8 public
 * key and an optional typed fingerprint, in that order.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeConfirmedKey implements FfiConverterRustBuffer<ConfirmedKey> {
    public static final FfiConverterTypeConfirmedKey INSTANCE = new FfiConverterTypeConfirmedKey();

    private FfiConverterTypeConfirmedKey() {
    }

    @Override
    public ConfirmedKey read(ByteBuffer buf) {
        // Left-to-right argument evaluation keeps these reads in the order write uses.
        return new ConfirmedKey(FfiConverterLong.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(ConfirmedKey value) {
        // The public key term is FfiConverterString's worst-case bound, so this total can exceed
        // the bytes write actually uses.
        return FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getUserId()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPublicKey()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTypedFingerprint());
    }

    @Override
    public void write(ConfirmedKey value, ByteBuffer buf) {
        FfiConverterLong.INSTANCE.write(value.getUserId(), buf);
        FfiConverterString.INSTANCE.write(value.getPublicKey(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getTypedFingerprint(), buf);
    }
}
