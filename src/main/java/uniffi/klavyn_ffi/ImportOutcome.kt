package uniffi.klavyn_ffi

/**
 * Outcome summary of an import.
 */
data class ImportOutcome (
    @get:JvmName("getImported_pVg5ArA")
    var `imported`: UInt,
    @get:JvmName("getSkippedExisting_pVg5ArA")
    var `skippedExisting`: UInt,
    @get:JvmName("getNotImported_pVg5ArA")
    var `notImported`: UInt,
    /**
     * Why the import stopped, if it did.
     */
    var `stopped`: ImportStop?) {
    /**
     * Kept empty; extensions declared on it are called on ImportOutcome without needing an
     * instance.
     */
    /**
     * The constructor the Java converter calls: unsigned values in their signed carriers, and a last
     * argument, always null, that sets it apart from the constructor Kotlin makes.
     */
    constructor(imported: Int, skippedExisting: Int, notImported: Int, stopped: ImportStop?, marker: Nothing?) :
        this(imported.toUInt(), skippedExisting.toUInt(), notImported.toUInt(), stopped)

    companion object
}
