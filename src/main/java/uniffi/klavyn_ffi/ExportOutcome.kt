package uniffi.klavyn_ffi

/**
 * What an export of environments produced.
 */
data class ExportOutcome(
    var `contents`: kotlin.String, 
    /**
     * Number of values exported.
     */
    var `exported`: kotlin.UInt, 
    /**
     * Names that were not exported.
     */
    var `skipped`: List<kotlin.String>, ) {
    /**
     * The exported count is unsigned, so it cannot go below zero.
     */
    companion object
}
