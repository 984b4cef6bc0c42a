package uniffi.klavyn_ffi

/**
 * retryAfterSecs is optional, and as a ULong it is never negative.
 */
data class ImportStop(
    var `entry`: kotlin.String, 
    var `code`: uniffi.klavyn_ffi.ErrorCode, 
    var `retryAfterSecs`: kotlin.ULong?, 
    var `why`: kotlin.String
) {
    
    companion object
}
