/*
 * Converts DeviceUnlock constants to and from a 4-byte int equal to the ordinal plus one, so the
 * first constant is stored as 1.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDeviceUnlock implements FfiConverterRustBuffer<DeviceUnlock> {
    public static final FfiConverterTypeDeviceUnlock INSTANCE = new FfiConverterTypeDeviceUnlock();

    private FfiConverterTypeDeviceUnlock() {
    }

    @Override
    public DeviceUnlock read(ByteBuffer buf) {
        // Enum values are written 1-based
        try {
            // Zero, negative or too-large values fall outside values() and surface as a
            // RuntimeException wrapping the index error.
            return DeviceUnlock.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(DeviceUnlock value) {
        return 4L;
    }

    @Override
    public void write(DeviceUnlock value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
