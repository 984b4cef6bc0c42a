/*
 * Runs SharingScreens.revealView with the repository, the two MutableBox states, the handle, the
 * AccessView and the InviteTarget this object was built with, and returns Unit when it finishes.
 */
package unnamed

import uniffi.klavyn_ffi.AccessView
import kotlinx.coroutines.CoroutineScope
import unnamed.AppSuspendLambda as SuspendLambda
import unnamed.MutableBox as MutableState
import unnamed.InviteTarget as ViewConfig

class ViewRevealCoroutine(
    val repository: ProjectIconRepository,
    val contentState: MutableState,
    val handle: ViewHandle,
    val view: AccessView,
    val statusState: MutableState,
    val config: ViewConfig,
    completion: Continuation?,
    val variant: Int,
) : SuspendLambda(2, completion), ComposeContent {

    var label: Int = 0

    /**
     * Variant 0 stays 0 and any other value becomes 1; invokeSuspend takes the same path for both.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation =
        when (variant) {
            0 -> ViewRevealCoroutine(repository, contentState, handle, view, statusState, config, completion, 0)
            else -> ViewRevealCoroutine(repository, contentState, handle, view, statusState, config, completion, 1)
        }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope?, completion as Continuation?) as ViewRevealCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val ez1 = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                label = 1
                // label is set before the call, so a resume after suspension reaches the failure
                // check. The return value of revealView is dropped unless it is the suspension
                // marker.
                if (SharingScreens.revealView(repository, contentState, handle, view, statusState, config, this) == ez1) ez1 else Unit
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
