/*
 * Dispatches on a kind fixed at construction, so one instance always runs the same body, with a
 * fallback for unlisted kinds. Each body casts the single receiver to the type it expects, and a
 * mismatched receiver fails with ClassCastException. Kinds 6 and 7 return a value, and every other
 * kind returns Unit. Kinds 0, 10 and 11 suspend while collecting an interaction flow, and kind 4
 * never leaves its loop normally.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope as scoped
import uniffi.klavyn_ffi.serverCapabilities
import unnamed.InteractionTracker as InteractionCollector
import unnamed.springOf as springSpec

/**
 * Runs one of several suspend bodies, selected by [kind], on [receiver].
 * For kind 3, [label] holds the item index to scroll to.
 */
class SecretVaultContinuation(
    private val kind: Int,
    private val receiver: Any?,
    private var label: Int = 0
) : suspend (Any?) -> Any? {
    /** As the lambda is built: its receiver, the continuation, then the kind. */
    constructor(receiver: Any?, completion: Continuation?, kind: Int) : this(kind, receiver)

    /** Kind 3, a scroll to [index]. */
    constructor(receiver: Any?, index: Int, completion: Continuation?) : this(3, receiver, index)

    override suspend fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val vault = receiver as InteractionNode
                // Three mutable int cells, all starting at 0, are handed to the collector so it
                // can keep state across emitted interactions.
                val t = Ref.IntRef()
                val u = Ref.IntRef()
                val s = Ref.IntRef()
                val w = vault.interactionSource.interactions()
                val collector = ScopedFlowLambda(t, u, s, vault, 2)
                // collect suspends until the flow completes or the coroutine is cancelled.
                w.collect(collector)
            }

            1 -> {
                val widget = receiver as SettleTarget
                settle(widget, null)
            }

            2 -> {
                val host = receiver as SpringOffsetHost
                val animation = host.animation as OffsetAnimation
                val f = 0.0f
                // The offset is animated back to 0.0f with the spring built here.
                val z = springSpec(stiffness = 400.0f, visibilityThreshold = 0.5f)
                animateWith(animation, f, z, AnimationStep(9))
            }

            3 -> {
                val self = receiver as LazyScrollState
                val o = label
                val r = self.scrollPosition
                // Pending prefetch work is dropped only when the target differs from the current
                // position. For example, at index 5 and offset 0 with label 5, the tracker is
                // kept, while offset 12 or index 4 clears it.
                if ((r.indexState as IntStateHolder).intValue() != o ||
                    (r.offsetState as IntStateHolder).intValue() != 0
                ) {
                    val loop = self.prefetchTracker
                    loop.clear()
                    loop.pending = null
                }
                // The position is always requested at offset 0, even when it is already there.
                // Remeasurement is then forced only if one is attached.
                r.requestPosition(o, 0)
                r.lastKnownKey = null
                self.remeasurement?.forceRemeasure()
            }

            4 -> {
                val owner = receiver as FrameLoopNode
                // Waits for a first wake-up before looping; a null channel skips the wait.
                owner.wakeups?.receive()
                // Never returns: waits for a frame while a target is set, then for the next wake-up.
                while (true) {
                    if (owner.frameTarget != null) {
                        // The frame target is read again after the frame, so one cleared during
                        // the wait is not called.
                        frameClockOf(coroutineContext).awaitFrame(FrameCallbackAdapter(FrameAction(13), 1))
                        (owner.frameTarget as FrameTargetNode?)?.onFrame()
                    }
                    owner.wakeups?.receive()
                }
            }

            5 -> {
                val screen = receiver as DismissibleOffsetHost
                val vm = screen.offset
                vm.animateTo(0.0f)
            }

            6 -> {
                val flows = receiver as EventChannelOwner
                val helper = flows.events
                // Returns whatever the scoped block yields instead of Unit.
                return scoped(EventsBlock(helper, null, 23))
            }

            7 -> {
                val client = receiver as String
                return serverCapabilities(client)
            }

            8 -> {
                val wrap = receiver as PointerInputNode
                val cb: PointerInputEventHandler = wrap.pointerInputEventHandler
                // The handler is invoked with the node itself as its receiver.
                cb.invoke(wrap)
            }

            9 -> {
                val group = receiver as ScopedWorker
                // Unlike kind 6, the scope's result is discarded and Unit is returned.
                scoped(WorkerBlock(group, null, 1))
            }

            10 -> {
                val manager = receiver as InteractionCounterNode
                // A fresh holder on each run, so counts from an earlier collection do not carry
                // over.
                val counter = CountHolder()
                val lifecycle = manager.interactionSource.interactions()
                lifecycle.collect(InteractionCollector(3, counter, manager, false))
            }

            11 -> {
                val owner = receiver as InteractionRefNode
                // Starts null; the collector can store into it across emissions.
                val t = Ref.ObjectRef<Any?>()
                val ow = owner.interactionSource.interactions()
                ow.collect(InteractionCollector(7, t, owner, false))
            }

            12 -> {
                val selector = receiver as PendingAnimation
                selector.start()
            }

            else -> {
                // Every kind above 12 or below 0 lands here.
                val collector = receiver as PendingUpdate
                collector.commit()
            }
        }
        return Unit
    }
}
