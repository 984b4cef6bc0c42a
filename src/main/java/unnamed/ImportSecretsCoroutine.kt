/*
 * Runs a vault import, then publishes its result to UI state and, unless the import was cancelled,
 * to the user as a message. The first step starts repository.callVault with an
 * ImportVaultCoroutine built from importMode and importOption; if that suspends, the result
 * arrives at label 1. Both paths then clear the two progress flags and mark the shared ImportLock
 * as no longer running. Finally the code branches on Success, Failure or Idle.
 */
package unnamed

import uniffi.klavyn_ffi.ImportOutcome
import uniffi.klavyn_ffi.ImportStop
import unnamed.VaultResult as ImportResult
import unnamed.AppSuspendLambda as SuspendLambda
import unnamed.MutableBox as MutableState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ImportSecretsCoroutine(
    val repository: ProjectIconRepository,
    val lock: ImportLock,
    val notifier: Notifier,
    val source: String,
    val deleteHint: Boolean,
    val importMode: Int,
    val importOption: Boolean,
    val inProgress: MutableState,
    val showProgress: MutableState,
    val outcomeState: MutableState,
    val errorState: MutableState,
    completion: Continuation?,
) : SuspendLambda(1, completion), OneArgFunction {

    var label: Int = 0

    override fun create(completion: Continuation?): Continuation =
        ImportSecretsCoroutine(
            repository, lock, notifier, source, deleteHint, importMode, importOption,
            inProgress, showProgress, outcomeState, errorState, completion,
        )

    override fun invoke(completion: Any?): Any? =
        (create(completion as Continuation?) as ImportSecretsCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val ez1 = CoroutineSingletons.COROUTINE_SUSPENDED
        val ic: ImportResult?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                label = 1
                // The suspend block is started directly on this continuation. A suspension returns
                // the marker now, and a later resume re-enters invokeSuspend at label 1 with the
                // import result.
                val eo = suspend { repository.callVault(ImportVaultCoroutine(importMode, importOption)) }.startCoroutineUninterceptedOrReturn(this)
                if (eo == ez1) return ez1
                ic = eo as ImportResult?
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                ic = result as ImportResult?
            }
            else -> {
                ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        inProgress.value = false
        showProgress.value = false

        // Clearing running and reading cancelled happen in one synchronized block on lock, so any
        // other code synchronizing on the same lock sees both as a single step.
        val cancelled = synchronized(lock) {
            lock.running = false
            lock.cancelled
        }
        // Messages are only shown when the import was not cancelled.
        when (ic) {
            is ImportResult.Success -> {
                // The outcome is stored even when the import was cancelled; only the message
                // depends on that flag.
                outcomeState.value = ic.value as ImportOutcome
                if (!cancelled) {
                    val outcome = ic.value as ImportOutcome
                    val stopped: ImportStop? = outcome.stopped
                    // For example, with source CSV and a stop at entry Bank, the text reads
                    // "Import from CSV stopped at “Bank”:" followed by the reason and "Import it
                    // again to finish."
                    val text = if (stopped != null) {
                        "Import from " + source + " stopped at \u201c" + stopped.entry + "\u201d: " +
                            stopped.why + ". Import it again to finish."
                    } else {
                        // A count of exactly 1 gives the singular "1 secret". Any other count,
                        // including zero, is formatted with UnsignedText and followed by
                        // "secrets".
                        val imported = "Imported " +
                            (if (outcome.getImported_pVg5ArA() == 1) "1 secret"
                            else UnsignedText.format(outcome.getImported_pVg5ArA()) + " secrets") +
                            " from " + source + "."
                        if (deleteHint) {
                            imported + " Now delete " + source + ": it holds every password in it as plain text."
                        } else {
                            imported
                        }
                    }
                    Notifier.showMessage(notifier, text, 6)
                }
            }
            is ImportResult.Failure -> {
                errorState.value = ErrorText.describe(ic.error)
                if (!cancelled) {
                    Notifier.showMessage(
                        notifier,
                        "The import from " + source + " did not run. " + ErrorText.describe(ic.error),
                        6,
                    )
                }
            }
            else -> if (!Equality.areEqual(ic, ImportResult.Idle.INSTANCE)) {
                // A null result is not equal to Idle, so it also ends up here and throws. An Idle
                // result changes no state beyond the flags already cleared.
                ErrorReporter.throwNoWhenBranchMatched()
                return null
            }
        }
        return Unit
    }
}
