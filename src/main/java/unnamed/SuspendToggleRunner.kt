/*
 * Shows or hides a sheet through its controller as a one-step suspend lambda. Variant 0 calls
 * show, and any other variant calls hide. The lambda suspends while that call suspends. On resume
 * it only rethrows a failure and then returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import unnamed.SheetMoves as PrimaryColors

@Suppress("EXPOSED_SUPER_CLASS")
class SuspendToggleRunner(
    private val controller: PrimaryColors,
    continuation: Continuation<Any?>?,
    private val variant: Int
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the controller call and 1 while it is pending; any other stage on resume is an
     * error.
     */
    private var stage = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SuspendToggleRunner(controller, completion as Continuation<Any?>, variant)

    override fun invoke(value: Any?, value1: Any?): Any? =
        (create(value as CoroutineScope, value1 as Continuation<*>) as SuspendToggleRunner).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(value: Result<Any?>): Any? {
        var result: Any = Unit
        when (variant) {
            0 -> {
                if (stage == 0) {
                    value.getOrThrow()
                    stage = 1
                    // The stage is set first, so a resume enters the stage-1 branch; a call that
                    // finishes at once returns Unit.
                    if (controller.show(this) === COROUTINE_SUSPENDED) result = COROUTINE_SUSPENDED
                } else if (stage == 1) {
                    value.getOrThrow()
                } else error("call to 'resume' before 'invoke' with coroutine")
            }
            else -> {
                if (stage == 0) {
                    value.getOrThrow()
                    stage = 1
                    if (controller.hide(this) === COROUTINE_SUSPENDED) result = COROUTINE_SUSPENDED
                } else if (stage == 1) {
                    value.getOrThrow()
                } else error("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return result
    }
}
