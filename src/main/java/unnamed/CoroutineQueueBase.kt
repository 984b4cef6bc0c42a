/*
 * Keeps a store of pending entries and runs a suspending block while a running flag is raised.
 * runSuspending wraps the block with this instance and starts it on the caller's own continuation.
 * The companion's runAll walks a holder's items and dispatches each one in index order.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.collection.MutableObjectList as QueueStore
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.Density as QueueListener
import unnamed.ScrollFlingController as TimerController

abstract class CoroutineQueueBase(
    val vaultSession: TimerController,
    val scope: Function2<Any?, Any?, Any?>,
    var listener: QueueListener?
) {
    val store: QueueStore<Any?> = QueueStore(10)
    /**
     * True from the start of runSuspending until control returns from the block's suspension and
     * resets it.
     */
    var running: Boolean = false

    suspend fun runSuspending(block: Function2<Any?, Any?, Any?>) {
        running = true
        val scopedBlock = ScopedBlock(this, block, null, 22)
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val coroutine = ScopedCoroutine(continuation, continuation.context)
            CoroutineLaunchers.startUndispatched(coroutine, true, coroutine, scopedBlock)
        }
        running = false
    }

    companion object {
        // Dispatches every entry held in the given list
        @JvmStatic
        fun runAll(holder: EntryList) {
            val items = holder.items
            // The size is read once, so entries appended while dispatching are not visited in this
            // pass.
            val size = items.size
            for (i in 0 until size) {
                (items[i] as ListEntry).dispatch()
            }
        }
    }
}
