/*
 * Stand-in for Jetpack Compose foundation's nodes that follow an interaction source (an
 * indication, a hover or press effect): the source they collect, and the collector that keeps
 * track of the interactions in progress.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** A node collecting the interactions of its source while attached. */
interface InteractionNode {
    val interactionSource: InteractionSource

    /** Told, as interactions come and go, whether one is in progress. */
    fun interactionsChanged(inProgress: Boolean) {}
}

typealias InteractionCounterNode = InteractionNode
typealias InteractionRefNode = InteractionNode

/** The count of interactions in progress (a lambda's captured Int). */
typealias CountHolder = Ref.IntRef

/**
 * The collector of a node's interactions. Kind 3 counts those in progress in [state] (a
 * Ref.IntRef): a start adds one, an end takes one off. Kind 7 keeps the newest in progress in
 * [state] (a Ref.ObjectRef) until it ends. Either way the node hears whether one is in progress.
 */
class InteractionTracker(
    private val kind: Int,
    private val state: Any?,
    private val node: InteractionNode,
    private val flag: Boolean,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val inProgress = if (kind == 3) {
            val count = state as Ref.IntRef
            if (value is EndInteraction) count.element-- else if (value is ActiveInteraction) count.element++
            count.element > 0
        } else {
            val newest = state as Ref.ObjectRef<Any?>
            if (value is EndInteraction) newest.element = null else if (value is ActiveInteraction) newest.element = value
            newest.element != null
        }
        node.interactionsChanged(inProgress)
    }
}
