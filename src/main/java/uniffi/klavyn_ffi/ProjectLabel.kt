package uniffi.klavyn_ffi

/**
 * Identifies the project a secret belongs to, for display alongside the secret.
 */
data class ProjectLabel (
    var id: kotlin.Long?,
    var name: kotlin.String,
    /**
     * The project's icon reference, when it has one.
     */
    var icon: kotlin.String?
) {
    companion object {}
    
    /**
     * All three fields are compared, so labels with the same name but different ids are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProjectLabel) return false
        return this.id == other.id &&
            this.name == other.name &&
            this.icon == other.icon
    }
    
    override fun hashCode(): Int {
        // A null id adds 0 to the hash, as a null icon does below.
        var result = id?.hashCode() ?: 0
        result = 31 * result + name.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }
    
    override fun toString(): String = "ProjectLabel(id=${id}, name=${name}, icon=${icon})"
}
