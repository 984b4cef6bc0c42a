/*
 * Stand-in for androidx.lifecycle's withStateAtLeast machinery as the code calls it under R8's
 * names (the device unlock watcher waits in it for the screen to be resumed): the lifecycle
 * (LifecycleHandle, here xv0) and its states (mv0), the observer that resumes the waiting
 * coroutine, the runnables that add and remove it on the main dispatcher, and the exception a
 * destroyed lifecycle ends the wait with.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

typealias xv0 = LifecycleHandle
typealias mv0 = LifecycleHandle.State

/** LifecycleDestroyedException and the other cancellations R8 merged into one class. */
class pq(message: String?, kind: Int) : kotlinx.coroutines.CancellationException(message)

/** Dispatchers, as a class to initialize. */
object y30 {
    @JvmField val a: Any = Dispatchers.Default
}

/** The main dispatcher's immediate form (Dispatchers.Main.immediate), under the names the watcher calls. */
class DispatchRef(private val dispatcher: CoroutineDispatcher) {
    /** isDispatchNeeded. */
    fun g(context: CoroutineContext): Boolean = dispatcher.isDispatchNeeded(context)

    /** dispatch. */
    fun f(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)
}

class MainDispatcherRef {
    @JvmField val k = DispatchRef(Dispatchers.Main.immediate)
}

object vz0 {
    @JvmField val a = MainDispatcherRef()
}

object h90 {
    @JvmField val f: CoroutineContext = EmptyCoroutineContext
}

/** The block run once the state is reached (kind 2: nothing more). */
class vi(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}

/** The observer that resumes the waiting coroutine at ON_RESUME, or fails it at ON_DESTROY. */
class c10(private val lifecycle: LifecycleHandle, private val continuation: mp, private val block: () -> Any?) : LifecycleHandle.Observer {
    override fun onStateChanged(owner: OwnerHandle, event: LifecycleHandle.Event) {
        if (event == LifecycleHandle.Event.ON_RESUME) {
            lifecycle.removeObserver(this)
            continuation.resumeWith(runCatching(block))
        } else if (event == LifecycleHandle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this)
            continuation.resumeWith(Result.failure<Any?>(pq(null, 1)))
        }
    }
}

/** Adds the observer (posted to the main dispatcher when needed). */
class tk2(private val lifecycle: LifecycleHandle, private val observer: LifecycleHandle.Observer, kind: Int) : Runnable {
    override fun run() = lifecycle.a(observer)
}

/** On cancellation: the observer is removed, on the main dispatcher when needed. */
class c50(private val dispatcher: DispatchRef, private val lifecycle: LifecycleHandle, private val observer: LifecycleHandle.Observer, kind: Int) :
    (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (dispatcher.g(EmptyCoroutineContext)) {
            dispatcher.f(EmptyCoroutineContext, Runnable { lifecycle.removeObserver(observer) })
        } else {
            lifecycle.removeObserver(observer)
        }
    }
}
