/*
 * Calls step.execute once as a suspendable block and returns Unit when it completes, dropping
 * whatever execute produced.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.AppSuspendLambda as SuspendLambda

class PairStageCoroutine(
    val step: PipelineStep,
    completion: Continuation?,
    val variant: Int,
) : SuspendLambda(2, completion), ComposeContent {

    var label: Int = 0

    /**
     * Variant 0 stays 0 and any other value becomes 1; invokeSuspend does not branch on the
     * variant, so both values run execute.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation =
        when (variant) {
            0 -> PairStageCoroutine(step, completion, 0)
            else -> PairStageCoroutine(step, completion, 1)
        }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope?, completion as Continuation?) as PairStageCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val ez1 = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                label = 1
                // label is set to 1 before the call, so a resume after suspension goes to the
                // failure check and returns Unit.
                if (step.execute(this) == ez1) ez1 else Unit
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                Unit
            }
            else -> {
                ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }
}
