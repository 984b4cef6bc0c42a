package unnamed

import kotlin.math.atan2
import unnamed.ScrollableState as ScrollState

/**
 * Scroll and fling handling along one axis: optionally reversed direction,
 * nested scroll dispatch and an immediate scroll-changed notification to the
 * host view's `ViewTreeObserver`.
 */
class ScrollFlingController(
    /** The scroll state that scrolls are applied to. */
    private var scrollState: ScrollState,
    private var flingSpec: FlingSpec?,
    private var decayBehavior: DecayBehavior?,
    /** The scroll axis. */
    var orientation: Orientation,
    /** Whether deltas move the opposite way (see [applyReverse]). */
    private var reversed: Boolean,
    /** Holder of the nested scroll connection. */
    private var host: FlingHost,
    /** Scroll node configuration (attachment and host view). */
    private val scrollConfig: ScrollConfig,
    private val flingConfig: FlingConfig,
) {
    private var flinging: Boolean = false
    private var flingCount: Int = 1
    private var currentSource: ScrollSource = idleScrollSource
    private val nestedScope = ScrollNestedScope(this)

    /** Runs a fling starting at [initialVelocity] and returns the velocity left over. */
    suspend fun performFling(initialVelocity: Long): PixelVelocity {
        val holder = VelocityHolder()
        holder.value = initialVelocity
        flinging = true
        try {
            scrollWith(
                MutatePriority.Default,
                FlingBlock(this, holder, initialVelocity),
            )
        } finally { flinging = false }
        // Holder starts at the initial velocity, so it is returned unchanged if the fling block
        // never updates it.
        return PixelVelocity(holder.value)
    }

    /** Whether the state can scroll either way or [flingSpec] allows a fling. */
    fun canFling(): Boolean = scrollState.canScrollForward() || scrollState.canScrollBackward() ||
        flingSpec?.supportsFling() == true

    /** Settles [velocity] along the axis, unless nested scroll already flung it and a decay behavior is set. */
    suspend fun settleFling(velocity: Long, hasFlungByNestedScroll: Boolean) {
        // Skips only when nested scroll flung and a decay behavior is set; either alone still
        // settles.
        if (hasFlungByNestedScroll && decayBehavior is DecayBehavior) return
        val reversed = PixelVelocity.withAxis(
            velocity,
            0f,
            0f,
            if (orientation == Orientation.Horizontal) 1 else 2,
        )
        val spec = flingSpec
        // The spec is used only when canFling holds; otherwise the velocity settles directly.
        if (spec != null && canFling()) spec.fling(reversed, FlingSettle(this, null))
        else FlingSettle(this).settle(reversed)
    }

    /** Dispatches a scroll through the nested scroll pre and post passes and [source]; returns the total consumed. */
    fun dispatchScroll(source: ScrollSource, available: Long, axis: Int): Long {
        val parent = (host.nested as NestedScrollParent?)?.resolveParent()
        val preConsumed = parent?.preScroll(axis, available) ?: 0L
        // The scroll source only receives what the parent did not pre-consume.
        val remaining = PixelOffset.minus(available, preConsumed)
        // The delta is reversed before consuming and the result reversed back, so nested parents
        // see unreversed values.
        val delta = reverseIfNeeded(
            PixelOffset.withAxis(
                0f,
                if (orientation == Orientation.Horizontal) 1 else 2,
                remaining,
            ),
        )
        val consumedAxis = source.consume(toFloatAxis(delta))
        val consumed = reverseIfNeeded(toPackedVelocity(consumedAxis))
        // Notify the view tree's scroll-changed listeners right away, through reflection.
        if (scrollConfig.attached) {
            val observer = (scrollConfig.hostView() as HostView).viewTreeObserver
            try {
                // The looked-up method is cached after the first success; a failed lookup leaves
                // the cache empty and is retried next scroll.
                val method = HostView.cachedMethod
                    ?: observer.javaClass.getDeclaredMethod("dispatchOnScrollChanged").also { it.isAccessible = true }.also {
                        HostView.cachedMethod = it
                    }
                // Any exception from the lookup or call is swallowed, so the scroll goes on
                // without the notification.
                method.invoke(observer)
            } catch (e: Exception) {
            }
        }
        val leftover = PixelOffset.minus(remaining, consumed)
        val postParent = (host.nested as NestedScrollParent?)?.resolveParent()
        val postConsumed = postParent?.postScroll(axis, consumed, leftover) ?: 0L
        // Total consumed is parent pre-scroll plus own plus parent post-scroll.
        return PixelOffset.plus(PixelOffset.plus(preConsumed, consumed), postConsumed)
    }

    /** Negates [value] when the direction is reversed. */
    fun applyReverse(value: Float): Float = if (reversed) -value else value

    fun reverseIfNeeded(value: Long): Long {
        if (!reversed) return value
        return PixelOffset.times(value, -1f)
    }

    /** Runs [block] inside a scroll of [scrollState] with [priority]. */
    suspend fun scrollWith(priority: MutatePriority, block: ComposeContent) {
        scrollState.scroll(priority) {
            // Records the scope of the active scroll for later dispatches.
            currentSource = this
            block(nestedScope)
        }
    }

    /**
     * Packed layout: high 32 bits hold the horizontal float, low 32 bits the vertical one.
     */
    fun toFloatAxis(packed: Long): Float =
        if (orientation == Orientation.Horizontal) {
            Float.fromBits(packed.shr(32).toInt())
        } else {
            Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        }

    fun toPackedVelocity(value: Float): Long = when (value) {
        // Zero packs to 0L; otherwise the other axis gets the bits of 0f, which are all zero.
        0f -> 0L
        else -> if (orientation == Orientation.Horizontal) {
            (value.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xFFFFFFFFL)
        } else {
            (value.toRawBits().toLong() and 0xFFFFFFFFL) or (0f.toRawBits().toLong() shl 32)
        }
    }

    /** Picks the axis component of a packed velocity when the motion runs mostly along this axis, else 0. */
    fun pickAxisVelocity(packed: Long): Float {
        val lo = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        val hi = Float.fromBits(packed.shr(32).toInt())
        val angle = atan2(kotlin.math.abs(lo), kotlin.math.abs(hi))
        // The threshold is pi/4: |lo| >= |hi| counts as vertical, so a tie goes vertical. Example:
        // lo 3, hi 1 gives about 71.6°, vertical keeps 3, horizontal gets 0.
        return if (angle >= 0.7853981633974483) {
            if (orientation == Orientation.Vertical) lo else 0f
        } else {
            if (orientation == Orientation.Horizontal) hi else 0f
        }
    }

    // The names the wheel scrolling (ScrollFlinger) calls these by.
    val target: ScrollState get() = scrollState

    val dispatchSource: ScrollSource get() = currentSource

    fun dispatch(source: ScrollSource, available: Long, axis: Int): Long = dispatchScroll(source, available, axis)

    fun axisComponent(packed: Long): Float = toFloatAxis(packed)

    fun toOffset(value: Float): Long = toPackedVelocity(value)

    fun orient(value: Float): Float = applyReverse(value)

    fun orientResult(value: Float): Float = applyReverse(value)

    fun orientDelta(value: Float): Float = applyReverse(value)

    /** NestedScrollScope: the scope a scroll's block runs in, its scrolls dispatched by [scrollState]. */
    class ScrollNestedScope(@JvmField val scrollState: ScrollFlingController) : NestedScrollScope {
        /** Scrolls by [offset] from [source] in the running scroll; answers what was consumed. */
        override fun scrollBy(offset: Long, source: Int): Long = scrollState.dispatchScroll(scrollState.currentSource, offset, source)
    }

    /**
     * The fling inside a scroll: the decay behavior flings the velocity's axis part, each step
     * dispatched through the nested scroll passes; [holder] gets the velocity left.
     */
    class FlingBlock(private val controller: ScrollFlingController, private val holder: VelocityHolder, private val velocity: Long) :
        ComposeContent {
        private val body: suspend (Any?) -> Any? = {
            val behavior = controller.decayBehavior
            if (behavior != null) {
                val source = ScrollSource { delta ->
                    controller.toFloatAxis(controller.dispatchScroll(controller.currentSource, controller.toPackedVelocity(delta), 2))
                }
                holder.value = controller.toPackedVelocity(behavior.performFling(source, controller.toFloatAxis(velocity)))
            }
        }

        /** Called as a suspend lambda is: with the scope and the continuation. */
        @Suppress("UNCHECKED_CAST")
        override fun invoke(scope: Any?, continuation: Any?): Any? = (body as ComposeContent).invoke(scope, continuation)
    }

    /** Settles a velocity: flings it, and answers the velocity left. */
    class FlingSettle(private val controller: ScrollFlingController, continuation: Any? = null) : suspend (Long) -> Long {
        override suspend fun invoke(velocity: Long): Long = settle(velocity)

        suspend fun settle(velocity: Long): Long = controller.performFling(velocity).packedValue
    }
}

typealias ScrollDelta = ScrollFlingController.ScrollNestedScope

typealias ct1 = ScrollFlingController.ScrollNestedScope
