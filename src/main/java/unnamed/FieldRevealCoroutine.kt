/*
 * Runs one vault call for a field of a secret as a suspendable block. create stores the
 * VaultInterface it is given in client. The first invokeSuspend step takes that interface, clears
 * the field and calls revealField or copyField_qJGtvoU with this object as continuation. If that
 * call suspends, the resumed step at label 1 passes its result through unchanged.
 */
package unnamed

import uniffi.klavyn_ffi.FieldSummary
import uniffi.klavyn_ffi.SecretSummary
import uniffi.klavyn_ffi.VaultInterface
import unnamed.AppSuspendLambda as SuspendLambda

class FieldRevealCoroutine(
    val secretSummary: SecretSummary,
    val fieldSummary: FieldSummary,
    completion: Continuation?,
    val variant: Int,
) : SuspendLambda(2, completion), ComposeContent {

    var label: Int = 0
    var client: Any? = null

    override fun create(value: Any?, completion: Continuation?): Continuation {
        // Any variant other than 0 is stored as 1, so the new instance takes the copy path.
        val coroutine = FieldRevealCoroutine(secretSummary, fieldSummary, completion, if (variant == 0) 0 else 1)
        coroutine.client = value
        return coroutine
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as VaultInterface?, completion as Continuation?) as FieldRevealCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        return when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val secretId = secretSummary.id
                val fieldId = fieldSummary.id
                val c = client as VaultInterface
                // client is cleared before the vault call, so this object no longer holds the
                // interface while the call is in progress.
                client = null
                label = 1
                // Variant 0 reveals the field, any other copies it.
                if (variant == 0) c.revealField(secretId, fieldId, this)
                else c.copyField_qJGtvoU(secretId, fieldId, this)
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                result
            }
            else -> {
                ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }
}
