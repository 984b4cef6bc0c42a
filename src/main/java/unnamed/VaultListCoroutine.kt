package unnamed

import uniffi.klavyn_ffi.VaultInterface

private suspend fun loadVaultList(vault: VaultInterface, kind: Int): Any =
    when (kind) {
        // Kind 0 lists invites and 1 lists projects. Any other kind lists secrets.
        0 -> vault.listInvites()
        1 -> vault.listProjects()
        else -> vault.listSecrets()
    }
