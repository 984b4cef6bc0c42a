package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CancellationException

/** Runs a decay fling from [initialVelocity] and returns the velocity left when it ends. */
internal suspend fun floatScale(initialVelocity: Float, fling: DecayFling, scrollHandle: ScrollHandle): Float {
    // Velocities of magnitude 1 or less, and NaN, are returned unchanged without animating.
    if (!(abs(initialVelocity) > 1.0f)) {
        return initialVelocity
    }
    // These are refs so the per-frame callback can write the remaining velocity and last value.
    val velocityLeft = Ref.FloatRef()
    velocityLeft.element = initialVelocity
    val lastValue = Ref.FloatRef()
    val state = AnimatedValues.create(28, initialVelocity)
    try {
        val decay = fling.decay
        val frame = FlingFrame(lastValue, scrollHandle, velocityLeft, fling, 2)
        val value = state.valueState.value
        val velocity = state.velocityVector
        runAnimation(state, DecayRun(decay, floatVectorConverter, value, velocity), Long.MIN_VALUE, frame)
    } catch (e: CancellationException) {
        // The fling was stopped: keep the velocity it had reached.
        velocityLeft.element = (state.converter.fromVector(state.velocityVector) as Number).toFloat()
    }
    // After a normal end, this is whatever the frame callback last wrote.
    return velocityLeft.element
}
