package uniffi.klavyn_ffi

/**
 * Shared UI thresholds.
 */
data class UiConstants (
    /**
     * Minimum length for a user-chosen password.
     */
    var minPasswordLength: kotlin.UInt
        ,
    /**
     * Longest message allowed.
     */
    var maxMessageLength: kotlin.UInt
        ,
    /**
     * Length of a freshly generated password suggestion.
     */
    var generatedPasswordLength: kotlin.UInt
        ,
    /**
     * Most custom fields allowed on a single secret.
     */
    var maxCustomFields: kotlin.UInt
        ,
    /**
     * Longest custom-field label the UI accepts.
     */
    var maxLabelLength: kotlin.UInt
        ,
    /**
     * Longest single custom-field value the UI accepts.
     */
    var maxFieldLength: kotlin.UInt
        ,
    /**
     * Longest project name the UI accepts.
     */
    var maxProjectNameLength: kotlin.UInt
        ,
    /**
     * Most people you can invite at once.
     */
    var maxInvitees: kotlin.UInt
        ,
    /**
     * How long a revealed secret stays visible before auto-hiding, in
     * seconds.
     */
    var revealHideAfterSecs: kotlin.ULong
        ,
    /**
     * Seconds between idle checks.
     */
    var idlePollSecs: kotlin.ULong
        ,
    /**
     * Seconds before a copied secret is wiped from the clipboard.
     */
    var clipboardClearAfterSecs: kotlin.ULong
        ,
    /**
     * The default server address.
     */
    var defaultServer: kotlin.String
        ,
    /**
     * Whether arbitrary custom servers are allowed.
     */
    var allowCustomServer: kotlin.Boolean
        ,
    /**
     * Largest accepted import file, in bytes, checked before reading it.
     */
    var maxImportFileBytes: kotlin.ULong
        ,
    /**
     * Hex characters in a public-key fingerprint.
     */
    var fingerprintHexLength: kotlin.UInt
) {
    
    /**
     * The empty companion object lets other code declare extension functions called as
     * UiConstants.name(...) without an instance. Every field is var and part of the data-class
     * equality and hash code, so changing one after using a value as a map key or set element
     * makes later lookups miss it.
     */
    companion object
}
