package uniffi.klavyn_ffi

/**
 * One recipient of a secret with their key details.
 */
data class InviteeInfo (
    var `email`: kotlin.String, 
    var `fingerprint`: kotlin.String, 
    var `publicKey`: kotlin.String, 
    var `status`: uniffi.klavyn_ffi.KeyStatus, 
    /**
     * Whether this recipient was caught substituting a key.
     */
    var `caughtSubstituting`: kotlin.Boolean
) {
    
    /**
     * Fields are var, so mutating an instance changes its equality and hashCode.
     */
    companion object
}
