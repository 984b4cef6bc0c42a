/*
 * Saves a secret as a suspend callback. When the draft is the new-vault marker, it first creates a
 * vault from the trimmed name and replaces the draft with an existing choice carrying the returned
 * id. It then runs a SecretRequest built from the draft and the form states on the repository.
 * savingState is set to false on each path that completes. Failures put their error text in
 * errorState, and success refreshes the session, shows a message and passes the result to
 * resultHandler.
 */
package unnamed

import uniffi.klavyn_ffi.SecretSummary

class SecretSaveContinuation(
    private val repository: TaskRunner,
    private val navigator: MessageHost,
    private val summary: SecretSummary?,
    private val resultHandler: ResultCallback,
    private val draftState: MutableState<VaultChoice>,
    private val nameInput: MutableState<String>,
    private val errorState: MutableState<Any?>,
    private val savingState: MutableState<Boolean>,
    private val vaultRef: ViewHandle,
    private val passwordState: MutableState<Any?>,
    private val notesState: MutableState<Any?>,
    private val statusMessage: MutableState<String>,
    private val strengthState: MutableState<Any?>,
    private val tagsState: MutableState<Any?>,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        // A newly named choice is created first and then selected by its id.
        if (draftState.value == NewVaultChoice) {
            val name = nameInput.value.trim()
            val request = CreateVaultRequest(name, null, 0)
            when (val created = repository.execute(request)) {
                is ImportSuccess -> {
                    // The result is read as any Number and narrowed to Long, so an Int 7 becomes
                    // 7L; a non-number value throws ClassCastException.
                    val longValue = (created.value as Number).toLong()
                    // Once the draft is replaced, the save below targets the created vault, and a
                    // later run would skip creation.
                    draftState.value = ExistingVaultChoice(longValue, name)
                }
                is Failure -> {
                    errorState.value = describeError(created.error)
                    savingState.value = false
                    return
                }
                // Idle stops quietly: the flag is cleared, but no error is set and nothing is
                // saved.
                Idle -> {
                    savingState.value = false
                    return
                }
            }
        }
        // Built after the create step so it sees the updated draft; the form fields are passed as
        // state holders, not their current values.
        val save = SecretRequest(
            draftState.value, vaultRef, summary, passwordState, notesState,
            statusMessage, strengthState, tagsState, null
        )
        val saved = repository.execute(save)
        // Cleared before branching, so the flag drops whether the save succeeded, failed or stayed
        // Idle.
        savingState.value = false
        when (saved) {
            is ImportSuccess -> {
                statusMessage.value = ""
                // The list is fetched again, so the page [resultHandler] opens finds the saved secret.
                repository.refreshSession()
                // A null summary marks a new secret, so the wording differs between creating and
                // editing.
                val s = if (summary == null) "Secret created" else "Changes saved"
                navigator.showMessage(s)
                resultHandler.onResult(saved.value)
            }
            is Failure -> {
                errorState.value = describeError(saved.error)
            }
            Idle -> {}
        }
    }
}
