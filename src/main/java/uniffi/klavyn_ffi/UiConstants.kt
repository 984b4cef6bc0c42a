package uniffi.klavyn_ffi

/**
 * Shared UI thresholds.
 */
data class UiConstants (
    /**
     * Minimum length for a user-chosen password.
     */
    @get:JvmName("getMinPasswordLength_pVg5ArA")
    var minPasswordLength: kotlin.UInt
        ,
    /**
     * Longest message allowed.
     */
    @get:JvmName("getMaxMessageLength_pVg5ArA")
    var maxMessageLength: kotlin.UInt
        ,
    /**
     * Length of a freshly generated password suggestion.
     */
    @get:JvmName("getGeneratedPasswordLength_pVg5ArA")
    var generatedPasswordLength: kotlin.UInt
        ,
    /**
     * Most custom fields allowed on a single secret.
     */
    @get:JvmName("getMaxCustomFields_pVg5ArA")
    var maxCustomFields: kotlin.UInt
        ,
    /**
     * Longest custom-field label the UI accepts.
     */
    @get:JvmName("getMaxLabelLength_pVg5ArA")
    var maxLabelLength: kotlin.UInt
        ,
    /**
     * Longest single custom-field value the UI accepts.
     */
    @get:JvmName("getMaxFieldLength_pVg5ArA")
    var maxFieldLength: kotlin.UInt
        ,
    /**
     * Longest project name the UI accepts.
     */
    @get:JvmName("getMaxProjectNameLength_pVg5ArA")
    var maxProjectNameLength: kotlin.UInt
        ,
    /**
     * Most people you can invite at once.
     */
    @get:JvmName("getMaxInvitees_pVg5ArA")
    var maxInvitees: kotlin.UInt
        ,
    /**
     * How long a revealed secret stays visible before auto-hiding, in
     * seconds.
     */
    @get:JvmName("getRevealHideAfterSecs_s_VKNKU")
    var revealHideAfterSecs: kotlin.ULong
        ,
    /**
     * Seconds between idle checks.
     */
    @get:JvmName("getIdlePollSecs_s_VKNKU")
    var idlePollSecs: kotlin.ULong
        ,
    /**
     * Seconds before a copied secret is wiped from the clipboard.
     */
    @get:JvmName("getClipboardClearAfterSecs_s_VKNKU")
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
    @get:JvmName("getMaxImportFileBytes_s_VKNKU")
    var maxImportFileBytes: kotlin.ULong
        ,
    /**
     * Hex characters in a public-key fingerprint.
     */
    @get:JvmName("getFingerprintHexLength_pVg5ArA")
    var fingerprintHexLength: kotlin.UInt
) {
    
    /**
     * The empty companion object lets other code declare extension functions called as
     * UiConstants.name(...) without an instance. Every field is var and part of the data-class
     * equality and hash code, so changing one after using a value as a map key or set element
     * makes later lookups miss it.
     */
    /**
     * The constructor the Java converter calls: unsigned values in their signed carriers, and a last
     * argument, always null, that sets it apart from the constructor Kotlin makes.
     */
    constructor(
        minPasswordLength: Int,
        maxMessageLength: Int,
        generatedPasswordLength: Int,
        maxCustomFields: Int,
        maxLabelLength: Int,
        maxFieldLength: Int,
        maxProjectNameLength: Int,
        maxInvitees: Int,
        revealHideAfterSecs: Long,
        idlePollSecs: Long,
        clipboardClearAfterSecs: Long,
        defaultServer: String,
        allowCustomServer: Boolean,
        maxImportFileBytes: Long,
        fingerprintHexLength: Int,
        marker: Nothing?,
    ) : this(
        minPasswordLength.toUInt(), maxMessageLength.toUInt(), generatedPasswordLength.toUInt(),
        maxCustomFields.toUInt(), maxLabelLength.toUInt(), maxFieldLength.toUInt(),
        maxProjectNameLength.toUInt(), maxInvitees.toUInt(), revealHideAfterSecs.toULong(),
        idlePollSecs.toULong(), clipboardClearAfterSecs.toULong(), defaultServer, allowCustomServer,
        maxImportFileBytes.toULong(), fingerprintHexLength.toUInt(),
    )

    companion object
}
