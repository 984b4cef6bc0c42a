package uniffi.klavyn_ffi

/**
 * A problem with one row of an import.
 */
data class ImportProblem (
    var `row`: UInt,
    var `name`: String,
    var `reason`: String) {
    /**
     * Lets extension functions be declared on the ImportProblem type rather than on an instance.
     */
    companion object
}
