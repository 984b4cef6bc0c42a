/*
 * Stand-in for the kotlinx.coroutines pieces R8 renamed in the toolkit's flow code: a flow
 * collector whose emit is called i, a job's cancel (a) and join (v), and collectLatest's
 * transform, which runs a value's transform as its own job.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

/** FlowCollector, its emit under R8's name. */
interface pc0<T> : FlowCollector<T> {
    suspend fun i(value: T)

    override suspend fun emit(value: T) = i(value)
}

typealias ip0 = Job

fun Job.a(cause: CancellationException?) = cancel(cause)

suspend fun Job.v() = join()

/** ChannelFlowTransformLatest: what each value is transformed by, into the downstream collector. */
class jq(@JvmField val transform: suspend (Any?, Any?) -> Any?)

/** The job collectLatest starts for one value: the flow's transform of it into [collector]. */
class gq(private val flow: jq, private val collector: pc0<Any?>, private val value: Any?, continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.transform(collector, value)
    }
}
