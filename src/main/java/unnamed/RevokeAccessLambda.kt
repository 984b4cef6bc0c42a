/*
 * Sends one revoke request for the secret through the repository and maps the result onto UI
 * state. A Done outcome clears any pending confirmation, shows a snackbar counting cancelled
 * invites, bumps the refresh counter and completes the callback with null. A Confirm outcome
 * publishes the members awaiting confirmation. A Failure completes the callback with its error.
 * The loading flag is cleared after the when, whichever result arrived.
 */
package unnamed

import uniffi.klavyn_ffi.ConfirmedKey
import uniffi.klavyn_ffi.RevokeOutcome
import uniffi.klavyn_ffi.SecretSummary
import uniffi.klavyn_ffi.UnconfirmedMember
import unnamed.Completion as ActionCallback

/**
 * Revokes access to [secret] and reports the outcome. On success it shows a message and bumps
 * [refreshCounter]. When members still need confirming, it publishes them in [resultState].
 * On failure it sets [errorState], unless a confirmation is pending.
 */
internal suspend fun revokeAccess(
    secretRepository: ProjectIconRepository,
    snackbarHostState: MessageHost,
    completer: ActionCallback,
    secretId: Long,
    secret: SecretSummary,
    members: List<ConfirmedKey>,
    resultState: b71<MembersLoaded?>,
    refreshCounter: RefreshCounter,
    errorState: b71<String?>,
    loadingState: b71<Boolean>,
) {
    val result = secretRepository.callVault(
        SecretRequest(secret, secretId, members, null, 4),
    )
    when (result) {
        is ImportSuccess -> {
            // The success value is cast unchecked, so anything other than a RevokeOutcome throws
            // here, before the loading flag is cleared.
            when (val outcome = result.value as RevokeOutcome) {
                is RevokeOutcome.Done -> {
                    resultState.value = null
                    val cancelled = outcome.cancelledInvites.toInt()
                    // For example, 3 cancelled invites take the plural branch; only exactly 1 uses
                    // the singular text.
                    val message = when (cancelled) {
                        0 -> "Access revoked"
                        1 -> "Access revoked \u00b7 1 pending invite cancelled"
                        else -> "Access revoked \u00b7 " +
                            "$cancelled pending invites cancelled"
                    }
                    snackbarHostState.showMessage(message)
                    refreshCounter.set(refreshCounter.get() + 1)
                    completer.complete(null)
                }

                is RevokeOutcome.Confirm -> {
                    resultState.value = MembersLoaded(
                        secretId,
                        outcome.members,
                    )
                    completer.complete(null)
                }
            }
        }

        is Failure -> {
            // A published confirmation list takes precedence, so the error text is set only while
            // none is pending.
            if (resultState.value == null) {
                errorState.value =
                    describeFailure(result.error)
            }
            completer.complete(result.error)
        }

        // Idle changes nothing but still falls through to clearing the loading flag.
        Idle -> Unit
    }
    loadingState.value = false
}
