package unnamed

import kotlin.math.abs
import kotlin.math.sign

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
    // The loop reruns as long as the frame callback or stepFling sets again.f to true.
    val again = um1()
    again.f = true
    while (again.f) {
        again.f = false
        val toTarget = target.f - (current.g.g.value as Number).toFloat()
        // An immediate gesture or a remaining distance under threshold skips the animation and
        // applies the whole delta at once.
        if (!gesture.g.immediate && !(abs(toTarget) < threshold)) {
            // Move one threshold step, then animate the rest over a duration capped at 100.
            val step = sign(toTarget) * threshold
            animator.convertDelta(scope, step)
            val stepped = o01.t(current.g, (current.g.g.value as Number).toFloat() + step)
            current.g = stepped
            // Duration is distance over stepSize: 300 left with stepSize 2 gives 150, capped to
            // 100.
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
            if (!again.f) {
                // stepFling gets 50 minus the animation duration.
                again.f = animator.stepFling(gesture, target, dispatcher, current, 50L - duration)
            }
            continue
        }
        animator.convertDelta(scope, toTarget)
        again.f = animator.stepFling(gesture, target, dispatcher, current, 50L)
    }
}
