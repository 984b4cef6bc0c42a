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
class DecayFling(@JvmField val decay: DecaySpec = DecaySpec()) : DecayBehavior {
    override suspend fun performFling(scope: ScrollSource, initialVelocity: Float): Float = floatScale(initialVelocity, this, scope)
}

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

/** Orientation: the axis a scroll runs along. */
enum class Orientation { Vertical, Horizontal }

typealias ScrollAxis = Orientation

/** ScrollableState: what a scroll moves, one mutation at a time, and whether it can still go either way. */
interface ScrollableState {
    suspend fun scroll(priority: MutatePriority = MutatePriority.Default, block: suspend ScrollSource.() -> Unit)

    fun canScrollForward(): Boolean

    fun canScrollBackward(): Boolean
}

/** FlingBehavior: turns a release velocity into scrolling in [scope]; answers the velocity left. */
interface DecayBehavior {
    suspend fun performFling(scope: ScrollSource, initialVelocity: Float): Float
}

/** OverscrollEffect, as a fling meets it: whether it takes part, and the fling it wraps. */
interface FlingSpec {
    fun supportsFling(): Boolean

    suspend fun fling(velocity: Long, performFling: suspend (Long) -> Long)
}

/** NestedScrollConnection: what a parent takes of a child's scroll before it (preScroll) and after it (postScroll). */
interface NestedScrollConnection {
    fun preScroll(source: Int, available: Long): Long = 0L

    fun postScroll(source: Int, consumed: Long, available: Long): Long = 0L
}

/** NestedScrollDispatcher: the parent connection a child's scroll goes through, if any. */
class NestedScrollParent(@JvmField var parent: NestedScrollConnection? = null) {
    fun resolveParent(): NestedScrollConnection? = parent
}

/** The scrolling node's nested scroll dispatcher (a NestedScrollParent), once it has one. */
class FlingHost(@JvmField var nested: Any? = null)

/** Whether the scrolling node is attached, and the view it is shown in. */
class ScrollConfig(@JvmField var attached: Boolean = false, private val view: android.view.View? = null) {
    fun hostView(): android.view.View? = view
}

/** The fling settings the scrolling node hands its controller. */
class FlingConfig

/** The host view whose tree observer hears of scrolls. */
typealias HostView = ComposeView

/** Offset under the scrolling files' name: two floats packed in a long, x high. */
object PixelOffset {
    @JvmStatic fun minus(packed: Long, other: Long): Long = PixelVelocity.minus(packed, other)

    /** getDistance: its length. */
    @JvmStatic fun distance(packed: Long): Float =
        Math.hypot(Float.fromBits((packed shr 32).toInt()).toDouble(), Float.fromBits(packed.toInt()).toDouble()).toFloat()

    @JvmStatic fun plus(packed: Long, other: Long): Long = PixelVelocity.plus(packed, other)

    @JvmStatic fun times(packed: Long, factor: Float): Long = PixelVelocity.times(packed, factor)

    /** Keeps the parts mask selects (1 x, 2 y) and sets the others to [value]. */
    @JvmStatic fun withAxis(value: Float, mask: Int, packed: Long): Long = PixelVelocity.copy(packed, value, value, mask)
}

/** Velocity(x, y), packed. */
object VelocityPacking {
    @JvmStatic fun pack(x: Float, y: Float): Long = PixelVelocity.copy(0L, x, y, 0)
}

typealias PixelDensity = Density

fun Density.toPixels(dp: Float): Float = toPx(dp)

/** The platform ViewConfiguration, as a scroll reads its wheel factors. */
class ViewConfigHolder(@JvmField val viewConfiguration: Any?)

/** What runs when a wheel scroll stops, with the velocity it had. */
fun interface ScrollStopAction {
    suspend fun run(velocity: PixelVelocity)
}

/** A mouse wheel's scroll delta: the offset (packed floats), when, and whether it applies at once. */
class OffsetRange(@JvmField val offset: Long, @JvmField val uptime: Long, @JvmField val marked: Boolean) {
    val immediate: Boolean get() = marked

    /** This delta with [other] added: the offsets summed, the later time, applied at once if either is. */
    fun merge(other: OffsetRange) = OffsetRange(PixelVelocity.plus(offset, other.offset), maxOf(uptime, other.uptime), marked || other.marked)
}

typealias GestureState = OffsetRange

/** The queue of wheel deltas waiting to scroll. */
typealias ScrollEvent = kotlinx.coroutines.channels.Channel<Any?>

/** The next delta already queued, or null. */
class ScrollEventSequence(private val channel: ScrollEvent, kind: Int) : () -> Any? {
    override fun invoke(): Any? = channel.tryReceive().getOrNull()
}

/** A sequence's body: yields what [next] produces until it produces null, 2. */
class SequenceBlock(private val next: () -> Any?, continuation: Any?, kind: Int) : (Any?, Any?) -> Any? {
    private val body: suspend SequenceScope<Any?>.() -> Unit = {
        while (true) yield(next() ?: break)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as (Any?, Any?) -> Any?).invoke(scope, continuation)
}

/** VelocityTracker1D for deltas: the distance moved over the last 100 ms, per second. */
class AxisVelocityTracker {
    private val times = ArrayList<Long>()
    private val deltas = ArrayList<Float>()

    fun addDataPoint(timeMillis: Long, delta: Float) {
        times.add(timeMillis)
        deltas.add(delta)
        if (times.size > 20) {
            times.removeAt(0)
            deltas.removeAt(0)
        }
    }

    fun calculateVelocity(maximumVelocity: Float): Float {
        if (times.size < 2) return 0f
        val last = times.last()
        var first = times.size - 1
        while (first > 0 && last - times[first - 1] <= 100) first--
        val span = last - times[first]
        if (span <= 0) return 0f
        var moved = 0f
        for (i in first + 1 until times.size) moved += deltas[i]
        return (moved / span * 1000f).coerceIn(-maximumVelocity, maximumVelocity)
    }
}

/** VelocityTracker: one per axis. */
class VelocityTracker {
    @JvmField val xTracker = AxisVelocityTracker()
    @JvmField val yTracker = AxisVelocityTracker()
}
