package uniffi.klavyn_ffi

/**
 * Progress of an import: entries saved out of the total.
 */
data class ImportProgress (
    var `saved`: UInt,
    var `total`: UInt) {
    /**
     * Allows type-level extensions; total may be zero, so guard any saved/total ratio.
     */
    companion object
}
