package unnamed

/** Yields the values of a [BitmapIndex]: its stored words, then the positions of the set bits in its two masks.
 *
 * @param index The bit-set to walk.
 */
internal class BitmapIndexFlow(
    private val index: BitmapIndex,
) {
    /** Yields every value to [collector]. */
    suspend fun run(collector: Emitter) {
        val hi = index.tailBits
        val lo = index.bitBase
        val bits = index.headBits
        // Stored words come first; a null array emits none.
        index.words?.let { for (c in it) collector.emit(c) }
        if (bits != 0L) {
            // Bit b of the head mask yields bitBase + b, the tail mask bitBase + 64 + b; head
            // 0b101 with base 10 emits 10, 12.
            for (b in 0..63) if (bits and (1L shl b) != 0L) collector.emit(lo + b)
        }
        if (hi == 0L) return
        for (b in 0..63) if (hi and (1L shl b) != 0L) collector.emit(lo + b + 64)
    }
}
