/*
 * Holds the values entered in a secret form. Equality and hashing take all seven fields into
 * account, so two forms match only when every field matches, and a null password equals only
 * another null password.
 */
package uniffi.klavyn_ffi

/**
 * The secret form's content.
 */
data class SecretForm (
    var name: kotlin.String,
    var username: kotlin.String,
    var password: kotlin.String?,
    var url: kotlin.String,
    var notes: kotlin.String,
    var fields: List<FieldInput>,
    var project: ProjectAssignment
) {
    companion object {}
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecretForm) return false
        return this.name == other.name &&
            this.username == other.username &&
            this.password == other.password &&
            this.url == other.url &&
            this.notes == other.notes &&
            this.fields == other.fields &&
            this.project == other.project
    }
    
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + username.hashCode()
        // A null password adds 0 where a string's hash would otherwise go.
        result = 31 * result + (password?.hashCode() ?: 0)
        result = 31 * result + url.hashCode()
        result = 31 * result + notes.hashCode()
        // List hashing depends on element order, so the same fields in a different order give a
        // different hash and, because list equality is also ordered, unequal forms.
        result = 31 * result + fields.hashCode()
        result = 31 * result + project.hashCode()
        return result
    }
    
    override fun toString(): String = "SecretForm(name=${name}, username=${username}, password=${password}, url=${url}, notes=${notes}, fields=${fields}, project=${project})"
}
