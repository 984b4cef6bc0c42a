package uniffi.klavyn_ffi

/**
 * The non-secret identity details the UI shows on the account screen.
 */
data class UserSummary (
    /**
     * The account email address.
     */
    var email: kotlin.String
        ,
    /**
     * Server address.
     */
    var serverUrl: kotlin.String
        ,
    /**
     * Public-key fingerprint.
     */
    var fingerprint: kotlin.String
        ,
    /**
     * Whether this account has a password login; when false it signs
     * in with Google only.
     */
    var passwordLogin: kotlin.Boolean
        ,
    /**
     * Linked Google account email, if any.
     */
    var googleEmail: kotlin.String?
    , /**
     * The account's plan, if known.
     */
    var plan: PlanSummary? = null
) {
    
    /**
     * Empty so extensions attach to the type. Only plan defaults to null; googleEmail has no
     * default and must be passed, even as null.
     */
    companion object
}
