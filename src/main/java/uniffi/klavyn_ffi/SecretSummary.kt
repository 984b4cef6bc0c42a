package uniffi.klavyn_ffi

/**
 * Every field is mutable and part of equals and hashCode, so changing one while the instance is a
 * map key or set member breaks lookup. Omitted sharing fields mean unknown.
 */
data class SecretSummary (
    var `id`: kotlin.Long, 
    var `name`: kotlin.String, 
    var `username`: kotlin.String, 
    var `url`: kotlin.String, 
    var `notes`: kotlin.String, 
    /**
     * Structured extra fields.
     */
    var `fields`: List<FieldSummary>, 
    var `isOwner`: kotlin.Boolean, 
    var `ownerEmail`: kotlin.String, 
    var `updatedAt`: java.time.Instant, 
    /**
     * The reason this entry couldn't be read, if any.
     */
    var `error`: kotlin.String?, 
    var `project`: ProjectLabel?, 
    /**
     * Who this item is shared with. May be empty while
     * [sharingKnown] is false.
     */
    var `sharedWith`: List<kotlin.String> = listOf(), 
    /** Recipients with a pending, unaccepted invitation. */
    var `invited`: List<kotlin.String> = listOf(), 
    /**
     * Whether [sharedWith] is known. `false` means "unknown", not
     * "shared with nobody".
     */
    var `sharingKnown`: kotlin.Boolean = false, 
) {
    
    companion object
}
