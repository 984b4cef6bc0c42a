package uniffi.klavyn_ffi

/**
 * Someone invited who hasn't joined yet.
 */
data class PendingInvite(
    var `id`: kotlin.Long, 
    var `email`: kotlin.String, 
    var `createdAt`: java.time.Instant? = null
) {
    /**
     * createdAt defaults to null, so callers may omit it when constructing.
     */
    companion object {}
}
