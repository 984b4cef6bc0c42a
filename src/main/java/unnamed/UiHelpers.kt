package unnamed

/** Screen helpers the vault screen calls through one holder. */
object UiHelpers {
    /** The sentence shown for a failed vault call (ErrorText). */
    @JvmStatic
    fun errorMessage(error: VaultError): String = ErrorText.describe(error)
}
