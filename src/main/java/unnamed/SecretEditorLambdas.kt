package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uniffi.klavyn_ffi.ProjectLabel
import uniffi.klavyn_ffi.SecretSummary
import uniffi.klavyn_ffi.UiConstants
import uniffi.klavyn_ffi.VaultException
import uniffi.klavyn_ffi.generatePassword

// The secret editor's lambdas (SecretEditorKt.SecretEditForm and its parts): the form's setters,
// Generate, Add field, the project menu, the save bar, and the restart lambdas of its composables.

private fun flags(changed: Int) = RecomposeScope.updateChangedFlags(changed or 1)

/** A text field's setter that also clears the field's error (kind 1: the name). */
class TextWithErrorUpdate(val text: UiState<Any?>, val error: UiState<Any?>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        text.value = value
        error.value = null
        return Unit
    }
}

/** The password field's setter: a typed password is no longer the generated one, nor wrong. */
class PasswordInputUpdate(val password: UiState<Any?>, val generated: UiState<Any?>, val error: UiState<Any?>, val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        password.value = value
        generated.value = false
        error.value = null
        return Unit
    }
}

/** The password field's trailing button: shows or hides the password. */
class ToggleContent(val visible: UiState<Any?>, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (!c.shouldExecute((changed as Int) and 1, (changed and 3) != 2)) {
            c.skipToGroupEnd()
            return Unit
        }
        val shown = visible.value == true
        ComposeComponents.ToolbarIconButton(
            if (shown) Icons.eyeOff else Icons.eye, if (shown) "Hide password" else "Show password",
            { visible.value = !shown }, true, null, c, 0, 24,
        )
        return Unit
    }
}

/**
 * Generate: a password of the length the core sets (generatedPasswordLength; 20 without its
 * constants) of letters, digits and symbols, shown in the field.
 */
class GeneratePasswordAction(
    val vm: VaultViewModel, val constants: UiConstants?, val password: UiState<Any?>, val visible: UiState<Any?>,
    val generated: UiState<Any?>, val error: UiState<Any?>, val message: UiState<Any?>,
) : () -> Any? {
    override fun invoke(): Any? {
        val length = constants?.generatedPasswordLength ?: 20u
        try {
            password.value = generatePassword(length, true)
        } catch (e: VaultException.Failed) {
            message.value = VaultError(e).describe()
            return Unit
        }
        visible.value = true
        generated.value = true
        error.value = null
        return Unit
    }
}

/**
 * Kind 13: the new project's name, taken while it fits the longest name allowed (100 without the
 * constants). Kind 14: an extra field's Hide toggle.
 */
class PairedCallback private constructor(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    constructor(kind: Int, constants: UiConstants?, name: UiState<Any?>) : this(kind, constants, name as Any?)

    constructor(kind: Int, onUpdate: Function1<Any?, Any?>, field: ExtraField) : this(kind, onUpdate as Any?, field as Any?)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        if (kind == 14) {
            (first as (Any?) -> Any?)((second as ExtraField).copy(hidden = value as Boolean))
        } else if ((value as String).length <= ((first as UiConstants?)?.maxProjectNameLength?.toInt() ?: 100)) {
            (second as UiState<Any?>).value = value
        }
        return Unit
    }
}

/** An extra field's label (kind 0) or value (kind 1) as typed, while it fits [max]. */
class ExtraFieldEdit(val onUpdate: Function1<Any?, Any?>, val field: ExtraField, val max: Int, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val text = value as String
        if (text.length <= max) {
            onUpdate(
                if (kind == 0) field.copy(label = text)
                else field.copy(value = text, unchanged = field.keepsStoredValue && text.isEmpty()),
            )
        }
        return Unit
    }
}

/** The field at [index] of the form's fields becomes the one given. */
class FieldUpdate(val index: Int, val kind: Int, val fields: SnapshotStateList<Any?>) : (Any?) -> Any? {
    override fun invoke(field: Any?): Any? {
        fields[index] = field
        return Unit
    }
}

/** Remove: the field at [index] leaves the form. */
class FieldRemoval(val index: Int, val kind: Int, val fields: SnapshotStateList<Any?>) : () -> Any? {
    override fun invoke(): Any? {
        fields.removeAt(index)
        return Unit
    }
}

/** Add field: a new empty field, unless the secret has as many as it may ([max]). */
class AddFieldAction(val fields: SnapshotStateList<Any?>, val max: Int, val message: UiState<Any?>) : () -> Any? {
    override fun invoke(): Any? {
        if (fields.size >= max) {
            message.value = "A secret can have at most $max extra fields."
        } else {
            message.value = null
            fields.add(ExtraField(null, "", "", false, false, false, false, false))
        }
        return Unit
    }
}

/** The Hide toggle's semantics (kind 2): which field it hides. */
class FieldSemantics(val number: Int, val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        SemanticsHelper.setContentDescription(receiver as SemanticsPropertyReceiver, "Hide extra field $number")
        return Unit
    }
}

/** The project menu opens (kind 22) or closes (kind 23). */
class ExpandedToggle(val expanded: UiState<Any?>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        expanded.value = kind == 22
        return Unit
    }
}

/** The chosen project's picture (kind 3), before its name. */
class SelectedProjectIcon(val selection: ProjectSelection, val projects: List<*>, val project: ProjectLabel?, val icons: Map<*, *>, val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (c.shouldExecute((changed as Int) and 1, (changed and 3) != 2)) {
            SecretEditorKt.ProjectIconRow(projects, project, icons, selection as ProjectOption, c)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}

/** The project menu: each choice (the chosen one marked) closes the menu and is handed to [onSelect]. */
class ProjectPickerMenu(
    val options: List<*>, val colors: ColorScheme, val selection: ProjectSelection, val onSelect: Function1<Any?, Any?>,
    val expanded: UiState<Any?>, val projects: List<*>, val project: ProjectLabel?, val icons: Map<*, *>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (!c.shouldExecute((changed as Int) and 1, (changed and 17) != 16)) {
            c.skipToGroupEnd()
            return Unit
        }
        for (option in options) {
            c.startMovableGroup(-1772150129, option)
            val label = SecretEditorKt.projectLabelText(option as ProjectSelection)
            MenuWidgets.menuEntry({ tc: Any?, _: Any? ->
                Texts.text(if (option == selection) "\u2713 $label" else label, null, tc)
            }, {
                expanded.value = false
                onSelect(option)
            }, null, null, null, false, null, null, c, 0, 32)
            c.endMovableGroup()
        }
        return Unit
    }
}

/**
 * The editor's bottom bar: Cancel, and Save. Save checks the form (a name; a password for a new
 * secret; a new project's name), then saves it (SecretSaveContinuation) and hands the saved
 * secret's id to [done].
 */
class SaveBarContent(
    val onBack: () -> Any?, val editing: SecretSummary?, val keyboard: InputController, val scope: CoroutineScope,
    val model: VaultModel, val toaster: MessageHost, val done: Function1<Any?, Any?>, val saving: UiState<Any?>,
    val fields: SnapshotStateList<Any?>, val name: UiState<Any?>, val nameError: UiState<Any?>,
    val password: UiState<Any?>, val passwordError: UiState<Any?>, val selection: UiState<Any?>,
    val newProjectName: UiState<Any?>, val message: UiState<Any?>, val username: UiState<Any?>,
    val url: UiState<Any?>, val notes: UiState<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(rowScope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (!c.shouldExecute((changed as Int) and 1, (changed and 17) != 16)) {
            c.skipToGroupEnd()
            return Unit
        }
        val busy = saving.value == true
        ComposeComponents.TextActionButton("Cancel", onBack, !busy, false, null, c, 0, 24)
        ComposeComponents.ActionButton("Save", { save() }, null, busy, "Saving\u2026", !busy, false, null, c, 0, 132)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun save() {
        if ((name.value as String).isBlank()) {
            nameError.value = "Enter a name."
            return
        }
        if (editing == null && (password.value as String).isEmpty()) {
            passwordError.value = "Enter a password, or generate one."
            return
        }
        if (selection.value == NewProject && (newProjectName.value as String).isBlank()) {
            message.value = "Name the new project."
            return
        }
        message.value = null
        saving.value = true
        keyboard.hide()
        val job = SecretSaveContinuation(
            model, toaster, editing, done, selection as MutableState<VaultChoice>, newProjectName as MutableState<String>,
            message as MutableState<Any?>, saving as MutableState<Boolean>, fields, name as MutableState<Any?>,
            username as MutableState<Any?>, password as MutableState<String>, url as MutableState<Any?>,
            notes as MutableState<Any?>,
        )
        scope.launch { job(null) }
    }
}

// The restart lambdas of SecretEditorKt's composables.

class SecretEditFormRestart(
    val editing: SecretSummary?, val projects: List<*>, val model: VaultModel, val vm: VaultViewModel, val toaster: MessageHost,
    val onBack: Function0<Any?>, val done: Function1<Any?, Any?>, val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        SecretEditorKt.SecretEditForm(editing, projects, model, vm, toaster, onBack, done, composer as Composer, flags(this.changed))
        return Unit
    }
}

class ExtraFieldRowRestart(
    val index: Int, val field: ExtraField, val enabled: Boolean, val labelMax: Int, val valueMax: Int,
    val onUpdate: Function1<Any?, Any?>, val onRemove: Function0<Any?>, val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        SecretEditorKt.ExtraFieldRow(index, field, enabled, labelMax, valueMax, onUpdate, onRemove, composer as Composer, flags(this.changed))
        return Unit
    }
}

class ProjectPickerRestart(
    val selection: ProjectSelection, val editing: SecretSummary?, val projects: List<*>, val icons: Map<*, *>,
    val enabled: Boolean, val onSelect: Function1<Any?, Any?>, val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        SecretEditorKt.ProjectPicker(selection, editing, projects, icons, enabled, onSelect, composer as Composer, flags(this.changed))
        return Unit
    }
}

