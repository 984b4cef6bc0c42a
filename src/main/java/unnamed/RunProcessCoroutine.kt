/*
 * Hands a SecretRequest to CoroutineUtilsKt.runRequest, together with the scope, step, block and
 * callback this object was built with, and returns Unit once that call finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.TapPointerScope as SecretRequest

class RunProcessCoroutine(
    val scope: CoroutineScope,
    val step: PipelineStep,
    val block: ThreeArgFunction,
    val callback: OneArgFunction,
    completion: Continuation?,
) : ArrayCoroutineBase(completion), ComposeContent {

    var label: Int = 0
    var request: Any? = null

    /**
     * The incoming value is kept in request for the first invokeSuspend step to read; invoke casts
     * it to SecretRequest before passing it in.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation {
        val ser = RunProcessCoroutine(scope, step, block, callback, completion)
        ser.request = value
        return ser
    }

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value as SecretRequest?, completion as Continuation?) as RunProcessCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val req = request as SecretRequest?
                label = 1
                val ez1 = CoroutineSingletons.COROUTINE_SUSPENDED
                // Only the suspension marker is checked; any other return value of runRequest is
                // discarded.
                if (CoroutineUtilsKt.runRequest(req, scope, step, block, callback, this) == ez1) return ez1
            }
            // After a resume, a failure is rethrown; otherwise Unit is returned.
            1 -> ResultKt.throwOnFailure(result)
            else -> {
                ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
