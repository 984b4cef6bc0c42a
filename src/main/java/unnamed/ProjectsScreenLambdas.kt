package unnamed

import android.content.ContentResolver
import android.net.Uri
import java.text.Normalizer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uniffi.klavyn_ffi.CreatedProject
import uniffi.klavyn_ffi.ProjectSummary

// The projects screen's lambdas (AppScreens.projectsScreen and its dialogs and sheet): its jobs,
// the parts of its dialogs, menus and sheet, its small callbacks and its restart lambdas.

/**
 * A coroutine body as the launchers and effects here take it: called with (scope, continuation),
 * it runs [run] in that coroutine.
 */
abstract class SuspendBlock : (Any?, Any?) -> Any? {
    abstract suspend fun run(scope: CoroutineScope)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run(scope as CoroutineScope) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/** How a typed project name is compared with the project's: the same characters, spaces tidied. */
object NameMatcher {
    @JvmStatic
    fun normalize(name: String): String = Normalizer.normalize(name, Normalizer.Form.NFC).trim().replace(Regex("\\s+"), " ")
}

/** A dialog's or sheet's dismiss that waits for the running request (kinds 5 and 6). */
class GuardedDismiss(val onDismiss: Action0, val busy: MutableBox, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (busy.value as Boolean) Unit else onDismiss()
}

/** The rename dialog's dismiss, refused while the rename runs. */
class BusyGuardDismiss(val busy: Boolean, val onDismiss: Action0, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (busy) Unit else onDismiss()
}

/** Sets a state: kind 6 opens a menu, kind 7 closes it, kind 8 closes the delete dialog. */
class FlagLambda(val state: MutableBox, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.value = when (kind) {
            6 -> true
            7 -> false
            else -> null
        }
        return Unit
    }
}

/** Kind 7 and 8: back does nothing while a request runs (the handler is only on then). Kind 6: no project's picture is being chosen. */
class SmallLambda(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 6) MutableState<Any?>(null) else Unit
}

/**
 * "New project": the sheet opens, without an old error or a rename under way. Kind 1 (second
 * constructor): a dialog window takes the dismiss, options and layout direction it is composed
 * with now.
 */
class MultiLambda private constructor(val args: Array<Any?>, val kind: Int) : () -> Any? {
    constructor(busy: MutableBox, error: MutableBox, renamingId: MutableBox, creating: MutableBox) :
        this(arrayOf(busy, error, renamingId, creating), 0)

    constructor(window: DialogWindow, onDismiss: Action0, options: DialogOptions, layoutDirection: Any?, kind: Int) :
        this(arrayOf(window, onDismiss, options, layoutDirection), kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val a = args
        if (kind != 0) {
            (a[0] as DialogWindow).updateParameters(a[1] as Action0, a[2] as DialogOptions, a[3])
        } else if (!((a[0] as MutableBox).value as Boolean)) {
            (a[1] as MutableBox).value = null
            (a[2] as MutableBox).value = null
            (a[3] as MutableBox).value = true
        }
        return Unit
    }
}

/** The rename field: text past the longest name allowed is not taken. */
class NameLimit(val maxNameLength: Int, val text: MutableBox, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if ((value as String).length <= maxNameLength) {
            text.value = value
        }
        return Unit
    }
}

/** The rename dialog is closed: no project renamed, no error. */
class ClearRename(val renamingId: MutableBox, val error: MutableBox, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        renamingId.value = null
        error.value = null
        return Unit
    }
}

/** A project was created: the sheet closes and says so. */
class CreatedCallback(val toaster: SessionModel, val creating: MutableBox, val kind: Int) : (Any?) -> Any? {
    override fun invoke(name: Any?): Any? {
        creating.value = false
        toaster.show("Project created")
        return Unit
    }
}

/** The new-project sheet closes. */
class CloseNewProject(val creating: MutableBox, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        creating.value = false
        return Unit
    }
}

/** A project was deleted: its dialog closes and says so. */
class DeleteConfirmed(val kind: Int, val toaster: SessionModel, val deleting: MutableBox) : () -> Any? {
    override fun invoke(): Any? {
        deleting.value = null
        toaster.show("Project deleted")
        return Unit
    }
}

/** On the projects screen: the capabilities (whether projects have pictures) if they are not in yet. */
class RefreshTask(val account: AccountModel, completion: Continuation<Any?>?, val kind: Int) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if (account.capabilities.value == null) {
            account.loadLaunchCapabilities()
        }
    }
}

/** Deletes the project, then the list is fetched again. */
class DeleteProjectTask(
    val model: VaultModel,
    val onDeleted: Action0,
    val summary: ProjectSummary,
    val busy: MutableBox,
    val error: MutableBox,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val result = model.callVault { v -> v.deleteProject(summary.id) } as VaultResult
        busy.value = false
        when (result) {
            is Success -> {
                // Fetched before the dialog closes: closing it ends this coroutine's scope.
                model.refresh()
                onDeleted()
            }
            is Failure -> error.value = result.error.describe()
            Idle -> {}
        }
    }
}

/** Creates the project, with its picture when one was chosen and projects take pictures, then the list is fetched again. */
class CreateProjectTask(
    val model: VaultModel,
    val name: String,
    val onCreated: Action1,
    val image: MutableBox,
    val iconsAllowed: Boolean,
    val busy: MutableBox,
    val error: MutableBox,
    completion: Continuation<Any?>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val picture = if (iconsAllowed) image.value as RenderedIcon? else null
        val result = model.callVault { v ->
            if (picture == null) v.createProject(name) else v.createProjectWithIcon(name, picture.png)
        } as VaultResult
        busy.value = false
        when (result) {
            is Success -> {
                // The project stands even when its picture was refused; the sheet says why.
                val iconError = (result.value as? CreatedProject)?.iconError
                if (iconError != null) {
                    error.value = iconError
                }
                // Fetched before the sheet closes: closing it ends this coroutine's scope.
                model.refresh()
                onCreated(name)
            }
            is Failure -> error.value = result.error.describe()
            Idle -> {}
        }
    }
}

/** The picture chosen for a new project: read, and prepared by the core to show in the sheet. */
class ImagePickedCallback(
    val model: VaultModel,
    val scope: CoroutineScope,
    val busy: MutableBox,
    val picking: MutableBox,
    val image: MutableBox,
    val resolver: ContentResolver,
    val error: MutableBox,
) : (Any?) -> Any? {
    override fun invoke(uri: Any?): Any? {
        model.vault.vault?.appClosedSystemSheet()
        if (uri == null) {
            return Unit
        }
        picking.value = true
        error.value = null
        scope.launch {
            val bytes = AppScreens.readUriBytes(resolver, uri as Uri) as ByteArray?
            if (bytes == null) {
                error.value = "That picture could not be opened. Choose it again, or choose another."
            } else {
                when (val prepared = model.prepareIcon(bytes)) {
                    is Success -> image.value = prepared.value
                    is Failure -> error.value = prepared.error.describe()
                    Idle -> {}
                }
            }
            picking.value = false
        }
        return Unit
    }
}

/** The picture chosen for a project in the list: set on it (ProjectUpdateCoroutine, kind 1). */
class IconPickedCallback(
    val model: VaultModel,
    val iconTarget: MutableBox,
    val scope: CoroutineScope,
    val busy: MutableBox,
    val error: MutableBox,
    val resolver: ContentResolver,
    val toaster: SessionModel,
) : (Any?) -> Any? {
    override fun invoke(uri: Any?): Any? {
        model.vault.vault?.appClosedSystemSheet()
        val projectId = iconTarget.value as Long?
        if (uri == null || projectId == null) {
            iconTarget.value = null
            return Unit
        }
        busy.value = true
        error.value = null
        scope.launch {
            // Kind 1 reports its error in its sixth argument and its end in its seventh.
            ProjectUpdateCoroutine(1, model, toaster, projectId, null, error, busy, error, resolver, uri as Uri)(this)
            iconTarget.value = null
            model.refresh()
        }
        return Unit
    }
}

/** The rename of a project (ProjectUpdateCoroutine, kind 0), as the rename button launches it. */
class RenameProjectTask(
    val model: VaultModel,
    val toaster: SessionModel,
    val projectId: Long,
    val name: String,
    val busy: MutableBox,
    val renamingId: MutableBox,
    val error: MutableBox,
    completion: Continuation<Any?>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        ProjectUpdateCoroutine(0, model, toaster, projectId, name, busy, renamingId, error, null, null)(scope)
        model.refresh()
    }
}

// The rename submit and a project's card are classes of their own under these names.
typealias RenameSubmit = RenameProjectAction
typealias ProjectCard = ProjectSummaryContent
typealias RenameBody = ProjectActionLambda

/** A project's "Rename": the rename dialog opens with its name. */
class ProjectActions(val project: ProjectSummary, val error: MutableBox, val renameText: MutableBox, val renamingId: MutableBox) : () -> Any? {
    override fun invoke(): Any? {
        error.value = null
        renameText.value = project.name
        renamingId.value = project.id
        return Unit
    }
}

/** A project's "Add picture" (kind 2): the phone's picker opens, and the picture it gives is this project's. */
class ProjectHandlers(
    val project: ProjectSummary,
    val model: VaultModel,
    val launcher: SheetIntent,
    val error: MutableBox,
    val iconTarget: MutableBox,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        error.value = null
        iconTarget.value = project.id
        if (!model.openSystemSheet(launcher, PickRequest.imageOnly)) {
            iconTarget.value = null
            error.value = "No app on this phone can pick a picture."
        }
        return Unit
    }
}

/** A project's "Remove picture" (kind 2): the picture goes, and the list is fetched again. */
class ProjectStateHandler(
    val project: ProjectSummary,
    val scope: CoroutineScope,
    val busy: MutableBox,
    val error: MutableBox,
    val model: VaultModel,
    val toaster: SessionModel,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        if (busy.value as Boolean) {
            return Unit
        }
        busy.value = true
        error.value = null
        scope.launch {
            val result = model.callVault { v -> v.clearProjectIcon(project.id) } as VaultResult
            busy.value = false
            when (result) {
                is Success -> {
                    toaster.show("Picture removed")
                    model.refresh()
                }
                is Failure -> error.value = result.error.describe()
                Idle -> {}
            }
        }
        return Unit
    }
}

/** A project's "Delete" (kind 27): the delete dialog opens for it. */
class ProjectCallback(val kind: Int, val project: ProjectSummary, val deleting: MutableBox) : () -> Any? {
    override fun invoke(): Any? {
        deleting.value = project
        return Unit
    }
}
