/*
 * Converts an AccessView to and from a buffer as its member list followed by its pending-invite
 * list, each handled by its own sequence converter.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAccessView implements FfiConverterRustBuffer<AccessView> {
    public static final FfiConverterTypeAccessView INSTANCE = new FfiConverterTypeAccessView();

    private FfiConverterTypeAccessView() {
    }

    @Override
    public AccessView read(ByteBuffer buf) {
        // Java evaluates arguments left to right, so members are read before invites, the same
        // order write emits.
        return new AccessView(FfiConverterSequenceTypeMember.INSTANCE.read(buf), FfiConverterSequenceTypePendingInvite.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(AccessView value) {
        return FfiConverterSequenceTypeMember.INSTANCE.allocationSize_I7RO_PI(value.getMembers()) + FfiConverterSequenceTypePendingInvite.INSTANCE.allocationSize_I7RO_PI(value.getInvites());
    }

    @Override
    public void write(AccessView value, ByteBuffer buf) {
        FfiConverterSequenceTypeMember.INSTANCE.write(value.getMembers(), buf);
        FfiConverterSequenceTypePendingInvite.INSTANCE.write(value.getInvites(), buf);
    }
}
