package uniffi.klavyn_ffi

/**
 * A field of a secret as the app sends it back.
 */
data class FieldInput(
    /**
     * The id the field comes back with, or null for one being added.
     */
    var `id`: kotlin.String?, 
    var `label`: kotlin.String, 
    var `value`: kotlin.String?, 
    var `secret`: kotlin.Boolean, ) {
    /**
     * Empty, so extensions can be declared on FieldInput.Companion.
     */
    companion object
}
