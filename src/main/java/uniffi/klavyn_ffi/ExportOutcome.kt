package uniffi.klavyn_ffi

/**
 * What an export of environments produced.
 */
data class ExportOutcome(
    var `contents`: kotlin.String, 
    /**
     * Number of values exported.
     */
    @get:JvmName("getExported_pVg5ArA")
    var `exported`: kotlin.UInt, 
    /**
     * Names that were not exported.
     */
    var `skipped`: List<kotlin.String>, ) {
    /**
     * The exported count is unsigned, so it cannot go below zero.
     */
    /**
     * The constructor the Java converter calls: unsigned values in their signed carriers, and a last
     * argument, always null, that sets it apart from the constructor Kotlin makes.
     */
    constructor(contents: String, exported: Int, skipped: List<String>, marker: Nothing?) :
        this(contents, exported.toUInt(), skipped)

    companion object
}
