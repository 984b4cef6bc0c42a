package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Converts between a Kotlin value and its form on the native side (FfiType), and reads and writes
 * the value's serialized form inside a RustBuffer.
 */
public interface FfiConverter<KotlinType, FfiType> {
    KotlinType lift(FfiType value);

    FfiType lower(KotlinType value);

    KotlinType read(ByteBuffer buf);

    /**
     * The bytes write needs for the value; for some types an upper bound.
     */
    long allocationSize_I7RO_PI(KotlinType value);

    void write(KotlinType value, ByteBuffer buf);

    /**
     * Serializes the value into a new RustBuffer, whose len is the bytes written.
     */
    default RustBuffer.ByValue lowerIntoRustBuffer(KotlinType value) {
        RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc(allocationSize_I7RO_PI(value));
        try {
            ByteBuffer bbuf = rbuf.data.getByteBuffer(0, rbuf.capacity).order(ByteOrder.BIG_ENDIAN);
            write(value, bbuf);
            rbuf.writeField("len", (long) bbuf.position());
            return rbuf;
        } catch (Throwable e) {
            RustBuffer.Companion.free(rbuf);
            throw e;
        }
    }

    /**
     * Reads one value filling the whole buffer, then frees the buffer.
     */
    default KotlinType liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        ByteBuffer byteBuf = rbuf.asByteBuffer();
        try {
            KotlinType item = read(byteBuf);
            if (byteBuf.hasRemaining()) {
                throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
            }
            return item;
        } finally {
            RustBuffer.Companion.free(rbuf);
        }
    }
}
