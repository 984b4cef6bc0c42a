package unnamed

import java.io.ByteArrayOutputStream

/** A byte buffer that can be zeroed when done, so no copy of what it held stays in memory. */
class WipingByteArrayOutputStream : ByteArrayOutputStream() {
    /** Zeroes every byte of the buffer and empties it. */
    fun wipe() {
        buf.fill(0)
        reset()
    }
}
