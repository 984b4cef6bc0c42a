/*
 * Stand-in for Jetpack Compose runtime's SnapshotIdSet: ids below the base kept as a sorted
 * array, and 128 ids from the base as two 64-bit masks.
 */
package unnamed

class BitmapIndex(
    /** Ids base + 64 to base + 127. */
    @JvmField val tailBits: Long,
    /** Ids base to base + 63. */
    @JvmField val headBits: Long,
    @JvmField val bitBase: Int,
    /** Ids below the base. */
    @JvmField val words: IntArray?,
)
