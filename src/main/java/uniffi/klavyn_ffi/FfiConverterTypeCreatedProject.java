/*
 * Converts a CreatedProject to and from a buffer as a long id followed by an optional icon-error
 * string, with the size summed from both parts.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCreatedProject implements FfiConverterRustBuffer<CreatedProject> {
    public static final FfiConverterTypeCreatedProject INSTANCE = new FfiConverterTypeCreatedProject();

    private FfiConverterTypeCreatedProject() {
    }

    @Override
    public CreatedProject read(ByteBuffer buf) {
        // Java evaluates these arguments left to right, so the id is read before the optional
        // string, matching write.
        return new CreatedProject(FfiConverterLong.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(CreatedProject value) {
        return FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getId()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getIconError());
    }

    @Override
    public void write(CreatedProject value, ByteBuffer buf) {
        FfiConverterLong.INSTANCE.write(value.getId(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getIconError(), buf);
    }
}
