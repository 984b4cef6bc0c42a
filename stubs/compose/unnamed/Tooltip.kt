/*
 * Stand-in for Compose foundation's tooltip state (BasicTooltipState): whether the tooltip shows,
 * and the show step that waits while it does until it is dismissed.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class TooltipState {
    @JvmField val visible = MutableState<Any?>(false)
    private var waiting: CancellableContinuation<Unit>? = null

    /** dismiss(): hides the tooltip and ends a show that waits. */
    fun release() {
        visible.value = false
        waiting?.cancel()
        waiting = null
    }

    /** Shows the tooltip and waits until it is dismissed or the wait is cancelled. */
    suspend fun awaitDismiss() {
        suspendCancellableCoroutine<Unit> {
            visible.value = true
            waiting = it
        }
    }
}

/** The tooltip's show step, as a show runs it (under its timeout). */
class PendingUpdate(private val state: TooltipState) {
    suspend fun commit() = state.awaitDismiss()
}

typealias PendingInput = PendingUpdate
