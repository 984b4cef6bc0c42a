/*
 * Stand-in for Compose foundation's scrolling as the scroll and fling files call it: the scope a
 * scroll moves content in, the fling that decays a velocity into scrolling, and the semantics
 * scroll action.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs

/** ScrollScope: moves the content by a delta and answers what it consumed. */
fun interface ScrollSource {
    fun consume(delta: Float): Float
}

typealias ScrollHandle = ScrollSource

/** The scope before any scroll has run: it takes every delta whole. */
val idleScrollSource = ScrollSource { it }

/** DefaultFlingBehavior: a fling decays by [decay]. */
class DecayFling(@JvmField val decay: DecaySpec = DecaySpec())

/**
 * A decay fling's frame: scrolls by the distance since [lastValue], keeps the velocity left in
 * [velocityLeft], and stops the fling once the content does not take the whole move, 2.
 */
class FlingFrame(
    private val lastValue: Ref.FloatRef, private val handle: ScrollHandle, private val velocityLeft: Ref.FloatRef,
    private val fling: DecayFling, kind: Int,
) : (AnimationScope) -> Any? {
    override fun invoke(frame: AnimationScope): Any? {
        val delta = frame.value - lastValue.element
        val consumed = handle.consume(delta)
        lastValue.element = frame.value
        velocityLeft.element = frame.velocity
        if (abs(delta - consumed) > 0.5f) frame.cancelAnimation()
        return Unit
    }
}

/** A semantics node whose scroll-by-offset action a scroll runs. */
class SemanticsScroller(@JvmField val node: NodeInfo)

typealias NodeActions = SemanticsActionKeys

typealias NodeProperties = SemanticsPropertyKeys

/** ScrollByOffset: a suspending (Offset) -> Offset that answers what was consumed. */
val SemanticsActionKeys.scrollByOffset: PropertyKey get() = scrollByOffsetKey

private val scrollByOffsetKey = PropertyKey("ScrollByOffset", false)

/** VerticalScrollAxisRange. */
val SemanticsPropertyKeys.axisRange: PropertyKey get() = verticalScrollRange

/** The value under [key]; a node without it fails. */
fun SemanticsConfig.require(key: Any?): Any? =
    if (contains(key)) getOrNull(key) else throw IllegalStateException("Key not present: $key - consider getOrElse or getOrNull")
