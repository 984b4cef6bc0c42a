@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

// Lifecycle's withStateAtLeast as watchDeviceUnlock inlines it, under the R8 names it calls: the
// lifecycle (xv0) and its states (mv0), the main dispatcher, the cancellable continuation, the
// observer that resumes it once the lifecycle is at least resumed, and the cleanup on cancel.

typealias xv0 = LifecycleHandle
typealias mv0 = LifecycleHandle.State

/** The lifecycle's current state. */
val LifecycleHandle.h: LifecycleHandle.State get() = currentState

fun LifecycleHandle.a(observer: LifecycleHandle.Observer) = addObserver(observer)

/** Dispatchers, read so the main dispatcher is set up. */
object y30 {
    @JvmField val a = Dispatchers
}

/** The main dispatcher (MainDispatcherLoader.dispatcher). */
object vz0 {
    val a: MainCoroutineDispatcher get() = Dispatchers.Main
}

val MainCoroutineDispatcher.k: MainCoroutineDispatcher get() = immediate

fun CoroutineDispatcher.g(context: CoroutineContext): Boolean = isDispatchNeeded(context)

fun CoroutineDispatcher.f(context: CoroutineContext, block: Runnable) = dispatch(context, block)

/** The empty coroutine context. */
object h90 {
    @JvmField val f: CoroutineContext = EmptyCoroutineContext
}

/** The continuation's interceptor (IntrinsicsKt.intercepted), as watchDeviceUnlock imports it. */
object ContinuationOps {
    @JvmStatic
    fun D(continuation: Continuation<Unit>): Continuation<Unit> = continuation.intercepted()
}

/** The lifecycle was destroyed before it reached the state waited for. */
class pq(message: String?, mask: Int) : java.util.concurrent.CancellationException(message)

internal typealias mp = CancellableContinuationImpl<Unit>

/** A cancellable continuation over [delegate], resumed in [mode]. */
internal fun mp(mode: Int, delegate: Continuation<Unit>): mp = CancellableContinuationImpl(delegate, mode)

internal fun mp.r() = initCancellability()

internal fun mp.p(): Any? = getResult()

internal fun mp.t(handler: (Throwable?) -> Unit) = invokeOnCancellation(handler)

/** What the wait runs once the state is reached (kind 2: nothing more). */
class vi(val kind: Int) : () -> Unit {
    override fun invoke() {}
}

/** Resumes [continuation] with [block]'s result once [lifecycle] is resumed, or with pq once destroyed. */
internal class c10(val lifecycle: LifecycleHandle, val continuation: mp, val block: () -> Unit) : LifecycleHandle.Observer {
    override fun onStateChanged(owner: OwnerHandle, event: LifecycleHandle.Event) {
        if (lifecycle.currentState >= LifecycleHandle.State.RESUMED) {
            lifecycle.removeObserver(this)
            continuation.resume(block())
        } else if (event == LifecycleHandle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this)
            continuation.resumeWithException(pq(null, 1))
        }
    }
}

/** Kind 0: adds the observer to the lifecycle (run on the main dispatcher). */
class tk2(val lifecycle: LifecycleHandle, val observer: LifecycleHandle.Observer, val kind: Int) : Runnable {
    override fun run() = lifecycle.addObserver(observer)
}

/** Kind 1: on cancel, the observer leaves the lifecycle, on the main dispatcher when needed. */
class c50(val dispatcher: CoroutineDispatcher, val lifecycle: LifecycleHandle, val observer: LifecycleHandle.Observer, val kind: Int) :
    (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (dispatcher.isDispatchNeeded(EmptyCoroutineContext)) {
            dispatcher.dispatch(EmptyCoroutineContext, Runnable { lifecycle.removeObserver(observer) })
        } else {
            lifecycle.removeObserver(observer)
        }
    }
}
