package unnamed

import kotlin.coroutines.Continuation
import uniffi.klavyn_ffi.SecretSummary
import uniffi.klavyn_ffi.VaultInterface

private suspend fun loadVaultList(vault: VaultInterface, kind: Int): Any =
    when (kind) {
        // Kind 0 lists invites and 1 lists projects. Any other kind lists secrets.
        0 -> vault.listInvites()
        1 -> vault.listProjects()
        else -> vault.listSecrets()
    }

/** The vault list in one go: the list of [kind] (2, the secrets) first, then projects and invitations. */
class VaultLambda(val kind: Int, completion: Continuation<Any?>?, val variant: Int) : suspend (VaultInterface) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(vault: VaultInterface): Any? = VaultState(
        loadVaultList(vault, kind) as List<SecretSummary>,
        loadVaultList(vault, 1) as List<*>,
        loadVaultList(vault, 0) as List<*>,
        false,
    )
}
