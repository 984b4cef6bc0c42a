/*
 * Stand-in for Compose's animation core (androidx.compose.animation.core) as the scrolling and
 * dragging files call it. Like the rest of the stand-in it shows no motion: an animation reaches
 * its end in one frame (a tween its target, a decay the point where it comes to rest) and its
 * per-frame block runs once, with that frame.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Float.VectorConverter: a float crosses it unchanged. */
val floatVectorConverter = TwoWayConverter(ConverterLambda(0), ConverterLambda(0))

/**
 * AnimationState(initialValue, initialVelocity) with defaults: where mask bit 1 is set the velocity
 * is left at 0 and [value] is the initial value; else the state starts at 0 with [value] as its
 * velocity.
 */
object AnimatedValues {
    @JvmStatic
    fun create(mask: Int, value: Float): AnimationState =
        if (mask and 2 != 0) AnimationState(value) else AnimationState(0f, value)
}

typealias AnimationStates = AnimatedValues

typealias od = AnimationState

/** AnimationScope: the frame an animation's block is called with. */
class AnimationScope(private val state: AnimationState) {
    private var onCancel: (() -> Any?)? = null

    /** The first frame of animate(): the initial value, and what cancelling it does. */
    constructor(
        initialValue: Any?, converter: TwoWayConverter, velocityVector: Any?, lastFrameTimeNanos: Long,
        targetValue: Any?, startTimeNanos: Long, onCancel: () -> Any?
    ) : this(AnimationState(initialValue)) {
        this.onCancel = onCancel
    }

    var running = true
        private set

    val value: Float get() = (state.current.value as Number).toFloat()

    val velocity: Float get() = state.velocityVector

    fun cancelAnimation() {
        running = false
        onCancel?.invoke()
    }

    /** The frame where [animation] ends, copied into [into]. */
    internal fun end(animation: Animation, into: AnimationState) {
        state.current.value = animation.targetValue
        state.velocityVector = 0f
        into.current.value = animation.targetValue
        into.velocityVector = 0f
        running = false
    }
}

/** An animation, by where it ends. */
interface Animation {
    val targetValue: Float

    /** Its type converter and target, under the names animate()'s first frame reads them by. */
    fun currentState(): TwoWayConverter = floatVectorConverter

    fun velocity(): Any? = targetValue
}

/** animate()'s onCancel (kind 1): the state stops running. */
class FrameListener(private val state: AnimationState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.isRunning = false
        return Unit
    }
}

/** exponentialDecay(): the velocity falls off by e^(-4.2 × frictionMultiplier × seconds). */
class DecaySpec(@JvmField val frictionMultiplier: Float = 1f)

/** DecayAnimation: from [initialValue] at [initialVelocity] to where the decay brings it to rest. */
class DecayRun(decay: DecaySpec, converter: TwoWayConverter, initialValue: Any?, initialVelocity: Float) : Animation {
    override val targetValue: Float =
        (converter.toVector(initialValue) as Number).toFloat() + initialVelocity / (4.2f * decay.frictionMultiplier)
}

/** TargetBasedAnimation, by its target. */
class TargetRun(override val targetValue: Float) : Animation

/** animate(animation, startTimeNanos, block) on [state]: its end frame, then the block with it. */
suspend fun runAnimation(state: AnimationState, animation: Animation, startTimeNanos: Long, block: (AnimationScope) -> Any?) {
    state.current.value = animation.targetValue
    state.velocityVector = 0f
    block(AnimationScope(state))
}

/** AnimationState.animateTo(target, spec, block). */
suspend fun animateTo(state: AnimationState, target: Float, spec: Any?, block: (AnimationScope) -> Any?) =
    runAnimation(state, TargetRun(target), Long.MIN_VALUE, block)

/** The animation members R8 merged into its holder kx, as the wheel scrolling calls them: l is animateTo. */
object AnimationHolder {
    @JvmStatic
    suspend fun l(state: AnimationState, target: Float, spec: Any?, block: (AnimationScope) -> Any?) =
        animateTo(state, target, spec, block)
}

/** LinearEasing, under R8's holder. */
object k70 {
    @JvmField val b = AnimationEasing { it }
}

/**
 * animate(initialValue, targetValue, initialVelocity, spec, block) for callers that hand it their
 * continuation: block gets the target at rest, and nothing suspends.
 */
object AnimationCalls {
    @JvmStatic
    fun animate(
        initialValue: Float, targetValue: Float, initialVelocity: Float, spec: Any?, block: (Float, Float) -> Any?,
        continuation: Continuation<*>
    ): Any? {
        block(targetValue, 0f)
        return Unit
    }
}
