package uniffi.klavyn_ffi

/**
 * How a save operation treats a secret's project assignment.
 */
sealed class ProjectAssignment {
    /** Leave the secret's current assignment unchanged. */
    object Keep : ProjectAssignment()

    /** Remove the secret from its project. */
    object Clear : ProjectAssignment()

    /** Assign the secret to this project. */
    data class Set(
        val projectId: Long
    ) : ProjectAssignment() {
        /**
         * Empty companion objects let callers attach extension functions to each type.
         */
        companion object
    }

    companion object
}
