/*
 * Stand-in for Jetpack Compose ui-text's TextRange, boxed: the start in the high 32 bits, the end
 * in the low 32 (as RangeCodec packs it).
 */
package unnamed

class PackedRange(@JvmField val packed: Long) {
    override fun equals(other: Any?): Boolean = other is PackedRange && other.packed == packed

    override fun hashCode(): Int = packed.hashCode()

    override fun toString(): String = "TextRange(" + start(packed) + ", " + end(packed) + ")"

    companion object {
        @JvmStatic
        fun start(range: Long): Int = (range shr 32).toInt()

        @JvmStatic
        fun end(range: Long): Int = range.toInt()

        @JvmStatic
        fun isCollapsed(range: Long): Boolean = RangeHolder.isCollapsed(range)
    }
}
