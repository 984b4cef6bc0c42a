@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

// kotlinx.coroutines' flow internals under the names the combined collector gives them: a
// collector that emits in another context (flowOn's undispatched collector).

/** The thread-context elements of [context], counted once so that every emit reuses them. */
fun threadContextSnapshot(context: CoroutineContext): Any = threadContextElements(context)

/** Runs [block] with [value] in [context] without dispatching, its thread context in place. */
suspend fun emitInContext(context: CoroutineContext, value: Any?, countOrElement: Any?, block: suspend (Any?) -> Unit) =
    withContextUndispatched(context, value, countOrElement!!, block)
