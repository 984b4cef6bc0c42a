/*
 * Converts a 32-bit value between a raw Java int and the boxed Object that the FfiConverter
 * interface passes around. Each Object override either unwraps with Unsigned.uintValue or wraps
 * with Unsigned.uint, then calls a typed int method that does the real work. Lift and lower leave
 * the bits untouched, and the buffer form is always four bytes.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

import kotlin.UInt;

/**
 * Carries a 32-bit value as a Java int inside UInt. The bits pass through unchanged, so
 * if the other side treats them as unsigned, 4294967295 shows here as -1.
 */
public final class FfiConverterUInt implements FfiConverter {
    public static final FfiConverterUInt INSTANCE = new FfiConverterUInt();

    private FfiConverterUInt() {}

    public long allocationSize_j8A87jM(int i) {
        // Always four bytes, whatever the value, because that is the width putInt writes.
        return 4;
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_j8A87jM(Unsigned.uintValue(obj));
    }

    public int lift_OGnWXxg(int i) {
        return i;
    }

    @Override
    public Object lift(Object obj) {
        // The argument must be a Number, or the cast throws ClassCastException. intValue keeps
        // only the low 32 bits, so a Long holding 4294967296 becomes 0.
        return Unsigned.uint(lift_OGnWXxg(((Number) obj).intValue()));
    }

    public int liftFromRustBuffer_OGnWXxg(RustBuffer.ByValue byValue) {
        return Unsigned.uintValue(FfiConverter.super.liftFromRustBuffer(byValue));
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return Unsigned.uint(liftFromRustBuffer_OGnWXxg(byValue));
    }

    public Integer lower_WZ4Q5Ns(int i) {
        return Integer.valueOf(i);
    }

    @Override
    public Object lower(Object obj) {
        return lower_WZ4Q5Ns(Unsigned.uintValue(obj));
    }

    public RustBuffer.ByValue lowerIntoRustBuffer_WZ4Q5Ns(int i) {
        return FfiConverter.super.lowerIntoRustBuffer(Unsigned.uint(i));
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer_WZ4Q5Ns(Unsigned.uintValue(obj));
    }

    public int read_OGnWXxg(ByteBuffer byteBuffer) {
        // getInt consumes four bytes in the buffer's byte order and throws
        // BufferUnderflowException if fewer remain.
        return lift_OGnWXxg(byteBuffer.getInt());
    }

    @Override
    public Object read(ByteBuffer byteBuffer) {
        return Unsigned.uint(read_OGnWXxg(byteBuffer));
    }

    public void write_qim9Vi0(int i, ByteBuffer byteBuffer) {
        // putInt throws BufferOverflowException when fewer than four bytes remain, so size the
        // buffer with allocationSize first.
        byteBuffer.putInt(i);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        write_qim9Vi0(Unsigned.uintValue(obj), byteBuffer);
    }
}
