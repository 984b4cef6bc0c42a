/*
 * Converts a java.time.Instant to and from a fixed 12-byte form, carried in a RustBuffer through
 * FfiConverterRustBuffer's default lift and lower; write splits the distance from the epoch into a
 * sign and a magnitude, and read adds or subtracts that magnitude from the epoch.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.Instant;

/**
 * An instant as 12 bytes: signed seconds from the epoch, then the nanoseconds, which count away
 * from the epoch, so 1.5 s before it is -1 s and 500000000 ns.
 */
public final class FfiConverterTimestamp implements FfiConverterRustBuffer<Instant> {
    public static final FfiConverterTimestamp INSTANCE = new FfiConverterTimestamp();

    private FfiConverterTimestamp() {
    }

    @Override
    public long allocationSize_I7RO_PI(Instant instant) {
        // An 8-byte long, then a 4-byte int, for every instant.
        return 12;
    }

    @Override
    public Instant read(ByteBuffer byteBuffer) {
        long seconds = byteBuffer.getLong();
        // write only ever emits nanoseconds from 0 to 999999999, so a negative value here cannot
        // have come from it and is rejected.
        long nanoseconds = byteBuffer.getInt();
        if (nanoseconds < 0) {
            throw new DateTimeException("Instant nanoseconds exceed minimum or maximum supported by uniffi");
        }
        if (seconds >= 0) {
            return Instant.EPOCH.plus(Duration.ofSeconds(seconds, nanoseconds));
        }
        return Instant.EPOCH.minus(Duration.ofSeconds(-seconds, nanoseconds));
    }

    @Override
    public void write(Instant instant, ByteBuffer byteBuffer) {
        Duration duration = Duration.between(Instant.EPOCH, instant);
        long sign = 1;
        // Negating first keeps the nanoseconds counting away from the epoch: 1.5 s before it is a
        // Duration of -2 s plus 500000000 ns, which negates to 1 s plus 500000000 ns and is
        // written as -1 and 500000000.
        if (duration.isNegative()) {
            sign = -1;
            duration = duration.negated();
        }
        byteBuffer.putLong(sign * duration.getSeconds());
        byteBuffer.putInt(duration.getNano());
    }
}
