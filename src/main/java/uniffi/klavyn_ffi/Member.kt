/*
 * Holds one member's id, email, key fingerprint, public key, a seesProject flag and a KeyStatus,
 * all as mutable fields.
 */
package uniffi.klavyn_ffi

/**
 * A project member.
 */
data class Member(
    var `userId`: kotlin.Long, 
    var `email`: kotlin.String, 
    var `fingerprint`: kotlin.String, 
    var `publicKey`: kotlin.String, 
    var `seesProject`: kotlin.Boolean, 
    var `keyStatus`: KeyStatus, 
) {
    companion object {}
}
