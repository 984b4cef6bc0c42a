package uniffi.klavyn_ffi

/**
 * Preview of an import.
 */
data class ImportPreview (
    var `token`: UInt,
    var `source`: ImportSource,
    var `entries`: List<ImportEntry>,
    var `problems`: List<ImportProblem>,
    var `newProjects`: List<String>,
    var `room`: UInt,
    var `projectRoom`: UInt,
    var `namedAfterSites`: UInt,
    var `toImport`: UInt,
    var `toImportWithExisting`: UInt,
    var `inVault`: UInt,
    var `repeatedInFile`: UInt) {
    /**
     * Empty companion gives a place to hang extension functions that are called on ImportPreview
     * itself.
     */
    companion object
}
