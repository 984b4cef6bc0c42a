package uniffi.klavyn_ffi

/**
 * One field as the detail view shows it.
 */
data class FieldSummary(
    var `id`: kotlin.String, 
    var `label`: kotlin.String, 
    /**
     * Whether a value is stored.
     */
    var `hasValue`: kotlin.Boolean, 
    /**
     * What fills the value column.
     */
    var `value`: kotlin.String, 
    var `secret`: kotlin.Boolean, ) {
    /**
     * The value is never null, so only hasValue tells whether a value is stored.
     */
    companion object
}
