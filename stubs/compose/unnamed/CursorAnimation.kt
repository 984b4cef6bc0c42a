/*
 * Stand-in for Jetpack Compose foundation's CursorAnimationState: the text cursor's alpha. The
 * stand-in draws nothing, so the cursor does not blink: once the text or the caret moves it is
 * shown, and stays shown.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** CursorAnimationState(animate). */
class EnabledHolder(@JvmField val animate: Boolean) {
    @JvmField val cursorAlpha = MutableState<Any?>(0f)
}

typealias ScopedWorker = EnabledHolder

/** snapToVisibleAndAnimate's scope: the cursor is shown (1). */
class WorkerBlock(private val cursor: EnabledHolder, completion: Any?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        cursor.cursorAlpha.value = 1f
        return Unit
    }
}
