/*
 * Stand-in for a switch's thumb state (material3's Switch): whether it is checked, the thumb's
 * progress from unchecked (0) to checked (1) as an animated value, and its drag offset along the
 * track.
 */
package unnamed

import kotlin.coroutines.Continuation

class SwitchThumbState(checked: Boolean, @JvmField val trackWidth: Float) {
    @JvmField var checked = checked
    @JvmField val progress = ThumbProgress(if (checked) 1f else 0f)
    @JvmField val dragOffset = MutableFloatState(if (checked) trackWidth else 0f)

    fun trackLength(): Float = trackWidth

    /** Moves the thumb to the checked end, for callers that hand their continuation: no suspension. */
    fun moveToChecked(continuation: Continuation<*>): Any? = moveTo(true, continuation)

    fun moveToUnchecked(continuation: Continuation<*>): Any? = moveTo(false, continuation)

    private fun moveTo(checked: Boolean, continuation: Continuation<*>): Any? {
        this.checked = checked
        dragOffset.value = if (checked) trackWidth else 0f
        return progress.animation.moveTo(continuation, if (checked) 1f else 0f)
    }
}

/** The thumb's progress, animated. */
class ThumbProgress(initial: Float) {
    @JvmField val animation = AnimatedValue(initial, floatVectorConverter, null, 0)
}
