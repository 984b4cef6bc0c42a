package uniffi.klavyn_ffi

/**
 * Outcome summary of an import.
 */
data class ImportOutcome (
    var `imported`: UInt,
    var `skippedExisting`: UInt,
    var `notImported`: UInt,
    /**
     * Why the import stopped, if it did.
     */
    var `stopped`: ImportStop?) {
    /**
     * Kept empty; extensions declared on it are called on ImportOutcome without needing an
     * instance.
     */
    companion object
}
