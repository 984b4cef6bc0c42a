/*
 * Passes 64-bit integers through unchanged as Long values and writes them as 8 bytes in the
 * buffer's current byte order. The Object overloads narrow any Number with longValue() and forward
 * to the primitive overloads. The RustBuffer methods defer to the interface defaults.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterLong implements FfiConverter {
    public static final FfiConverterLong INSTANCE = new FfiConverterLong();

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        // longValue() drops any fraction, so a Double of 2.9 is handled as 2.
        return allocationSize_I7RO_PI_2(((Number) value).longValue());
    }

    @Override
    public Object lift(Object value) {
        return lift(((Number) value).longValue());
    }

    @Override
    public Long liftFromRustBuffer(RustBuffer.ByValue rustBuffer) {
        return (Long) FfiConverter.super.liftFromRustBuffer(rustBuffer);
    }

    @Override
    public Object lower(Object value) {
        return lower(((Number) value).longValue());
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer(((Number) value).longValue());
    }

    @Override
    public void write(Object value, ByteBuffer byteBuffer) {
        write(((Number) value).longValue(), byteBuffer);
    }

    private FfiConverterLong() {
    }

    public long allocationSize_I7RO_PI_2(long value) {
        return 8;
    }

    /**
     * Lifting and lowering only box or unbox the value, with no range check or transformation.
     */
    public Long lift(long value) {
        return value;
    }

    public Long lower(long value) {
        return value;
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(long value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    @Override
    public Long read(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        // Reads eight bytes and advances the position by eight. If fewer bytes remain, it throws
        // BufferUnderflowException.
        return byteBuffer.getLong();
    }

    public void write(long value, ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        byteBuffer.putLong(value);
    }
}
