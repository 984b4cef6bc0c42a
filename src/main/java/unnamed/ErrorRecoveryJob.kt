package unnamed

import uniffi.klavyn_ffi.ErrorCode

/** Handles a re-authentication result: locks the vault and refreshes the session, or reports a changed state. */
internal class ErrorRecoveryJob(
    private val service: ProjectIconRepository,
) {
    /** Locks the vault after re-authentication, or handles its failure. */
    suspend fun recover(reauth: ImportResult) {
        val vault = service.vault
        when (reauth) {
            is ImportSuccess -> {
                // Locks first, then refreshes the session.
                vault.lockVault()
                service.refreshSession()
            }
            is ImportFailure -> {
                val error = reauth.error
                when (error.code) {
                    // These two codes leave the vault unlocked; the reason is shown and session
                    // info refreshed, while every other code locks.
                    ErrorCode.CHANGED_BUT_UNCONFIRMED, ErrorCode.CHANGED_BUT_UNKNOWN -> {
                        val reason = describe(error)
                        vault.launchState.value = reason
                        vault.refreshSessionInfo()
                    }
                    else -> vault.lockVault()
                }
            }
            Idle -> Unit
            else -> ErrorReporter.unexpected()
        }
    }

    /** Refreshes the session when re-authentication succeeded. */
    suspend fun refresh(reauth: ImportResult) {
        // Unlike recover, this never locks the vault.
        if (reauth is ImportSuccess) service.refreshSession()
    }
}
