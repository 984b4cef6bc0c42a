package unnamed

import uniffi.klavyn_ffi.VaultInterface

// The secret editor's model (SecretEditorKt, SecretSaveContinuation, saveSecret): the project
// choice, the extra fields, and the new project's call.

/** The secret's project in the editor: none, one of the user's, or a new one named in the form. */
sealed class ProjectSelection

object NoProject : ProjectSelection()

object NewProject : ProjectSelection()

data class ProjectOption(@JvmField val id: Long, @JvmField val name: String) : ProjectSelection() {
    val projectId: Long get() = id
}

// The choice under the names the save's files give it.
typealias VaultChoice = ProjectSelection
typealias ProjectAssignmentSource = ProjectSelection
typealias NewVaultChoice = NewProject
typealias ExistingVaultChoice = ProjectOption
typealias AssignedProject = ProjectOption

/**
 * An extra field in the editor: its id (null for a new one), label and typed value, whether it is
 * hidden, whether it came with a stored value that is never shown ([keepsStoredValue]), and
 * whether the form keeps that value ([unchanged]: nothing typed over it).
 */
data class ExtraField(
    @JvmField val id: String?,
    @JvmField val label: String,
    @JvmField val value: String,
    @JvmField val hidden: Boolean,
    @JvmField val keepsStoredValue: Boolean,
    @JvmField val unchanged: Boolean,
    @JvmField val secret: Boolean,
    @JvmField val hasValue: Boolean,
) {
    /** Whether the field goes back as a secret one: its Hide toggle. */
    val kind: Boolean get() = hidden
}

typealias FieldEntry = ExtraField

/** The new project a secret is saved into (kind 0): its id. */
class CreateVaultRequest(val name: String, completion: Any?, val kind: Int) : suspend (VaultInterface) -> Any? {
    override suspend fun invoke(vault: VaultInterface): Any? = vault.createProject(name)
}
