/*
 * Converts VaultException values to and from a byte buffer as a 4-byte int tag followed by that
 * variant's fields. Tag 1 is Failed, with an error code, a reason string, an optional unsigned
 * long, a boolean and an optional unsigned int; tag 2 is Io, with only a reason string.
 * allocationSize_I7RO_PI and write switch on the subtype, while read switches on the tag.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeVaultError implements FfiConverterRustBuffer<VaultException> {
    public static final FfiConverterTypeVaultError INSTANCE = new FfiConverterTypeVaultError();

    private FfiConverterTypeVaultError() {
    }

    @Override
    public VaultException read(ByteBuffer buf) {
        // The tag values must match the putInt calls in write. An unknown tag is reported, which
        // throws.
        switch (buf.getInt()) {
            case 1:
                // The five reads follow the order write uses for Failed; the sixth argument, null,
                // takes no bytes from the buffer.
                return new VaultException.Failed(
                        FfiConverterTypeErrorCode.INSTANCE.read(buf),
                        FfiConverterString.INSTANCE.read(buf),
                        FfiConverterOptionalULong.INSTANCE.read(buf),
                        FfiConverterBoolean.INSTANCE.read(buf),
                        FfiConverterOptionalUInt.INSTANCE.read(buf),
                        null
                );
            case 2:
                return new VaultException.Io(
                        FfiConverterString.INSTANCE.read(buf)
                );
            default:
                ErrorReporter.report("invalid error enum value, something is very wrong!!");
                // Java needs a return after the call, so read yields null only if report returns
                // normally.
                return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(VaultException value) {
        // A pattern switch throws NullPointerException on a null value before any case is tried.
        switch (value) {
            case VaultException.Failed variant_val:
                return (4L + (FfiConverterTypeErrorCode.INSTANCE.allocationSize_I7RO_PI(variant_val.getCode()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant_val.getReason()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(variant_val.getRetryAfterSecs_6VbMDqA()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(variant_val.getQuotesServer()) + FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(variant_val.getShareLimit_0hXNFcg())));
            case VaultException.Io variant_val:
                // Four bytes for the tag plus the reason; a reason whose string encoding takes 10
                // bytes gives 14.
                return (4L + (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant_val.getReason())));
            default:
                ErrorReporter.unreachable();
                return 0L;
        }
    }

    @Override
    public void write(VaultException value, ByteBuffer buf) {
        switch (value) {
            case VaultException.Failed variant_val:
                // Failed writes tag 1 and then its five fields, while Io below writes tag 2 and
                // only the reason.
                buf.putInt(1);
                FfiConverterTypeErrorCode.INSTANCE.write(variant_val.getCode(), buf);
                FfiConverterString.INSTANCE.write(variant_val.getReason(), buf);
                FfiConverterOptionalULong.INSTANCE.write(variant_val.getRetryAfterSecs_6VbMDqA(), buf);
                FfiConverterBoolean.INSTANCE.write(variant_val.getQuotesServer(), buf);
                FfiConverterOptionalUInt.INSTANCE.write(variant_val.getShareLimit_0hXNFcg(), buf);
                break;
            case VaultException.Io variant_val:
                buf.putInt(2);
                FfiConverterString.INSTANCE.write(variant_val.getReason(), buf);
                break;
            default:
                ErrorReporter.unreachable();
                break;
        }
    }
}
