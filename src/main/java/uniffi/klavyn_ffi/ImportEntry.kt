package uniffi.klavyn_ffi

/**
 * One entry of an import.
 */
data class ImportEntry (
    var `row`: UInt,
    var `name`: String,
    var `username`: String,
    var `url`: String,
    /**
     * Project label of the entry, if any.
     */
    var `project`: String?,
    var `extraFields`: UInt,
    var `alreadyInVault`: Boolean,
    var `repeatedInFile`: Boolean) {
    /**
     * Empty, so extension functions can be declared on ImportEntry itself and called without an
     * instance.
     */
    companion object
}
