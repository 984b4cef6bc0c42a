/*
 * Stand-in for Jetpack Compose foundation's tap-and-press gesture (detectTapAndPress): the press
 * scope a press handler runs in, and one gesture over a pointer's down and up. The stand-in has
 * no pointer input of its own: the gesture reads the pointer scope it is handed.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/** PressGestureScopeImpl: a press lasts from reset until release or cancel. */
class PressGestureScope {
    private val mutex = Mutex()

    @JvmField var released = false
    @JvmField var canceled = false

    /** reset(): a new press begins once the previous one has ended. */
    fun execute(continuation: Continuation<Any?>): Any? = suspend {
        mutex.lock()
        released = false
        canceled = false
    }.startCoroutineUninterceptedOrReturn(continuation)

    fun release() {
        released = true
        if (mutex.isLocked) mutex.unlock()
    }

    fun cancel() {
        canceled = true
        if (mutex.isLocked) mutex.unlock()
    }
}

typealias PipelineStep = PressGestureScope

/** AwaitPointerEventScope, as a tap reads it: the first down, then the up (null when cancelled). */
interface TapPointerScope {
    suspend fun awaitFirstDown(): Long

    suspend fun waitForUpOrCancellation(): Long?
}

object CoroutineUtilsKt {
    /** isChangedToDown: every change of [event] went down in it (unconsumed, if [unconsumed]). */
    @JvmStatic
    fun isDownEvent(event: PointerEvent, unconsumed: Boolean): Boolean =
        event.changes.isNotEmpty() && event.changes.all { changedDown(it, unconsumed) }

    /**
     * One tap-and-press gesture: the press scope is reset, the press handler is started at the
     * down, and at the up the press is released and the tap handler told, or it is cancelled.
     */
    @JvmStatic
    fun runRequest(
        pointer: TapPointerScope?,
        scope: CoroutineScope,
        press: PressGestureScope,
        onPress: ThreeArgFunction,
        onTap: OneArgFunction,
        continuation: Continuation<Any?>,
    ): Any? = suspend {
        CoroutineBuilders.launch(scope, null, PairStageCoroutine(press, null, 0), 1)
        val down = pointer!!.awaitFirstDown()
        @Suppress("UNCHECKED_CAST")
        scope.launch { (onPress as suspend (Any?, Any?) -> Any?)(press, PointerOffset(down)) }
        val up = pointer.waitForUpOrCancellation()
        if (up == null) {
            scope.launch { press.cancel() }
        } else {
            scope.launch { press.release() }
            onTap(PointerOffset(up))
        }
    }.startCoroutineUninterceptedOrReturn(continuation)
}

/** The state a scoped call hands on: any value. */
typealias ScopedState = Any

/** What a scoped call reads its state from, once, when it starts. */
class ScopedStateHolder(@JvmField var state: Any?)

/** What a scoped call runs with that state; the continuation is the call's. */
fun interface ScopedStateHandler {
    fun handle(state: ScopedState?, continuation: Continuation<Any?>): Any?
}
