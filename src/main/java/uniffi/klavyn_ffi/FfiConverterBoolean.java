/*
 * Converts between Java Boolean and a one-byte form: 1 for true, 0 for false. The Object overloads
 * required by FfiConverter unbox their argument and forward to the primitive overloads, so the
 * encoding lives in lift(byte), lower(boolean), read and write. The RustBuffer methods defer to
 * the interface defaults.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterBoolean implements FfiConverter {
    public static final FfiConverterBoolean INSTANCE = new FfiConverterBoolean();

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_I7RO_PI_2(((Boolean) value).booleanValue());
    }

    @Override
    public Object lift(Object value) {
        // Narrows the Number with byteValue() before testing it against zero.
        return lift(((Number) value).byteValue());
    }

    @Override
    public Boolean liftFromRustBuffer(RustBuffer.ByValue rustBuffer) {
        return (Boolean) FfiConverter.super.liftFromRustBuffer(rustBuffer);
    }

    @Override
    public Object lower(Object value) {
        return lower(((Boolean) value).booleanValue());
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer(((Boolean) value).booleanValue());
    }

    @Override
    public void write(Object value, ByteBuffer byteBuffer) {
        write(((Boolean) value).booleanValue(), byteBuffer);
    }

    private FfiConverterBoolean() {
    }

    public long allocationSize_I7RO_PI_2(boolean value) {
        return 1;
    }

    /**
     * Any nonzero byte reads as true, so 2 and -1 both give true. Only 0 gives false.
     */
    public Boolean lift(byte value) {
        return value != 0;
    }

    public Byte lower(boolean value) {
        return value ? (byte) 1 : (byte) 0;
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(boolean value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    @Override
    public Boolean read(ByteBuffer byteBuffer) {
        // Consumes one byte and advances the buffer position by one.
        byteBuffer.getClass();
        return lift(byteBuffer.get());
    }

    public void write(boolean value, ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        // Writes exactly the one byte counted by allocationSize_I7RO_PI_2.
        byteBuffer.put(lower(value).byteValue());
    }
}
