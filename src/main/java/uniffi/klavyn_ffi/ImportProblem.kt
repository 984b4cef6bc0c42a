package uniffi.klavyn_ffi

/**
 * A problem with one row of an import.
 */
data class ImportProblem (
    @get:JvmName("getRow_pVg5ArA")
    var `row`: UInt,
    var `name`: String,
    var `reason`: String) {
    /**
     * Lets extension functions be declared on the ImportProblem type rather than on an instance.
     */
    /**
     * The constructor the Java converter calls: unsigned values in their signed carriers, and a last
     * argument, always null, that sets it apart from the constructor Kotlin makes.
     */
    constructor(row: Int, name: String, reason: String, marker: Nothing?) : this(row.toUInt(), name, reason)

    companion object
}
