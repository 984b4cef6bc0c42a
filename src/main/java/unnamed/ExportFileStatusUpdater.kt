/*
 * Runs a vault export as a resumable suspend lambda. It calls the vault with a block bound to the
 * busy, file-name and status states, then maps the returned result onto UI state. Success clears
 * the progress texts, stores the export outcome and asks the session to open a system sheet for
 * the export file name. Failure sends the error description to either the locked state or the
 * general error state. Idle only clears the progress texts. The stage field records that the vault
 * call has started, so a resume continues after it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import uniffi.klavyn_ffi.ErrorCode
import uniffi.klavyn_ffi.ExportOutcome
import uniffi.klavyn_ffi.exportFileName
import unnamed.SheetIntent as ExportFileService

@Suppress("EXPOSED_SUPER_CLASS")
class ExportFileStatusUpdater(
    private val vaultSession: ProjectIconRepository,
    private val fileService: ExportFileService,
    private val busyState: MutableState<String>,
    private val fileNameState: MutableState<String>,
    private val statusText: MutableState<Boolean>,
    private val successFlag: MutableState<Boolean>,
    private val infoState: MutableState<String>,
    private val outcomeState: MutableState<ExportOutcome?>,
    private val errorMessageState: MutableState<String>,
    private val lockedState: MutableState<String>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the vault call and 1 while waiting for it; a resume with any other value is
     * rejected.
     */
    private var stage = 0

    /**
     * Each launch gets a fresh instance that shares the same state holders; the scope argument is
     * not kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ExportFileStatusUpdater(
            vaultSession, fileService, busyState, fileNameState, statusText,
            successFlag, infoState, outcomeState, errorMessageState, lockedState,
            completion as Continuation<Any?>
        )

    override fun invoke(value: Any?, value1: Any?): Any? =
        (create(value as CoroutineScope, value1 as Continuation<*>) as ExportFileStatusUpdater).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(value: Result<Any?>): Any? {
        var input: Any?
        if (stage != 0) {
            if (stage != 1) error("call to 'resume' before 'invoke' with coroutine")
            // On resume the vault's result arrives here, and a failed result is rethrown.
            input = value.getOrThrow()
        } else {
            value.getOrThrow()
            val block = VaultBlock(busyState, fileNameState, statusText, null, 20)
            // The stage is set before the call, so a later resume takes the stage-1 branch.
            stage = 1
            input = (VaultViewModel.Companion::callVault).startCoroutineUninterceptedOrReturn(vaultSession.vault, block, this)
            if (input === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        val result = input as ImportResult
        // Cleared for every outcome, including failure.
        successFlag.value = false
        when {
            result is ImportSuccess -> {
                busyState.value = ""
                fileNameState.value = ""
                infoState.value = ""
                val outcome = result.value as ExportOutcome
                outcomeState.value = outcome
                // A false return means no sheet could be opened, and the user sees that as the
                // error message.
                if (!vaultSession.openSystemSheet(fileService, exportFileName())) {
                    errorMessageState.value = "No app on this phone can open or save files."
                }
            }
            result is Failure -> {
                val failure = result.error
                // A locked vault gets its own state, kept apart from other failures.
                if (failure.code == ErrorCode.LOCKED) lockedState.value = failure.describe()
                else errorMessageState.value = failure.describe()
            }
            result == Idle -> {
                busyState.value = ""
                fileNameState.value = ""
                infoState.value = ""
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }
}
