/*
 * Converts a TelemetryChoice to and from a byte buffer as two booleans with no tag, enabled first
 * and asked second, so its size is just the sum of the two boolean sizes.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeTelemetryChoice implements FfiConverterRustBuffer<TelemetryChoice> {
    public static final FfiConverterTypeTelemetryChoice INSTANCE = new FfiConverterTypeTelemetryChoice();

    private FfiConverterTypeTelemetryChoice() {
    }

    @Override
    public TelemetryChoice read(ByteBuffer buf) {
        // Java evaluates arguments left to right, so the first boolean read becomes the first
        // constructor argument and must be enabled, which write puts first.
        return new TelemetryChoice(
                FfiConverterBoolean.INSTANCE.read(buf),
                FfiConverterBoolean.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(TelemetryChoice value) {
        return (FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getEnabled()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getAsked()));
    }

    @Override
    public void write(TelemetryChoice value, ByteBuffer buf) {
        FfiConverterBoolean.INSTANCE.write(value.getEnabled(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getAsked(), buf);
    }
}
