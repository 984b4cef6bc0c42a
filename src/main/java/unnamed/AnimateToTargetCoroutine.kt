/*
 * Drives a wheel scroll toward target.f in passes. Each pass reads the remaining distance from
 * current and either applies all of it at once, or moves one threshold step and animates the rest.
 * It then asks stepFling whether another pass is needed. The again flag is also handed to the
 * frame callback, so either can request a further pass.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.sign
import unnamed.AnimationHolder as kx
import unnamed.WheelStepFrame as k2
import unnamed.WheelTargetCheck as l2

private suspend fun animateToTarget(
    target: vm1,
    current: ym1<od>,
    gesture: ym1<GestureState>,
    threshold: Float,
    animator: ScrollFlinger,
    stepSize: Float,
    dispatcher: ScrollFlingController,
    scope: ct1,
) {
    // Starts true so the loop runs at least once; the frame callback may set it while an animation
    // runs.
    val again = um1()
    again.f = true
    while (again.f) {
        again.f = false
        val toTarget = target.f - (current.g.g.value as Number).toFloat()
        // With threshold 10 and 35 to go, a non-immediate gesture steps 10 and animates the other
        // 25; with 4 to go it jumps straight to the target.
        if (!gesture.g.immediate && !(abs(toTarget) < threshold)) {
            // Move one threshold step, then animate the rest over a duration capped at 100.
            val step = sign(toTarget) * threshold
            animator.convertDelta(scope, step)
            val stepped = o01.t(current.g, (current.g.g.value as Number).toFloat() + step)
            current.g = stepped
            // The duration is the remaining distance divided by stepSize, passed through o01.O.
            var duration = o01.O(abs(target.f - (stepped.g.value as Number).toFloat()) / stepSize)
            if (duration > 100) {
                duration = 100
            }
            val state = current.g
            val goal = target.f
            val onFrame = l2(animator, gesture, target, dispatcher, again, 4)
            val previous = vm1()
            previous.f = (state.g.value as Number).toFloat()
            kx.l(state, goal, ds.f0(duration, k70.b, 2), k2(previous, animator, scope, onFrame, 7))
            // Runs only when no frame set again; the timeout is 50 minus the duration, e.g. 20
            // after a duration of 30.
            if (!again.f) {
                again.f = animator.stepFling(gesture, target, dispatcher, current, 50L - duration)
            }
            continue
        }
        // Small or immediate deltas are applied whole, followed by stepFling with the full 50
        // timeout.
        animator.convertDelta(scope, toTarget)
        again.f = animator.stepFling(gesture, target, dispatcher, current, 50L)
    }
}

/** The wheel scroll's animation toward the delta's target, run in the scroll's nested scope. */
class AnimateToTargetCoroutine(
    private val remaining: vm1, private val animationState: ym1<Any?>, private val gesture: ym1<Any?>, private val threshold: Float,
    private val flinger: ScrollFlinger, private val maxSpeed: Float, private val controller: ScrollFlingController, continuation: Any?,
) : ComposeContent {
    @Suppress("UNCHECKED_CAST")
    private val body: suspend (Any?) -> Any? = { scope ->
        animateToTarget(remaining, animationState as ym1<od>, gesture as ym1<GestureState>, threshold, flinger, maxSpeed, controller, scope as ct1)
    }

    /** Called as a suspend lambda is: with the scope and the continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as ComposeContent).invoke(scope, continuation)
}

/** stepFling on this flinger. */
@Suppress("UNCHECKED_CAST")
private suspend fun ScrollFlinger.stepFling(
    gesture: ym1<*>, target: vm1, controller: ScrollFlingController, current: ym1<*>, timeoutMillis: Long,
): Boolean = ScrollFlinger.stepFling(this, gesture as ObjectHolder, target, controller, current as ObjectHolder, timeoutMillis)
