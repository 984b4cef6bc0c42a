package uniffi.klavyn_ffi

/**
 * The session: locked (with its email) or unlocked (with its user).
 */
sealed class SessionInfo{
    
    /**
     * A null fingerprint, the default, means not known, so Locked can be built from email alone.
     */
    data class Locked(
        val `email`: kotlin.String, 
        /**
         * The session's key fingerprint, if known.
         */
        val `fingerprint`: kotlin.String? = null) : SessionInfo() {
        companion object
    }
    
    data class Unlocked(
        val `user`: UserSummary) : SessionInfo() {
        companion object
    }
    
    
    companion object
}
