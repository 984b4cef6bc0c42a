package uniffi.klavyn_ffi

/**
 * Everything the UI collected for one invite, including the public key the
 * user confirmed and, optionally, the fingerprint they retyped.
 */
data class InviteRequest (
    var `secretId`: kotlin.Long, 
    var `email`: kotlin.String, 
    var `message`: kotlin.String, 
    var `confirmedPublicKey`: kotlin.String, 
    var `shareProject`: kotlin.Boolean, 
    /**
     * The fingerprint the user retyped, when the UI had them retype one.
     */
    var `retypedFingerprint`: kotlin.String?
) {
    
    /**
     * The empty companion lets callers attach extension functions such as helpers to
     * InviteRequest.
     */
    companion object
}
