package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Frame clock element with three variants: kind 0 waits for a [Choreographer] frame,
 * kind 1 registers with a [dj] for the parent clock, kind 2 waits on a latch and then
 * delegates to another [FrameClockElement].
 */
class FrameClockElement private constructor(
    val kind: Int,
    val frameSource: Any?,
    val handle: Any?,
) : CoroutineContext.Element {
    constructor(clock: FrameClockElement) : this(2, clock, er0())

    constructor(choreographer: Choreographer, dispatcher: ic) : this(0, choreographer, dispatcher)

    constructor(parent: em1) : this(1, parent, dj())

    suspend fun awaitFrame(onFrame: bh0): Any? {
        return when (kind) {
            0 -> {
                val dispatcher = handle as ic
                suspendCancellableCoroutine<Any?> { cont ->
                    val callback = jc(cont, this, onFrame)
                    val choreographer = frameSource as Choreographer
                    // When the dispatcher drives this Choreographer, callbacks join its list under
                    // lock, and only one frame callback is posted until o is cleared.
                    if (dispatcher.h == choreographer) {
                        synchronized(dispatcher.j) {
                            dispatcher.l.add(callback)
                            if (!dispatcher.o) {
                                dispatcher.o = true
                                dispatcher.h.postFrameCallback(dispatcher.p)
                            }
                        }
                        // On cancellation the callback is taken back out of the dispatcher's list.
                        cont.invokeOnCancellation(va(1, dispatcher, callback))
                    } else {
                        // With any other Choreographer, the callback is posted directly.
                        choreographer.postFrameCallback(callback)
                        cont.invokeOnCancellation(va(2, this, callback))
                    }
                }
            }

            1 -> {
                suspendCancellableCoroutine<Any?> { cont ->
                    val dispatcher = handle as dj
                    val awaiter = bo()
                    awaiter.a = cont
                    awaiter.b = onFrame
                    // The registration returned here is what cancellation uses to unregister.
                    val registration = dispatcher.d(awaiter, frameSource as em1)
                    cont.invokeOnCancellation(fb(2, registration))
                }
            }

            else -> {
                val latch = handle as er0
                // The latch flag is read under the same lock that guards adding waiters. When it
                // is already open, no suspension happens; when it opens before the waiter is added,
                // the waiter resumes at once.
                val open = synchronized(latch.b) { latch.a }
                if (!open) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        synchronized(latch.b) {
                            if (latch.a) cont.resume(Unit) else latch.c.add(cont)
                        }
                        cont.invokeOnCancellation(va(7, latch, cont))
                    }
                }
                (frameSource as FrameClockElement).awaitFrame(onFrame)
            }
        }
    }

    override val key: CoroutineContext.Key<*>
        get() = u4.b0


    /**
     * Folds over this single element only.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(initial, this)
    }


    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return qw.w(this, key)
    }


    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return qw.C(this, key)
    }


    override fun plus(context: CoroutineContext): CoroutineContext {
        return qw.G(this, context)
    }
}
