package uniffi.klavyn_ffi

/**
 * A member whose key has not been confirmed yet.
 *
 * You verify a key like this by comparing its [`fingerprint`](Self::fingerprint) over another
 * channel, then confirm it.
 */
data class UnconfirmedMember (
    /**
     * The member's user id.
     */
    var userId: kotlin.Long
        ,
    /**
     * The member's email.
     */
    var email: kotlin.String
        ,
    /**
     * A hex fingerprint of the key, for out-of-band verification.
     */
    var fingerprint: kotlin.String
        ,
    /**
     * The raw public key.
     */
    var publicKey: kotlin.String
        ,
    /**
     * The key's status.
     */
    var status: KeyStatus
) {
    
    /**
     * Empty so extensions attach to the type. Equality covers every field, so one key in two
     * statuses compares unequal.
     */
    companion object
}
