/*
 * Stand-in for Jetpack Compose ui's platform text input session (the view's input method
 * session, SessionMutex): a new input session cancels the one before it and lasts until it is
 * cancelled. The stand-in has no input method, so a session only holds its request.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

/** TextInputService: the view's text input service. */
class ViewHost

/** PlatformTextInputMethodRequest: what a text field asks of the input method. */
interface UpdateSource

/** The input method session of a request, as the view holds it. */
class InputMethodSession(@JvmField val request: UpdateSource, @JvmField val scope: ViewScope)

/** The session initializer (kind 2): a new session for the request. */
class ScrimIntensity(private val kind: Int, private val source: UpdateSource, private val scope: ViewScope) :
    (CoroutineScope) -> Any? {
    override fun invoke(coroutineScope: CoroutineScope): Any? = InputMethodSession(source, scope)
}

/** The session body (kind 4): the session lasts until it is cancelled. */
class ScrimIntensityRest(private val scope: ViewScope, continuation: Continuation<Any?>?, private val kind: Int) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(session: Any?): Any? = awaitCancellation()
}

/** A session and the job it runs in. */
class SessionEntry(@JvmField val job: Job, @JvmField val value: Any?)

/**
 * withSessionCancellingPrevious (kind 15): starts a session from the initializer, cancels and
 * waits for the one before it, runs the body, and clears the current session when it ends.
 */
class SessionBlock(
    private val initializer: (CoroutineScope) -> Any?,
    private val current: AtomicReference<Any?>,
    private val session: suspend (Any?) -> Any?,
    continuation: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val entry = SessionEntry(scope.coroutineContext.job, initializer(scope))
        (current.getAndSet(entry) as SessionEntry?)?.job?.cancelAndJoin()
        try {
            return session(entry.value)
        } finally {
            current.compareAndSet(entry, null)
        }
    }
}
