/*
 * Builds a SecretForm from the editor's text inputs and field entries and saves it through the
 * vault. It creates a new secret when there is no existing summary and updates the existing one
 * otherwise. Either way it returns the secret's id.
 */
package unnamed

import uniffi.klavyn_ffi.FieldInput
import uniffi.klavyn_ffi.ProjectAssignment
import uniffi.klavyn_ffi.SecretForm
import uniffi.klavyn_ffi.SecretSummary
import uniffi.klavyn_ffi.VaultInterface

internal suspend fun saveSecret(
    vault: VaultInterface,
    mode: ProjectAssignmentSource,
    fields: s02<FieldEntry>,
    existing: SecretSummary?,
    titleInput: b71<String>,
    subjectInput: b71<String>,
    notesInput: b71<String>,
    labelInput: b71<String>,
    valueInput: b71<String>,
): Long {
    // NoProject and NewProject both send Clear.
    val project = when (mode) {
        is AssignedProject -> ProjectAssignment.Set(mode.projectId)
        NoProject, NewProject -> ProjectAssignment.Clear
    }
    // Title and label are trimmed, subject and value go as typed, and empty notes are sent as
    // null.
    val form = SecretForm(
        titleInput.value.trim(),
        subjectInput.value,
        notesInput.value.ifEmpty { null },
        labelInput.value.trim(),
        valueInput.value,
        fields.mapNotNull { field ->
            if (field.unchanged || field.label.trim().isNotEmpty() || field.value.isNotEmpty()) {
                // Entries that are not unchanged and have a blank label and an empty value are
                // dropped. An unchanged entry such as label " PIN " becomes FieldInput(id, "PIN",
                // null, kind).
                FieldInput(field.id, field.label.trim(), if (field.unchanged) null else field.value, field.kind)
            } else {
                null
            }
        },
        project,
    )
    // A new secret's id comes from createSecret.
    return if (existing == null) {
        vault.createSecret(form)
    } else {
        vault.updateSecret(existing.id, form)
        // An update keeps the existing id.
        existing.id
    }
}
