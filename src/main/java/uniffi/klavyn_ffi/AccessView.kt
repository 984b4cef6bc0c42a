package uniffi.klavyn_ffi

/**
 * Everyone with access to a project, plus its pending invites.
 */
data class AccessView(
    /** Members of the project. */
    var `members`: List<Member>, 
    /** Pending invites. */
    var `invites`: List<PendingInvite>, ) {
    /**
     * Kept empty so extensions can be declared on AccessView.Companion.
     */
    companion object
}
