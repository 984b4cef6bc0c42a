/*
 * Awaits the view model's sign-in handling with the given refresh flag, then writes the outcome
 * into UI state. The failure's description, or null on success, goes to the message state, and the
 * result flag is set to false. Both variant branches do the same work; the variant only selects
 * which branch runs. The message state is saved in a field before the method suspends and read
 * back on resume, because locals do not survive the suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

@Suppress("EXPOSED_SUPER_CLASS")
class ResultStateUpdater(
    private val vaultSession: VaultViewModel,
    private val forceRefresh: Boolean,
    private val loadingState: MutableState<String?>,
    private val resultState: MutableState<Boolean>,
    continuation: Continuation<Any?>?,
    private val variant: Int
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the sign-in call and 1 while waiting for it; any other value is rejected.
     */
    private var stage = 0
    /**
     * Written in stage 0 before the call, so it is always set when stage 1 reads it.
     */
    private lateinit var savedState: MutableState<String?>

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ResultStateUpdater(vaultSession, forceRefresh, loadingState, resultState, completion as Continuation<Any?>, variant)

    override fun invoke(value: Any?, value1: Any?): Any? =
        (create(value as CoroutineScope, value1 as Continuation<*>) as ResultStateUpdater).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(value: Result<Any?>): Any? {
        var input: Any?
        var active: MutableState<String?> = loadingState
        when (variant) {
            0 -> {
                when (stage) {
                    0 -> {
                        value.getOrThrow()
                        // The state is saved before the stage changes, so a resume finds it in
                        // place.
                        savedState = active
                        stage = 1
                        input = (VaultViewModel::onUserSignedIn).startCoroutineUninterceptedOrReturn(vaultSession, forceRefresh, this)
                        if (input === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        active = savedState
                        input = value.getOrThrow()
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // A null result means sign-in succeeded, which clears the message to null.
                val failure = input as SignInResult?
                var message: String? = if (failure != null) failure.describe() else null
                active.value = message
                // Set to false after every completed call, whether it succeeded or failed.
                resultState.value = false
            }
            else -> {
                when (stage) {
                    0 -> {
                        value.getOrThrow()
                        savedState = active
                        stage = 1
                        input = (VaultViewModel::onUserSignedIn).startCoroutineUninterceptedOrReturn(vaultSession, forceRefresh, this)
                        if (input === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        active = savedState
                        input = value.getOrThrow()
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // This is the same mapping as variant 0: null clears the message, and a failure
                // shows its description.
                val failure = input as SignInResult?
                val message = if (failure != null) failure.describe() else null
                active.value = message
                resultState.value = false
            }
        }
        return Unit
    }
}
