package uniffi.klavyn_ffi

/**
 * A project as it appears in the project list. `secretCount` is the number of
 * secrets filed under the project.
 */
data class ProjectSummary (
    var id: kotlin.Long,
    var name: kotlin.String,
    var secretCount: kotlin.Long,
    /**
     * The project's icon reference, when it has one.
     */
    var icon: kotlin.String?
) {
    companion object {}
    
    /**
     * secretCount is part of equality, so a summary stops being equal once its count changes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProjectSummary) return false
        return this.id == other.id &&
            this.name == other.name &&
            this.secretCount == other.secretCount &&
            this.icon == other.icon
    }
    
    /**
     * Each step multiplies the running result by 31 before adding the next field, so field order
     * affects the hash. A null icon adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + secretCount.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }
    
    override fun toString(): String = "ProjectSummary(id=${id}, name=${name}, secretCount=${secretCount}, icon=${icon})"
}
