package uniffi.klavyn_ffi

/**
 * A project that was created.
 */
data class CreatedProject(
    var `id`: kotlin.Long, 
    /**
     * What went wrong with the icon, or null when nothing did.
     */
    var `iconError`: kotlin.String?, ) {
    /**
     * The id is never null, so an icon error still comes with a project.
     */
    companion object
}
