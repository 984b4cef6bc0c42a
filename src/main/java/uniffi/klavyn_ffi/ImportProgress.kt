package uniffi.klavyn_ffi

/**
 * Progress of an import: entries saved out of the total.
 */
data class ImportProgress (
    @get:JvmName("getSaved_pVg5ArA")
    var `saved`: UInt,
    @get:JvmName("getTotal_pVg5ArA")
    var `total`: UInt) {
    /**
     * The constructor the Java converter calls: unsigned values in their signed carriers, and a last
     * argument, always null, that sets it apart from the constructor Kotlin makes.
     */
    constructor(saved: Int, total: Int, marker: Nothing?) : this(saved.toUInt(), total.toUInt())

    /**
     * Allows type-level extensions; total may be zero, so guard any saved/total ratio.
     */
    companion object
}
