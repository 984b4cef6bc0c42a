/*
 * Serves as one suspend block for two jobs, with kind chosen by the two public constructors. Kind
 * 0 scrolls a semantics node along y through its scroll-by action and returns the y distance that
 * was consumed. Kind 1 settles an anchored drag, either on a computed goal or back on the current
 * value.
 */
package unnamed

import unnamed.AnchoredDragNode as StageRunner
import unnamed.MutatePriority as PrimaryColors
import unnamed.mutatePriorities as PrimaryColors

class FloatUpdateCoroutine private constructor(
    private val kind: Int,
    private val target: Any?,
    private val amount: Float,
) : suspend (Any?) -> Any {
    constructor(scroller: SemanticsScroller) : this(0, scroller, 0f)

    constructor(runner: StageRunner, amount: Float) : this(1, runner, amount)

    override suspend operator fun invoke(arg: Any?): Any =
        when (kind) {
            0 -> {
                // Scrolls along y by the given distance and reports the y part that was consumed.
                val scroller = target as SemanticsScroller
                val distance = (arg as Number).toFloat()
                val config = scroller.node.config

                @Suppress("UNCHECKED_CAST")
                val scrollBy = checkNotNull(config.props.get(NodeActions.scrollByOffset) as (suspend (PackedOffset) -> PackedOffset)?)
                scroller.node.config.require(NodeProperties.axisRange)
                // Packs x = 0 into the high 32 bits and the float bits of distance into the low 32
                // bits. For 12f the result is just the raw bits of 12f, 0x41400000.
                val packed = (0.0f.toRawBits().toLong() shl 32) or (distance.toRawBits().toLong() and 0xffffffffL)
                val consumed = scrollBy(PackedOffset(packed))

                // Reads the consumed y back from the low 32 bits, which mirrors the packing above.
                Float.fromBits((consumed.packed and 0xffffffffL).toInt())
            }
            else -> {
                val runner = target as StageRunner
                val state = runner.state
                val value = state.currentState.value
                val goal = state.targetFor(state.currentOffset(), amount, value)
                val accepted = state.confirmChange(goal) as Boolean
                val priority = PrimaryColors.Default

                // When confirmChange refuses the goal, the drag animates back to the current value
                // with the same amount instead.
                if (accepted) {
                    state.dragTo(goal, priority, AnimateToTarget(state, amount, null))
                } else {
                    state.dragTo(value, priority, AnimateToTarget(state, amount, null))
                }

                Unit
            }
        }
}
