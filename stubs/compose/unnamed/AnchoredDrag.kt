/*
 * Stand-in for Compose foundation's anchored dragging (AnchoredDraggableState, its node and the
 * drag's lambdas) as the files that settle a dragged component call it: the anchors (the offset
 * each value rests at), the offset, a drag that moves it, and the value it settles at.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs

/** MutableFloatState. */
class MutableFloatState(value: Float) : MutableState<Any?>(value) {
    fun floatValue(): Float = (value as Number).toFloat()
}

/** DraggableAnchors: the offset each value rests at. */
class ScopeEvent(private val positions: Map<Any?, Float>) {
    fun positionOf(value: Any?): Float = positions[value] ?: Float.NaN

    /** The value resting nearest [offset]; with [forward] set, among those at or past it that way. */
    fun closest(offset: Float, forward: Boolean? = null): Any? =
        positions.entries
            .filter { forward == null || (if (forward) it.value >= offset else it.value <= offset) }
            .minByOrNull { abs(it.value - offset) }?.key
}

/** AnchoredDragScope: where a running drag moves the offset. */
fun interface ConfigScope {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float)
}

/** The animation spec a settle runs with, as the state holds it. */
class QualifiedRef(@JvmField val spec: Any?)

class SpecSource(@JvmField var current: Any?)

/** The 4-argument suspend block a drag runs: (scope, anchors, target value, continuation). */
typealias DragBlock = Function4<Any?, Any?, Any?, Any?, Any?>

/**
 * AnchoredDraggableState: rests at [currentState]'s value; a drag moves the offset, and when it ends
 * at an anchor the value becomes that anchor's.
 */
class AnchorState(
    initialValue: Any?,
    @JvmField var anchors: ScopeEvent,
    private val velocityThreshold: Float,
    spec: Any?,
    private val confirmValueChange: (Any?) -> Boolean = { true },
) {
    @JvmField val currentState = MutableState<Any?>(initialValue)
    @JvmField val offsetState = MutableFloatState(anchors.positionOf(initialValue))
    @JvmField val specSource = SpecSource(QualifiedRef(spec))
    @JvmField var dragTarget: Any? = null
    private val mutex = MutatorMutex()

    @JvmField val dragScope = ConfigScope { newOffset, _ -> offsetState.value = newOffset }

    fun setDragTarget(value: Any?) {
        dragTarget = value
    }

    fun currentOffset(): Float {
        val offset = offsetState.floatValue()
        check(!offset.isNaN()) { "The offset was read before being initialized." }
        return offset
    }

    fun confirmChange(value: Any?): Any = confirmValueChange(value)

    /** Where a release at [offset] with [velocity] goes: a fast one onward in its direction, else the nearest. */
    fun targetFor(offset: Float, velocity: Float, currentValue: Any?): Any? =
        if (abs(velocity) >= velocityThreshold) {
            anchors.closest(offset, velocity > 0) ?: currentValue
        } else {
            anchors.closest(offset) ?: currentValue
        }

    /** anchoredDrag(target, priority, block): runs [block] toward [target], one drag at a time. */
    suspend fun dragTo(target: Any?, priority: MutatePriority, block: Any?) {
        try {
            mutex.mutate(priority) {
                setDragTarget(target)
                restartOnChange(AnchorLambda(this, 3), DragLambda(block as DragBlock, this, null, 4))
            }
        } finally {
            val offset = offsetState.floatValue()
            val reached = anchors.closest(offset)
            if (reached != null && abs(offset - anchors.positionOf(reached)) < 0.5f && confirmValueChange(reached)) {
                currentState.value = reached
            }
        }
    }
}

typealias AnimatedSheetHolder = AnchorState

/** AnchoredDraggableNode: the node whose state a fling settles. */
class AnchoredDragNode(@JvmField val state: AnchorState)

/** restartable(inputs, block): runs [block] with the inputs. */
suspend fun restartOnChange(inputs: () -> Any?, block: suspend (Any?) -> Any?) {
    block(inputs())
}

/** anchoredDrag's inputs: the anchors and the target, 3. */
class AnchorLambda(private val state: AnchorState, kind: Int) : () -> Any? {
    override fun invoke(): Any? = Pair(state.anchors, state.dragTarget)
}

/** anchoredDrag's body: the block with the drag scope, the anchors and the target, 4. */
class DragLambda(private val block: DragBlock, private val state: AnchorState, continuation: Any?, kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(inputs: Any?): Any? {
        val (anchors, target) = inputs as Pair<*, *>
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            block.invoke(state.dragScope, anchors, target, continuation)
        }
    }
}

/** The settle animation's step: the drag goes to each frame's value, which [start] keeps, 0. */
class AnimationStepCallback(private val scope: ConfigScope?, private val start: kotlin.jvm.internal.Ref.FloatRef, kind: Int) : (Float, Float) -> Any? {
    override fun invoke(value: Float, velocity: Float): Any? {
        scope!!.dragTo(value, velocity)
        start.element = value
        return Unit
    }
}
