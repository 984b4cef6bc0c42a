/*
 * Converts CrashKind constants to and from a fixed 4-byte int holding the ordinal plus one.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCrashKind implements FfiConverterRustBuffer<CrashKind> {
    public static final FfiConverterTypeCrashKind INSTANCE = new FfiConverterTypeCrashKind();

    private FfiConverterTypeCrashKind() {
    }

    @Override
    public CrashKind read(ByteBuffer buf) {
        // Enum values are written 1-based
        try {
            // A stored 1 maps to the first constant. Zero, a negative value or one above the
            // constant count indexes outside values() and is rethrown as RuntimeException.
            return CrashKind.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(CrashKind value) {
        return 4L;
    }

    @Override
    public void write(CrashKind value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
