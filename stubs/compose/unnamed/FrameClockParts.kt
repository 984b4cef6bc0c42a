/*
 * Stand-in for Compose ui's frame clock machinery under R8's names, as FrameClockElement and
 * FrameCallbackDispatcher call it: the Choreographer-driven main dispatcher (AndroidUiDispatcher),
 * a clock that hands one frame to all its waiters, a latch, and the callbacks and cancel handlers
 * around them.
 */
package unnamed

import android.os.Handler
import android.view.Choreographer
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DisposableHandle

/** MonotonicFrameClock's key, which a frame clock element answers to. */
object FrameClockKey : CoroutineContext.Key<FrameClockElement>

/**
 * AndroidUiDispatcher: runs its tasks on [i]'s looper, and hands frame callbacks ([l]) their frame
 * from [h] through [p]; [m] is the list [l] swaps with while a frame runs, [o] says a frame is
 * asked for, [j] guards them.
 */
class ic(@JvmField val h: Choreographer, @JvmField val i: Handler) : CoroutineDispatcher() {
    @JvmField val j = Any()
    @JvmField var l = ArrayList<Choreographer.FrameCallback>()
    @JvmField var m = ArrayList<Choreographer.FrameCallback>()
    @JvmField var o = false
    @JvmField val p = FrameCallbackDispatcher(this)
    private val tasks = ArrayDeque<Runnable>()
    private var posted = false

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        synchronized(j) {
            tasks.addLast(block)
            if (!posted) {
                posted = true
                i.post(p)
            }
        }
    }

    /** Runs the tasks dispatched so far, and those they dispatch. */
    fun r() {
        while (true) {
            val task = synchronized(j) {
                tasks.removeFirstOrNull() ?: run {
                    posted = false
                    null
                }
            } ?: return
            task.run()
        }
    }
}

/** Where a frame clock asks for frames: [requestFrame] calls back with the frame's time. */
fun interface em1 {
    fun requestFrame(onFrame: (Long) -> Unit)
}

/** A frame waiter: its continuation (a) and what it runs with the frame's time (b). */
class bo {
    @JvmField var a: CancellableContinuation<Any?>? = null
    @JvmField var b: bh0? = null
}

/** A clock that hands each frame to all that wait for it, asking its parent for a frame when the first comes. */
class dj {
    private val waiters = ArrayList<bo>()

    /** Adds [waiter]; the handle returned takes it back out. */
    fun d(waiter: bo, parent: em1): DisposableHandle {
        val first = synchronized(waiters) {
            waiters.add(waiter)
            waiters.size == 1
        }
        if (first) parent.requestFrame(::sendFrame)
        return DisposableHandle { synchronized(waiters) { waiters.remove(waiter) } }
    }

    private fun sendFrame(timeNanos: Long) {
        val due = synchronized(waiters) { ArrayList(waiters).also { waiters.clear() } }
        for (waiter in due) {
            waiter.a!!.resumeWith(runCatching { waiter.b!!(timeNanos) })
        }
    }
}

/** Latch: open (a) or closed; who waits for it to open (c), guarded by b. */
class er0 {
    @JvmField var a = true
    @JvmField val b = Any()
    @JvmField val c = ArrayList<Continuation<Unit>>()
}

/** A Choreographer frame callback that resumes [continuation] with what [onFrame] makes of the frame's time. */
class jc(private val continuation: CancellableContinuation<Any?>, clock: FrameClockElement, private val onFrame: bh0) :
    Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
    }
}

/**
 * A frame wait's cancel handler: 1 takes the callback off the dispatcher's list, 2 off the
 * Choreographer, 7 the continuation off the latch's waiters.
 */
class va(private val kind: Int, private val owner: Any?, private val item: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            1 -> {
                val dispatcher = owner as ic
                synchronized(dispatcher.j) { dispatcher.l.remove(item) }
            }
            2 -> ((owner as FrameClockElement).frameSource as Choreographer).removeFrameCallback(item as Choreographer.FrameCallback)
            else -> {
                val latch = owner as er0
                synchronized(latch.b) { latch.c.remove(item) }
            }
        }
    }
}

/** A cancel handler that disposes a registration, 2. */
class fb(kind: Int, private val registration: DisposableHandle) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = registration.dispose()
}
