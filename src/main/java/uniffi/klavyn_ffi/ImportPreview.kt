package uniffi.klavyn_ffi

/**
 * Preview of an import.
 */
data class ImportPreview (
    @get:JvmName("getToken_pVg5ArA")
    var `token`: UInt,
    var `source`: ImportSource,
    var `entries`: List<ImportEntry>,
    var `problems`: List<ImportProblem>,
    var `newProjects`: List<String>,
    @get:JvmName("getRoom_pVg5ArA")
    var `room`: UInt,
    @get:JvmName("getProjectRoom_pVg5ArA")
    var `projectRoom`: UInt,
    @get:JvmName("getNamedAfterSites_pVg5ArA")
    var `namedAfterSites`: UInt,
    @get:JvmName("getToImport_pVg5ArA")
    var `toImport`: UInt,
    @get:JvmName("getToImportWithExisting_pVg5ArA")
    var `toImportWithExisting`: UInt,
    @get:JvmName("getInVault_pVg5ArA")
    var `inVault`: UInt,
    @get:JvmName("getRepeatedInFile_pVg5ArA")
    var `repeatedInFile`: UInt) {
    /**
     * The constructor the Java converter calls: unsigned values in their signed carriers, and a last
     * argument, always null, that sets it apart from the constructor Kotlin makes.
     */
    constructor(
        token: Int,
        source: ImportSource,
        entries: List<ImportEntry>,
        problems: List<ImportProblem>,
        newProjects: List<String>,
        room: Int,
        projectRoom: Int,
        namedAfterSites: Int,
        toImport: Int,
        toImportWithExisting: Int,
        inVault: Int,
        repeatedInFile: Int,
        marker: Nothing?,
    ) : this(
        token.toUInt(), source, entries, problems, newProjects, room.toUInt(), projectRoom.toUInt(),
        namedAfterSites.toUInt(), toImport.toUInt(), toImportWithExisting.toUInt(), inVault.toUInt(),
        repeatedInFile.toUInt(),
    )

    /**
     * Empty companion gives a place to hang extension functions that are called on ImportPreview
     * itself.
     */
    companion object
}
