/*
 * Encodes a nullable InviteeProblem as a one-byte presence tag, 0 for null and 1 for present. When
 * present, the tag is followed by FfiConverterTypeInviteeProblem's encoding. read, write and the
 * size method all share this layout.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeInviteeProblem implements FfiConverterRustBuffer<InviteeProblem> {
    public static final FfiConverterOptionalTypeInviteeProblem INSTANCE = new FfiConverterOptionalTypeInviteeProblem();

    public long allocationSize_I7RO_PI(InviteeProblem inviteeProblem) {
        if (inviteeProblem == null) {
            return 1;
        }
        // Null costs 1 byte. Otherwise, one tag byte is added to the inner converter's size.
        return FfiConverterTypeInviteeProblem.INSTANCE.allocationSize_I7RO_PI(inviteeProblem) + 1;
    }

    private FfiConverterOptionalTypeInviteeProblem() {
    }

    @Override // uniffi.klavyn_ffi.FfiConverterRustBuffer, uniffi.klavyn_ffi.FfiConverter
    public InviteeProblem read(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        // Any nonzero tag is treated as present.
        if (byteBuffer.get() == 0) {
            return null;
        }
        return FfiConverterTypeInviteeProblem.INSTANCE.read(byteBuffer);
    }

    @Override // uniffi.klavyn_ffi.FfiConverterRustBuffer, uniffi.klavyn_ffi.FfiConverter
    public void write(InviteeProblem inviteeProblem, ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        if (inviteeProblem == null) {
            byteBuffer.put((byte) 0);
            return;
        }
        // The tag is written before the inner value so that read can test it first.
        byteBuffer.put((byte) 1);
        FfiConverterTypeInviteeProblem.INSTANCE.write(inviteeProblem, byteBuffer);
    }
}
