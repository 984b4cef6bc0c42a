/*
 * Stand-in for Jetpack Compose animation's Transition internals as SliderStates calls them
 * (updateTransition, rememberTransition, createTransitionAnimation, createDeferredAnimation), and
 * the snapshot and text-unit pieces R8 merged with them. The stand-in draws no frames: a
 * transition arrives at its target at once, and so does each of its animations.
 */
package unnamed

/** The interface R8 left on SliderStates; nothing is called through it. */
interface SliderOwner

/** AnimationSpec: how an animation moves (the stand-in always jumps). */
interface SliderModifier

/** AnimationVector1D: a value as the animation system holds it. */
class AnimVector(@JvmField var value: Float) {
    fun reset() {
        value = 0f
    }
}

/** TwoWayConverter: a value to its vector and back. */
class SliderConfig(@JvmField val toVector: (Any?) -> Any?, @JvmField val fromVector: (Any?) -> Any?) {
    companion object {
        /** Float.VectorConverter. */
        @JvmField
        val FLOAT = SliderConfig({ AnimVector(it as Float) }, { (it as AnimVector).value })
    }
}

/** MutableTransitionState: the state a transition is told to head for. */
class MutableTransitionState(initial: Any?) {
    @JvmField
    val state = MutableState<Any?>(initial, MutableState.STRUCTURAL)
}

/** Transition.Segment: where a transition comes from and where it goes. */
class Segment(@JvmField val initialValue: Any?, @JvmField val targetValue: Any?)

/** Transition: its current and target state and the animations that follow it. */
class SliderValueState(holder: MutableTransitionState, parent: Any?, @JvmField val label: String?) {
    private var initial: Any? = holder.state.value
    private val target = MutableState<Any?>(holder.state.value, MutableState.STRUCTURAL)
    private val animations = ArrayList<RangeSliderState>()

    /** isSeeking: a seek drives the animations by hand; the stand-in never seeks. */
    fun isRunning(): Boolean = false

    fun segment(): Segment = Segment(initial, target.value)

    /** animateTo: a new target becomes the current state at once. */
    fun updateTarget(value: Any?, composer: Composer, changed: Int) {
        initial = value
        target.value = value
    }

    fun addAnimation(animation: RangeSliderState) {
        animations.add(animation)
    }

    fun removeAnimation(animation: RangeSliderState) {
        animations.remove(animation)
    }

    /** The transition left the composition: its animations go with it. */
    fun onDisposed() {
        animations.clear()
    }
}

/** TransitionAnimationState: one animated value of a transition, as a state. */
class RangeSliderState(
    @JvmField val transition: SliderValueState,
    initialValue: Any?,
    @JvmField val vector: AnimVector,
    @JvmField val converter: SliderConfig,
) : State<Any?> {
    private val current = MutableState<Any?>(initialValue, MutableState.STRUCTURAL)

    override fun getValue(): Any? = current.value

    /** updateInitialAndTargetValue (while seeking): the value is the target's. */
    fun update(initialValue: Any?, targetValue: Any?, spec: SliderModifier?) {
        current.value = targetValue
    }

    /** updateTargetValue: the value arrives at the target. */
    fun snapTo(targetValue: Any?, spec: SliderModifier?, unused1: Any?, unused2: Any?) {
        current.value = targetValue
    }
}

/** A deferred animation's parts: the animation, the value for a state and the spec for a segment. */
class DeferredAnimationData(
    @JvmField val layout: RangeSliderState,
    @JvmField val offsetCalc: (Any?) -> Any?,
    @JvmField val converter: (Any?) -> Any?,
)

/** DeferredAnimation: an animation of [valueState] made when it is first asked for. */
class SliderParams(@JvmField val valueState: SliderValueState, @JvmField val config: SliderConfig, @JvmField val label: String?) {
    @JvmField
    val snapshot = MutableState<Any?>(null, MutableState.STRUCTURAL)
}

/**
 * The DisposableEffects of the transition's animations: kind 11 drops a deferred animation
 * ([target] is its SliderParams) when it leaves; kind 12 adds an animation ([target]) to the
 * transition and drops it when it leaves.
 */
class LambdaClosure(val kind: Int, val transition: SliderValueState, val target: Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        if (kind == 12) {
            transition.addAnimation(target as RangeSliderState)
        }
        return (scope as DisposableEffectScope).onDispose {
            val animation = if (kind == 12) target else ((target as SliderParams).snapshot.value as DeferredAnimationData?)?.layout
            if (animation != null) {
                transition.removeAnimation(animation as RangeSliderState)
            }
        }
    }
}

/** The DisposableEffect of updateTransition (kind 0) and rememberTransition (kind 1). */
class SliderEffect(val transition: SliderValueState, val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = (scope as DisposableEffectScope).onDispose { transition.onDisposed() }
}

/** Snapshot: the stand-in's states are read and written directly, so there is no current snapshot. */
class TraceContext {
    fun observer(): ((Any?) -> Unit)? = null
}

/** Snapshot.current, makeCurrentNonObservable and restoreNonObservable. */
object TraceUtils {
    @JvmStatic
    fun current(): TraceContext? = null

    @JvmStatic
    fun enter(context: TraceContext?): TraceContext? = context

    @JvmStatic
    fun restore(context: TraceContext?, previous: TraceContext?, observer: ((Any?) -> Unit)?) {
    }
}

/** TextUnitType. */
enum class UnitType { Unspecified, Sp, Em }

/** TextUnitType's values. */
object UnitTypes {
    @JvmField
    val values: Array<UnitType> = UnitType.values()
}
