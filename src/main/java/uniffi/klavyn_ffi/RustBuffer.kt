/*
 * Mirrors a native buffer of capacity, length and data pointer as a JNA structure that can be
 * passed by value or by reference. alloc and free call the native library and check the returned
 * call status, while create only wraps an existing pointer without allocating.
 */
package uniffi.klavyn_ffi

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * JNA lays the fields out in this order, so it has to match the native record's layout.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue
    class ByReference : RustBuffer(), Structure.ByReference

    internal fun setValue(other: RustBuffer) {
        capacity = other.capacity
        len = other.len
        data = other.data
    }

    /**
     * Returns null when data is null; otherwise it returns a byte view of len bytes starting at
     * data.
     */
    fun asByteBuffer(): ByteBuffer? {
        return this.data?.getByteBuffer(0, this.len)?.also {
            it.order(ByteOrder.BIG_ENDIAN)
        }
    }

    companion object {
        /**
         * Allocates a Rust buffer of [size] bytes; throws if the returned data pointer is null.
         */
        @JvmName("alloc")
        internal fun alloc(size: ULong = 0UL): ByValue {
            val handler = UniffiNullRustCallStatusErrorHandler
            val status = UniffiRustCallStatus()
            val buffer = UniffiLib.ffi_klavyn_ffi_rustbuffer_alloc(size.toLong(), status)
            uniffiCheckCallStatus(handler, status)
            // A successful call status is not enough on its own: a null data pointer also fails
            // here.
            if (buffer.data == null) {
                throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
            }
            return buffer
        }

        internal fun create(capacity: ULong, len: ULong, data: Pointer?): ByValue =
            ByValue().also {
                // Unsigned sizes are stored in signed fields, so a value above Long.MAX_VALUE
                // keeps its bits but reads back as negative.
                it.capacity = capacity.toLong()
                it.len = len.toLong()
                it.data = data
            }

        @JvmName("free")
        internal fun free(buf: ByValue) {
            val handler = UniffiNullRustCallStatusErrorHandler
            val status = UniffiRustCallStatus()
            UniffiLib.ffi_klavyn_ffi_rustbuffer_free(buf, status)
            uniffiCheckCallStatus(handler, status)
        }
    }
}
