package uniffi.klavyn_ffi

/**
 * Only the last two fields have defaults, so construction must still pass the first six values.
 */
data class InviteView (
    var `id`: kotlin.Long, 
    var `secretName`: kotlin.String, 
    var `inviterEmail`: kotlin.String, 
    var `message`: kotlin.String, 
    var `createdAt`: java.time.Instant, 
    /**
     * The project sent alongside the secret, if any.
     */
    var `project`: kotlin.String?, 
    /**
     * The fingerprint the inviter recorded for the recipient's key, if any.
     */
    var `inviterFingerprint`: kotlin.String? = null, 
    /**
     * The state of the recipient's key as the inviter saw it, if known.
     */
    var `inviterKeyStatus`: uniffi.klavyn_ffi.KeyStatus? = null
) {
    
    companion object
}
