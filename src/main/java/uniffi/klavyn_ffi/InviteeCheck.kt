package uniffi.klavyn_ffi

/**
 * The result of checking invitees: the accepted ones and an optional problem.
 */
data class InviteeCheck (
    var `accepted`: List<kotlin.String>, 
    /**
     * The problem found with an invitee, if any.
     */
    var `problem`: uniffi.klavyn_ffi.InviteeProblem?
) {
    
    /**
     * The empty companion gives extension functions a place to attach to InviteeCheck.
     */
    companion object
}
