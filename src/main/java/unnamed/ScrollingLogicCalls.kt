package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// Jetpack Compose foundation's scrollable node and mouse-wheel scrolling as their launched
// lambdas reach the scrolling logic (ScrollFlingController): a fling, a user scroll by an offset,
// settling once a drag or a wheel stops, each called with the caller's continuation.

/**
 * ScrollableNode, as its launched lambdas reach it: the scrolling logic it drives, and the node
 * itself (owner, Modifier.Node's node) with its coroutine scope.
 */
abstract class ScreenModel {
    internal abstract val controller: ScrollFlingController
    @JvmField val owner: ScreenModel = this

    abstract fun scope(): CoroutineScope
}

/** NestedScrollScope: the scope of a running scroll, which scrolls by an offset from a source. */
interface NestedScrollScope {
    fun scrollBy(offset: Long, source: Int): Long
}

/** The packed value of a boxed Velocity. */
val PixelVelocity.packed: Long get() = packedValue

object TimerSupport {
    /** Flings with the velocity a scroll stopped with; the result is the velocity left over. */
    @JvmStatic
    internal fun dispatch(controller: ScrollFlingController, velocity: Long, continuation: Continuation<Any?>): Any? =
        suspend { controller.performFling(velocity) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** MutatePriority.UserInput, under the holder's name. */
object UserInputFrame {
    @JvmField val UserInput = MutatePriority.UserInput
}

/** A user scroll's block: scrolls by [offset] as user input (source 1). */
class TimerAction(private val offset: Long, continuation: Continuation<Any?>?) : suspend (NestedScrollScope) -> Any? {
    override suspend fun invoke(scope: NestedScrollScope): Any? = scope.scrollBy(offset, 1)
}

/** scroll(priority) { action }. */
@Suppress("UNCHECKED_CAST")
internal fun ScrollFlingController.perform(priority: MutatePriority, action: Any?, continuation: Continuation<Any?>): Any? =
    suspend { scrollWith(priority, action as ComposeContent) }.startCoroutineUninterceptedOrReturn(continuation)

/** onScrollStopped(velocity, flag): settles what the velocity leaves. */
internal fun ScrollFlingController.update(velocity: Long, flag: Boolean, continuation: Continuation<Any?>): Any? =
    suspend { settleFling(velocity, flag) }.startCoroutineUninterceptedOrReturn(continuation)

/** The wheel's user scroll (kind 22): [block] inside a scroll of the queue's logic, as user input. */
@Suppress("UNCHECKED_CAST")
fun ScopedBlock(queue: CoroutineQueueBase, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?, kind: Int): Action2 {
    val scroll: suspend CoroutineScope.() -> Any? = { queue.vaultSession.scrollWith(MutatePriority.UserInput, block) }
    return scroll as Action2
}
