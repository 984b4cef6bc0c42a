package uniffi.klavyn_ffi

/**
 * retryAfterSecs is optional, and as a ULong it is never negative.
 */
data class ImportStop(
    var `entry`: kotlin.String, 
    var `code`: uniffi.klavyn_ffi.ErrorCode, 
    @get:JvmName("getRetryAfterSecs_6VbMDqA")
    var `retryAfterSecs`: kotlin.ULong?, 
    var `why`: kotlin.String
) {
    
    /**
     * The constructor the Java converter calls: the optional unsigned value as it was read, and a
     * last argument, always null, that sets it apart from the constructor Kotlin makes.
     */
    constructor(entry: String, code: ErrorCode, retryAfterSecs: Any?, why: String, marker: Nothing?) :
        this(entry, code, retryAfterSecs as ULong?, why)

    companion object
}
