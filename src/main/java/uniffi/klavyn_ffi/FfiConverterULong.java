/*
 * Converts a 64-bit value between a raw Java long and the boxed Object that the FfiConverter
 * interface uses. Each Object override goes through Unsigned.ulongValue or Unsigned.ulong and then
 * calls a typed long method. Lift and lower never alter the value, and the buffer form is always
 * eight bytes.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

import kotlin.ULong;

/**
 * Same pattern for a long inside ULong. The 64 bits pass through unchanged, so if the
 * other side treats them as unsigned, values past Long.MAX_VALUE show as negative here, e.g.
 * 18446744073709551615 as -1.
 */
public final class FfiConverterULong implements FfiConverter {
    public static final FfiConverterULong INSTANCE = new FfiConverterULong();

    private FfiConverterULong() {}

    public long allocationSize_PUiSbYQ(long j) {
        // Always eight bytes, the width putLong writes.
        return 8;
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_PUiSbYQ(Unsigned.ulongValue(obj));
    }

    public long lift_I7RO_PI(long j) {
        return j;
    }

    @Override
    public Object lift(Object obj) {
        // Throws ClassCastException unless given a Number. longValue on a Double drops the
        // fraction, so 2.9 becomes 2.
        return Unsigned.ulong(lift_I7RO_PI(((Number) obj).longValue()));
    }

    public long liftFromRustBuffer_I7RO_PI(RustBuffer.ByValue byValue) {
        return Unsigned.ulongValue(FfiConverter.super.liftFromRustBuffer(byValue));
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return Unsigned.ulong(liftFromRustBuffer_I7RO_PI(byValue));
    }

    public Long lower_VKZWuLQ(long j) {
        return Long.valueOf(j);
    }

    @Override
    public Object lower(Object obj) {
        return lower_VKZWuLQ(Unsigned.ulongValue(obj));
    }

    public RustBuffer.ByValue lowerIntoRustBuffer_VKZWuLQ(long j) {
        return FfiConverter.super.lowerIntoRustBuffer(Unsigned.ulong(j));
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer_VKZWuLQ(Unsigned.ulongValue(obj));
    }

    public long read_I7RO_PI(ByteBuffer byteBuffer) {
        return lift_I7RO_PI(byteBuffer.getLong());
    }

    @Override
    public Object read(ByteBuffer byteBuffer) {
        return Unsigned.ulong(read_I7RO_PI(byteBuffer));
    }

    public void write_4PLdz1A(long j, ByteBuffer byteBuffer) {
        // putLong writes eight bytes at the current position and throws BufferOverflowException if
        // fewer remain.
        byteBuffer.putLong(j);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        write_4PLdz1A(Unsigned.ulongValue(obj), byteBuffer);
    }
}
