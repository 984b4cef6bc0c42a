/*
 * Logs out of the vault, then clears the repository session and resets its state, whether or not
 * the logout failed. A VaultException.Failed, whether thrown at once or delivered on resume, is
 * wrapped in a SignInResult and returned. A logout that succeeds returns null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import uniffi.klavyn_ffi.VaultException
import uniffi.klavyn_ffi.VaultInterface

@Suppress("EXPOSED_SUPER_CLASS")
class LogoutCall(
    private val vault: VaultInterface,
    private val repository: VaultViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    private var stage = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LogoutCall(vault, repository, completion as Continuation<Any?>)

    override fun invoke(value: Any?, value1: Any?): Any? =
        (create(value as CoroutineScope, value1 as Continuation<*>) as LogoutCall).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(value: Result<Any?>): Any? {
        var failure: SignInResult? = null
        var failed: VaultException.Failed? = null
        if (stage == 0) {
            value.getOrThrow()
            try {
                stage = 1
                // The stage is set to 1 before the call, so a later resume reads the outcome in
                // the stage-1 branch.
                val outcome = (VaultInterface::logout).startCoroutineUninterceptedOrReturn(vault, this)
                if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } catch (caught: VaultException.Failed) {
                failed = caught
            }
        } else if (stage == 1) {
            try {
                // A failed logout is rethrown here and caught; other exception types propagate and
                // skip the cleanup below.
                value.getOrThrow()
            } catch (caught: VaultException.Failed) {
                failed = caught
            }
        } else {
            error("call to 'resume' before 'invoke' with coroutine")
        }
        if (failed != null) failure = SignInResult(failed)
        // Runs after both success and a caught failure, clearing the session before resetting the
        // state.
        repository.clearSession()
        repository.resetState()
        return failure
    }
}
