package uniffi.klavyn_ffi

/**
 * One entry of an import.
 */
data class ImportEntry (
    @get:JvmName("getRow_pVg5ArA")
    var `row`: UInt,
    var `name`: String,
    var `username`: String,
    var `url`: String,
    /**
     * Project label of the entry, if any.
     */
    var `project`: String?,
    @get:JvmName("getExtraFields_pVg5ArA")
    var `extraFields`: UInt,
    var `alreadyInVault`: Boolean,
    var `repeatedInFile`: Boolean) {
    /**
     * Empty, so extension functions can be declared on ImportEntry itself and called without an
     * instance.
     */
    /**
     * The constructor the Java converter calls: unsigned values in their signed carriers, and a last
     * argument, always null, that sets it apart from the constructor Kotlin makes.
     */
    constructor(
        row: Int,
        name: String,
        username: String,
        url: String,
        project: String?,
        extraFields: Int,
        alreadyInVault: Boolean,
        repeatedInFile: Boolean,
        marker: Nothing?,
    ) : this(row.toUInt(), name, username, url, project, extraFields.toUInt(), alreadyInVault, repeatedInFile)

    companion object
}
