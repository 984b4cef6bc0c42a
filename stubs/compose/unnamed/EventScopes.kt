/*
 * Stand-in for the Jetpack Compose parts whose events are handled in a coroutine scope of their
 * own (the scope ends when every job the handling started has ended), the handling's answer
 * being the scope's.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** What hands its events' handling over to run in a scope of its own. */
interface EventChannelOwner {
    val events: suspend (CoroutineScope) -> Any?
}

/** The body of that scope: [events] run in it. */
class EventsBlock(private val events: suspend (CoroutineScope) -> Any?, completion: Any?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = events(scope)
}
