package uniffi.klavyn_ffi

/**
 * A key the user has confirmed, ready to go back to the server.
 */
data class ConfirmedKey(
    var `userId`: kotlin.Long, 
    var `publicKey`: kotlin.String, 
    /**
     * The fingerprint the user confirmed, or null if there is none.
     */
    var `typedFingerprint`: kotlin.String?, ) {
    /**
     * Empty, so extensions can be declared on ConfirmedKey.Companion.
     */
    companion object
}
