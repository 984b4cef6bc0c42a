/*
 * Runs one suspending action of a StageRunner, chosen by variant, and returns Unit once it
 * finishes. Variants 1 and 3 call refresh, 2 and 5 call sync, 4 and 6 call reset, and every other
 * value calls start. create builds a fresh instance that keeps the runner and the variant.
 * invokeSuspend sets label to 1 before the call, so a resume after suspension lands in the step
 * that only checks for failure.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.AppSuspendLambda as SuspendLambda
import unnamed.SheetMoves as StageRunner

class FlowStageCoroutine(
    val runner: StageRunner,
    completion: Continuation?,
    val variant: Int,
) : SuspendLambda(2, completion), ComposeContent {

    var label: Int = 0

    /**
     * Variants 0 to 6 are kept as they are and anything else becomes 7, which takes the start
     * path; for example, variant 9 creates an instance with variant 7.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation =
        when (variant) {
            0 -> FlowStageCoroutine(runner, completion, 0)
            1 -> FlowStageCoroutine(runner, completion, 1)
            2 -> FlowStageCoroutine(runner, completion, 2)
            3 -> FlowStageCoroutine(runner, completion, 3)
            4 -> FlowStageCoroutine(runner, completion, 4)
            5 -> FlowStageCoroutine(runner, completion, 5)
            6 -> FlowStageCoroutine(runner, completion, 6)
            else -> FlowStageCoroutine(runner, completion, 7)
        }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope?, completion as Continuation?) as FlowStageCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // Used only to tell whether the runner call suspended; any other return value of the call
        // is dropped and Unit is returned instead.
        val ez1 = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (variant) {
            1, 3 -> when (label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    label = 1
                    if (runner.refresh(this) == ez1) ez1 else Unit
                }
                1 -> {
                    ResultKt.throwOnFailure(result)
                    Unit
                }
                else -> {
                    // A label other than 0 or 1 means the coroutine was resumed before being
                    // started; each branch repeats this same check.
                    ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            2, 5 -> when (label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    label = 1
                    if (runner.sync(this) == ez1) ez1 else Unit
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
            4, 6 -> when (label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    label = 1
                    if (runner.reset(this) == ez1) ez1 else Unit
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
            else -> when (label) {
                // Reached for variant 0, variant 7 and any other value not listed in the branches
                // above.
                0 -> {
                    ResultKt.throwOnFailure(result)
                    label = 1
                    if (runner.start(this) == ez1) ez1 else Unit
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
}
