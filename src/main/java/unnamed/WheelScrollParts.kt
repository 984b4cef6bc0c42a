package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Mouse wheel scrolling (MouseWheelScrollingLogic, CoroutineQueueBase) with the names ScrollFlinger
 * calls: the controller its deltas scroll, what runs with the velocity when a scroll stops, the
 * density its fixed step converts by, and the velocity tracked from the deltas.
 */
abstract class WheelScrollBase(
    controller: ScrollFlingController,
    @JvmField val action: ScrollStopAction,
    density: PixelDensity,
) : CoroutineQueueBase(controller, StopCall(action), density) {
    val scrollController: ScrollFlingController get() = vaultSession

    val density: PixelDensity get() = listener!!

    @JvmField val velocityTracker = VelocityTracker()

    /** What shouldHandleFling answers for an event it does not take. */
    @JvmField val defaultResult = false

    abstract suspend fun performFling(controller: ScrollFlingController, event: OffsetRange, threshold: Float, maxSpeed: Float)

    abstract fun shouldHandleFling(deviceList: DeviceList): Boolean

    /** Runs [block] as a user scroll of the controller, in its nested scope. */
    suspend fun runScroll(block: ComposeContent) = scrollController.scrollWith(MutatePriority.UserInput, block)
}

/** The stop action as the suspend lambda (a Function2) the queue keeps. */
private class StopCall(private val action: ScrollStopAction) : (Any?, Any?) -> Any? {
    private val body: suspend (Any?) -> Any? = { velocity -> action.run(velocity as PixelVelocity) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(velocity: Any?, continuation: Any?): Any? = (body as (Any?, Any?) -> Any?).invoke(velocity, continuation)
}

/** The wait for the next wheel delta, 6. */
class EventReceiveLambda(private val flinger: ScrollFlinger, continuation: Any?, kind: Int) : (Any?, Any?) -> Any? {
    private val body: suspend CoroutineScope.() -> Any? = { flinger.scrollEvents.receive() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as (Any?, Any?) -> Any?).invoke(scope, continuation)
}

/**
 * A wheel animation's frame: scrolls by the move since [previous]; stops the animation when the
 * content does not take the move, or when [onFrame] asks to, 7.
 */
class WheelStepFrame(
    private val previous: vm1, private val flinger: ScrollFlinger, private val scope: ct1,
    private val onFrame: WheelTargetCheck, kind: Int,
) : (Any?) -> Any? {
    override fun invoke(frame: Any?): Any? {
        val step = frame as AnimationScope
        val delta = step.value - previous.f
        if (!CommonUtils.isApproximatelyZero(delta)) {
            val consumed = flinger.convertDelta(scope, delta)
            if (!CommonUtils.isApproximatelyZero(delta - consumed)) {
                step.cancelAnimation()
                return Unit
            }
            previous.f += delta
        }
        if (onFrame(previous.f)) step.cancelAnimation()
        return Unit
    }
}

/**
 * Between a wheel animation's frames: deltas queued meanwhile join the gesture and move its target
 * on, and the animation restarts toward it ([again] set; answers true to stop this one), 4.
 */
class WheelTargetCheck(
    private val flinger: ScrollFlinger, private val gesture: ym1<GestureState>, private val target: vm1,
    private val controller: ScrollFlingController, private val again: um1, kind: Int,
) : (Float) -> Boolean {
    override fun invoke(value: Float): Boolean {
        val next = ScrollFlinger.drainEvents(flinger.scrollEvents) ?: return false
        val tracker = flinger.velocityTracker
        tracker.xTracker.addDataPoint(next.uptime, Float.fromBits((next.offset shr 32).toInt()))
        tracker.yTracker.addDataPoint(next.uptime, Float.fromBits(next.offset.toInt()))
        gesture.g = gesture.g.merge(next)
        target.f += controller.orientDelta(controller.axisComponent(next.offset))
        again.f = true
        return true
    }
}
