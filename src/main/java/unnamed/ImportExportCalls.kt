package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import uniffi.klavyn_ffi.ExportOutcome
import uniffi.klavyn_ffi.ImportOutcome
import uniffi.klavyn_ffi.ImportPreview
import uniffi.klavyn_ffi.ImportProgress
import uniffi.klavyn_ffi.VaultInterface

/*
 * The vault calls of the import and export screens, as those screens make them: run in the
 * session by the vault model (callVault), their result typed by the call.
 */

/** A vault call's result with the call's type: its value, its error, or Skipped when it did not run. */
sealed interface CoreResult<out T> {
    class Ok<out T>(val value: T) : CoreResult<T>

    class Failed(val error: VaultError) : CoreResult<Nothing>

    object Skipped : CoreResult<Nothing>
}

/** An export the core has made, waiting to be written to the file the user picks. */
class PreparedExport(val csv: String, val outcome: ExportOutcome)

/** What runs the screens' vault calls: the vault model, which runs them in the session. */
val KlavynEnv.core: KlavynEnv get() = this

/** The vault list the screens show. */
@Suppress("UNCHECKED_CAST")
val KlavynEnv.vaultState: StateFlow<VaultState> get() = requests as StateFlow<VaultState>

/** How far a running import is, read from the core every half second while collected. */
val KlavynEnv.importProgress: Flow<ImportProgress?>
    get() = flow {
        while (true) {
            emit(vault.vault?.importProgress())
            delay(500)
        }
    }

/** Tells the screens the vault changed: the list is read again. */
fun VaultEvents.vaultChanged() {
    launch { refreshSession() }
}

/** Runs [block] on the vault in the session; a failure is handled as every vault call's is. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> runCore(core: KlavynEnv, block: suspend (VaultInterface) -> T): CoreResult<T> =
    when (val result = core.callVault(block) as VaultResult) {
        is Success -> CoreResult.Ok(result.value as T)
        is Failure -> CoreResult.Failed(result.error)
        Idle -> CoreResult.Skipped
    }

/** The vault exported under [exportPassword], once [accountPassword] is checked, shared secrets too if asked. */
suspend fun VaultInterface.prepareExport(accountPassword: String, exportPassword: String, includeShared: Boolean): PreparedExport {
    val outcome = exportVault(accountPassword, exportPassword, includeShared)
    return PreparedExport(outcome.contents, outcome)
}

/**
 * What importing [text] would do, opened with [password] when the file has one. The core lists
 * every entry, so [limit] (0 for all) asks for nothing more.
 */
suspend fun VaultInterface.previewImport(limit: Int, text: String, password: String?): ImportPreview =
    prepareImport_SGjrQA4(beginImportRead_pVg5ArA(), text, password)

/** Hands a preview that will not be imported back to the core. */
fun VaultInterface.discardPreview(preview: ImportPreview) {
    cancelImport_WZ4Q5Ns(preview.token.toInt())
}

suspend fun VaultInterface.runImport(preview: ImportPreview, includeExisting: Boolean): ImportOutcome =
    runImport(preview.token.toInt(), includeExisting) as ImportOutcome

suspend fun VaultInterface.secretCount(): UInt = listSecrets().size.toUInt()
