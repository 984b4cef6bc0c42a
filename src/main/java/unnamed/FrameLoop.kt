package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.ReceiveChannel

// The toolkit's frame loops (SecretVaultContinuation, kind 4): a node that, while it has a
// target, waits for the next frame of the coroutine's MonotonicFrameClock (FrameClockElement) and
// then tells the target; and the clock's frame callback.

/** A node whose loop wakes when [wakeups] says so, and on each wake-up frames [frameTarget]. */
interface FrameLoopNode {
    val wakeups: ReceiveChannel<Any?>?
    val frameTarget: Any?
}

/** What is told when its frame has come. */
interface FrameTargetNode {
    fun onFrame()
}

/** The context's MonotonicFrameClock; a context without one fails. */
fun frameClockOf(context: CoroutineContext): FrameClockElement =
    context.fold<FrameClockElement?>(null) { found, element -> found ?: element as? FrameClockElement }
        ?: throw IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext.")

/** withFrameNanos's callback: [onFrame] with the frame's time. */
class FrameCallbackAdapter(private val onFrame: (Any?) -> Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(frameTimeNanos: Any?): Any? = onFrame(frameTimeNanos)
}

/** A frame awaited for itself: nothing is done with it. */
class FrameAction(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(frameTimeNanos: Any?): Any? = Unit
}
