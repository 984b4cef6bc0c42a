package unnamed

import uniffi.klavyn_ffi.VaultInterface

/**
 * The export (kind 20): the vault, checked against the vault password in [first], written out
 * under the export password in [second], with the secrets shared with the user when [third] is
 * on. The answer is the ExportOutcome.
 */
class VaultBlock(
    val first: MutableState<*>,
    val second: MutableState<*>,
    val third: MutableState<*>,
    completion: Any?,
    val kind: Int,
) : suspend (VaultInterface) -> Any? {
    override suspend fun invoke(vault: VaultInterface): Any? =
        vault.exportVault(first.value as String, second.value as String, third.value as Boolean)
}
