/*
 * Forwards the request id and refresh flag to the vault's import and returns its result unchanged.
 */
package unnamed

import uniffi.klavyn_ffi.VaultInterface

class ImportVaultCoroutine(
    private val requestId: Int,
    private val forceRefresh: Boolean,
) : suspend (VaultInterface) -> Any {
    override suspend operator fun invoke(vault: VaultInterface): Any = vault.runImport(requestId, forceRefresh)
}
