/*
 * Holds the composable pieces that AppScreens' pages and dialogs pass to widgets, and the restart
 * lambdas that replay a composable call. A restart lambda stores the arguments of the first call
 * and its changed value. When invoked, it calls the same AppScreens function again with that
 * stored value passed through flags(), which sets bit 0, and it ignores the changed argument it
 * receives. Content lambdas decide from the incoming changed bits whether to compose, and call
 * skipToEnd when they don't. Several classes serve two jobs, chosen by kind, with private
 * constructors packing the arguments into an array. The suspend tasks and click handlers share
 * MutableBox states (busy, error, typed text) with the widgets that read them.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uniffi.klavyn_ffi.ProjectSummary
import uniffi.klavyn_ffi.UserSummary

// The parts of AppScreens' pages and dialogs (their content lambdas) and their restart lambdas,
// which replay a composable's call with the arguments it had.

typealias Action3 = (Any?, Any?, Any?) -> Any?

private fun flags(changed: Int) = RecomposeScope.updateChangedFlags(changed or 1)

/** importScreen's restart lambda. */
class ContentRestart(val content: ComposableBlock, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    // The changed argument from the composer is not read; the replay uses the captured
    // this.changed with bit 0 added, so a captured 4 becomes 5 before updateChangedFlags.
    override fun invoke(composer: Any?, changed: Any?): Any? {
        AppScreens.importScreen(content, composer as Composer, flags(this.changed))
        return Unit
    }
}

/**
 * Replays deleteProjectDialog with the project, model, name limit and both callbacks it was first
 * called with.
 */
class DeleteDialogRestart(
    val summary: ProjectSummary,
    val model: VaultModel,
    val maxNameLength: Int,
    val onDeleted: Action0,
    val onDismiss: Action0,
    val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        AppScreens.deleteProjectDialog(summary, model, maxNameLength, onDeleted, onDismiss, composer as Composer, flags(this.changed))
        return Unit
    }
}

class PlaceholderRestart(val changed: Int) : (Any?, Any?) -> Any? {
    /**
     * iconPlaceholder takes the flags before the composer, the reverse of the other replays in
     * this file.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        AppScreens.iconPlaceholder(flags(this.changed), composer as Composer)
        return Unit
    }
}

class PageRestart(
    val title: String,
    val onBack: Action0,
    val busy: Boolean,
    val actions: Action2?,
    val bottomBar: Action3?,
    val content: ComposableBlock,
    val changed: Int,
    val defaults: Int,
) : (Any?, Any?) -> Any? {
    /**
     * defaults is handed back exactly as captured, while changed goes through flags().
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        AppScreens.settingsPage(title, onBack, busy, actions, bottomBar, content, composer as Composer, flags(this.changed), defaults)
        return Unit
    }
}

class GoogleRestart(
    val summary: UserSummary,
    val enabled: Boolean,
    val model: VaultModel,
    val account: AccountModel,
    val session: SessionModel,
    val onBack: Action0,
    val changed: Int,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Replays googleSignInPage with its six captured arguments.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        AppScreens.googleSignInPage(summary, enabled, model, account, session, onBack, composer as Composer, flags(this.changed))
        return Unit
    }
}

/** The restart lambda of newProjectSheet, and (second constructor) of menuItem. */
class SheetRestart private constructor(val args: Array<Any?>, val changed: Int, val defaults: Int, val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Kind 0: the arguments are packed in newProjectSheet's parameter order, and defaults is fixed
     * at 0.
     */
    constructor(model: VaultModel, iconsAllowed: Boolean, maxNameLength: Int, onCreated: Action1, onDismiss: Action0, changed: Int) :
        this(arrayOf(model, iconsAllowed, maxNameLength, onCreated, onDismiss), changed, 0, 0)

    /**
     * Kind 1: menuItem's four arguments, with the defaults it was called with.
     */
    constructor(label: String, icon: IconVector, danger: Boolean, onClick: Action0, changed: Int, defaults: Int) :
        this(arrayOf(label, icon, danger, onClick), changed, defaults, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val a = args
        // The casts below read back the array by position, so each index must match the order the
        // matching constructor packed.
        if (kind == 0) {
            AppScreens.newProjectSheet(a[0] as VaultModel, a[1] as Boolean, a[2] as Int, a[3] as Action1, a[4] as Action0, composer as Composer, flags(this.changed))
        } else {
            AppScreens.menuItem(a[0] as String, a[1] as IconVector, a[2] as Boolean, a[3] as Action0, composer as Composer, flags(this.changed), defaults)
        }
        return Unit
    }
}

/** The restart lambda of changePassphrasePage, and (second constructor) of signOutOthersPage. */
class SettingsRestart private constructor(val args: Array<Any?>, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    constructor(summary: UserSummary, model: VaultModel, account: AccountModel, session: SessionModel, onBack: Action0, changed: Int) :
        this(arrayOf(summary, model, account, session, onBack), changed, 0)

    constructor(model: VaultModel, account: AccountModel, session: SessionModel, onBack: Action0, onDone: Action1, changed: Int) :
        this(arrayOf(model, account, session, onBack, onDone), changed, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val a = args
        if (kind == 0) {
            AppScreens.changePassphrasePage(a[0] as UserSummary, a[1] as VaultModel, a[2] as AccountModel, a[3] as SessionModel, a[4] as Action0, composer as Composer, flags(this.changed))
        } else {
            AppScreens.signOutOthersPage(a[0] as VaultModel, a[1] as AccountModel, a[2] as SessionModel, a[3] as Action0, a[4] as Action1, composer as Composer, flags(this.changed))
        }
        return Unit
    }
}

/** projectIconPicker's restart lambda, and (second constructor) a menu entry's icon, red for a dangerous one. */
class IconPartLambda private constructor(val args: Array<Any?>, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Kind 0 keeps the caller's changed value for the replay.
     */
    constructor(name: String, image: ImageData?, loading: Boolean, changed: Int) : this(arrayOf(name, image, loading), changed, 0)

    /**
     * Kind 1 is content, so it has no changed value of its own and stores 0.
     */
    constructor(danger: Boolean, palette: ColorPalette, icon: IconVector) : this(arrayOf(danger, palette, icon), 0, 1)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val a = args
        val c = composer as Composer
        if (kind == 0) {
            AppScreens.projectIconPicker(a[0] as String, a[1] as ImageData?, a[2] as Boolean, c, flags(this.changed))
        } else if (c.shouldCompose((changed as Int) and 1, (changed and 3) != 2)) {
            val palette = a[1] as ColorPalette
            // The icon takes palette.dangerText when the entry is dangerous and palette.mainText
            // otherwise.
            IconView.icon(a[2] as IconVector, null, EmptyModifier.instance, if (a[0] as Boolean) palette.dangerText else palette.mainText, c, 48, 4)
        } else {
            c.skipToEnd()
        }
        return Unit
    }
}

/**
 * Replays projectRow with the project, its image, the two flags and the four menu callbacks.
 */
class ProjectRowRestart(
    val summary: ProjectSummary,
    val image: ImageData?,
    val enabled: Boolean,
    val iconsAllowed: Boolean,
    val onRename: Action0,
    val onIcon: Action0,
    val onIconRemove: Action0,
    val onDelete: Action0,
    val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        AppScreens.projectRow(summary, image, enabled, iconsAllowed, onRename, onIcon, onIconRemove, onDelete, composer as Composer, flags(this.changed))
        return Unit
    }
}

/**
 * Replays projectsScreen with the captured list and the three models.
 */
class ProjectsRestart(val list: List<*>, val model: VaultModel, val account: AccountModel, val session: SessionModel, val changed: Int, val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        AppScreens.projectsScreen(list, model, account, session, composer as Composer, flags(this.changed))
        return Unit
    }
}

/**
 * The delete dialog's Delete button, and (second constructor) renameProjectDialog's restart
 * lambda.
 */
class DialogPartLambda private constructor(val args: Array<Any?>, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Kind 0 stores matches as it was when this lambda was made, and a click passes that stored
     * value on.
     */
    constructor(scope: CoroutineScope, onDeleted: Action0, busy: MutableBox, error: MutableBox, model: VaultModel, summary: ProjectSummary, matches: Boolean) :
        this(arrayOf(scope, onDeleted, busy, error, model, summary, matches), 0, 0)

    constructor(summary: ProjectSummary, text: String, onTextChange: Action1, busy: Boolean, error: String?, onSubmit: Action0, onDismiss: Action0, changed: Int) :
        this(arrayOf(summary, text, onTextChange, busy, error, onSubmit, onDismiss), changed, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val a = args
        val c = composer as Composer
        // Kind 1 is tested first, so the rename replay never goes through shouldCompose.
        if (kind == 1) {
            AppScreens.renameProjectDialog(a[0] as ProjectSummary, a[1] as String, a[2] as Action1, a[3] as Boolean, a[4] as String?, a[5] as Action0, a[6] as Action0, c, flags(this.changed))
        } else if (c.shouldCompose((changed as Int) and 1, (changed and 3) != 2)) {
            val busy = a[2] as MutableBox
            // The button is enabled only while busy holds false, and a click runs the same
            // confirmDeleteProject as the name field's submit.
            ComposeComponents.TextActionButton("Delete", {
                AppScreens.confirmDeleteProject(a[0] as CoroutineScope, a[1] as Action0, busy, a[3] as MutableBox, a[4] as VaultModel, a[5] as ProjectSummary, a[6] as Boolean)
            }, !(busy.value as Boolean), true, null, c, 6, 16)
        } else {
            c.skipToEnd()
        }
        return Unit
    }
}

/** A dialog's Cancel, off while its request runs. */
class CancelButtonContent(val onDismiss: Action0, val busy: MutableBox, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (c.shouldCompose((changed as Int) and 1, (changed and 3) != 2)) {
            // Cancel reads busy at each composition, so it turns off while the request runs and
            // back on when busy is cleared.
            ComposeComponents.TextActionButton("Cancel", onDismiss, !(busy.value as Boolean), false, null, c, 6, 16)
        } else {
            c.skipToEnd()
        }
        return Unit
    }
}

/** The delete dialog's text: what deleting does, the field to type the name in, and the error. */
class DeleteDialogBody(
    val palette: ColorPalette,
    val style: TextStyleSpec,
    val summary: ProjectSummary,
    val maxNameLength: Int,
    val matches: Boolean,
    val scope: CoroutineScope,
    val model: VaultModel,
    val onDeleted: Action0,
    val typed: MutableBox,
    val busy: MutableBox,
    val error: MutableBox,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (c.shouldCompose((changed as Int) and 1, (changed and 3) != 2)) {
            // The prompt embeds the project's name, which is the text the user must type.
            Texts.text("Its secrets stay in your vault, outside any project. Type " + summary.name + " to delete it.", null, palette.mutedText, c, 0)
            ComposeComponents.FormTextField(
                "Project name", typed.value as String, { text: Any? ->
                    if ((text as String).length <= maxNameLength) {
                        typed.value = text
                        error.value = null
                    }
                },
                null, null, null, null, !(busy.value as Boolean), true, 0.0f, 0, 7, {
                    // The keyboard's submit action calls confirmDeleteProject with the same
                    // arguments as the Delete button.
                    AppScreens.confirmDeleteProject(scope, onDeleted, busy, error, model, summary, matches)
                }, true, error.value as String?, c, 6, 0, 1008,
            )
        } else {
            c.skipToEnd()
        }
        return Unit
    }
}

/** settingsPage's top-bar actions: the page's own, in the bar's row. */
class ActionsLambda(val kind: Int, val actions: Action2?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(rowScope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        // Lambdas that take a scope first test (changed and 17) != 16 instead of (changed and 3)
        // != 2. A changed of 16 gives false.
        if (c.shouldCompose((changed as Int) and 1, (changed and 17) != 16)) {
            // With no actions given, the bar's row stays empty.
            actions?.invoke(c, 0)
        } else {
            c.skipToEnd()
        }
        return Unit
    }
}

/** A menu entry's label, in its colour. */
class MenuText(val color: Long, val kind: Int, val label: String) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (c.shouldCompose((changed as Int) and 1, (changed and 3) != 2)) {
            Texts.label(label, null, color, c, 0)
        } else {
            c.skipToEnd()
        }
        return Unit
    }
}

/** A project's options: rename, set or remove its picture (when projects take pictures), delete. */
class ProjectMenuContent(
    val onRename: Action0,
    val iconsAllowed: Boolean,
    val onIcon: Action0,
    val summary: ProjectSummary,
    val onIconRemove: Action0,
    val onDelete: Action0,
    val menuOpen: MutableBox,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The wrapper closes the menu first and then runs the chosen action.
     */
    private fun closing(action: Action0): Action0 = {
        menuOpen.value = false
        action()
    }

    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (c.shouldCompose((changed as Int) and 1, (changed and 17) != 16)) {
            // Rename and Delete are shown for every project; the picture entries depend on
            // iconsAllowed and on summary.icon.
            AppScreens.menuItem("Rename", Icons.edit, false, closing(onRename), c, 6, 4)
            if (iconsAllowed) {
                // Each branch opens a group under its own key and each is closed by a closeGroup
                // below, so the group structure matches whichever branch runs.
                c.beginReplace(-1512771031)
                // With no picture yet the entry reads "Add picture"; once one is set it reads
                // "Change picture" and "Remove picture" follows.
                AppScreens.menuItem(if (summary.icon == null) "Add picture" else "Change picture", Icons.image, false, closing(onIcon), c, 0, 4)
                if (summary.icon != null) {
                    c.beginReplace(-1512768702)
                    AppScreens.menuItem("Remove picture", Icons.close, false, closing(onIconRemove), c, 6, 4)
                } else {
                    c.beginReplace(-1512766569)
                }
                c.closeGroup(false)
            } else {
                c.beginReplace(-1512764401)
            }
            c.closeGroup(false)
            // Delete is the one entry passed true for danger, so IconPartLambda draws its icon in
            // dangerText.
            AppScreens.menuItem("Delete", Icons.trash, true, closing(onDelete), c, 390, 0)
        } else {
            c.skipToEnd()
        }
        return Unit
    }
}

/**
 * The new-project sheet: its picture (when projects take pictures; a tap picks one), the name,
 * the error, and Create and Cancel.
 */
class NewProjectBody(
    val iconsAllowed: Boolean,
    val maxNameLength: Int,
    val scope: CoroutineScope,
    val model: VaultModel,
    val onCreated: Action1,
    val canPick: Boolean,
    val launcher: Any?,
    val image: MutableBox,
    val error: MutableBox,
    val palette: ColorPalette,
    val name: MutableBox,
    val picking: MutableBox,
    val busy: MutableBox,
    val onDismiss: Action0,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (c.shouldCompose((changed as Int) and 1, (changed and 17) != 16)) {
            // busy is read once here for the whole body, so the field and both buttons agree
            // within one pass.
            val busyNow = busy.value as Boolean
            ComposeComponents.ScreenTitle("New project", EmptyModifier.instance, c, 54)
            // One submit closure serves the name field's action and the Create button, so both go
            // through submitNewProject with the same states.
            val submit: Action0 = {
                AppScreens.submitNewProject(scope, busy, picking, name, error, model, onCreated, image, iconsAllowed)
            }
            if (iconsAllowed) {
                c.beginReplace(-1107424915)
                // image holds a RenderedIcon or null; its image, or null when none was chosen,
                // goes to the picker preview together with the typed name and the picking flag.
                AppScreens.projectIconPicker(name.value as String, (image.value as RenderedIcon?)?.image, picking.value as Boolean, c, 0)
                ComposeComponents.IconAction(if (image.value == null) "Choose a picture" else "Choose another picture", {
                    // A tap opens the system sheet restricted to images through launcher; the
                    // button is enabled only when canPick is true.
                    model.openSystemSheet(launcher as SheetIntent, PickRequest.imageOnly)
                }, null, canPick, Icons.image, c, 0, 4)
            } else {
                c.beginReplace(-1107419288)
            }
            c.closeGroup(false)
            ComposeComponents.FormTextField(
                "Name", name.value as String, { text: Any? ->
                    if ((text as String).length <= maxNameLength) {
                        // Only the name is updated here; unlike the delete dialog's field, an edit
                        // leaves error as it is.
                        name.value = text
                    }
                },
                null, null, null, null, !busyNow, true, 0.0f, 0, 7, submit, true, error.value as String?, c, 6, 0, 1008,
            )
            // Create is off while a picture is being picked; while busy it shows "Creating…" in
            // place of its label.
            ComposeComponents.primaryButton("Create project", submit, SizeOps.fillWidth, busyNow, "Creating\u2026", !(picking.value as Boolean), false, null, c, 6, 128)
            // Cancel turns off while the project is being created.
            ComposeComponents.IconAction("Cancel", onDismiss, null, !busyNow, null, c, 6, 20)
        } else {
            c.skipToEnd()
        }
        return Unit
    }
}

/** The change of the account's passphrase; the vault then locks, to be opened with the new one. */
class ChangePassphraseTask(
    val model: VaultModel,
    val toaster: SessionModel,
    val onBack: Action0,
    val current: MutableBox,
    val newPass: MutableBox,
    val busy: MutableBox,
    val confirm: MutableBox,
    val error: MutableBox,
    completion: Continuation<Any?>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        // Both passphrases are read when the task runs, not when it was made.
        val currentPassphrase = current.value as String
        val newPassphrase = newPass.value as String
        val result = VaultViewModel.callVault(model.vault) { v -> v.changePassword(currentPassphrase, newPassphrase) }
        // busy is cleared before the result is checked, so every outcome leaves the form usable.
        busy.value = false
        // Failures coded CHANGED_BUT_UNCONFIRMED or CHANGED_BUT_UNKNOWN take the success path, as
        // does any result that is not a Failure. Any other failure shows its description and keeps
        // the typed fields so the user can retry.
        if (result is Failure && result.error.code != uniffi.klavyn_ffi.ErrorCode.CHANGED_BUT_UNCONFIRMED &&
            result.error.code != uniffi.klavyn_ffi.ErrorCode.CHANGED_BUT_UNKNOWN
        ) {
            error.value = result.error.describe()
            return
        }
        // All three fields are cleared, including confirm, which the call itself never reads.
        current.value = ""
        newPass.value = ""
        confirm.value = ""
        toaster.show("Passphrase changed")
        // The result, failure codes included, goes to ErrorRecoveryJob.recover after the toast.
        ErrorRecoveryJob(model).recover(result)
    }
}

/** The sign-out-of-other-devices page's explanation, and its error. */
class SignOutBody(val infoOpen: MutableBox, val error: MutableBox, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (c.shouldCompose((changed as Int) and 1, (changed and 17) != 16)) {
            ComposeComponents.SecondaryText("Every other phone or computer signed in to your account is signed out and forgets its device sign-in. This one stays signed in.", null, c, 6, 2)
            // The error state is passed even when null; ErrorText receives a nullable string.
            ComposeComponents.ErrorText(error.value as String?, null, c, 0, 2)
        } else {
            c.skipToEnd()
        }
        return Unit
    }
}

/** The sign-out page's Sign out button, and its job: the other devices are signed out, then the session is read again. */
class SignOutBottom(
    val onBack: Action0,
    val scope: CoroutineScope,
    val model: VaultModel,
    val toaster: SessionModel,
    val onDone: Action1,
    val busy: MutableBox,
    val error: MutableBox,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(rowScope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (c.shouldCompose((changed as Int) and 1, (changed and 17) != 16)) {
            val busyNow = busy.value as Boolean
            ComposeComponents.primaryButton("Sign out other devices", {
                // busy is read again at click time, not the busyNow of composition, so a second
                // tap before recomposition does nothing.
                if (!(busy.value as Boolean)) {
                    // busy is set and the old error cleared before the job starts, so the button
                    // shows "Signing out…" at once.
                    busy.value = true
                    error.value = null
                    scope.launch {
                        val result = VaultViewModel.callVault(model.vault) { v -> v.signOutOtherDevices() }
                        // busy is cleared and ErrorRecoveryJob.refresh runs for every result
                        // before the outcome is handled.
                        busy.value = false
                        ErrorRecoveryJob(model).refresh(result)
                        when (result) {
                            is Success -> {
                                toaster.show("Other devices signed out")
                                // On success the toast is shown first, then onDone is called with
                                // true.
                                onDone(true)
                            }
                            is Failure -> error.value = result.error.describe()
                            // An Idle result changes nothing beyond the busy flag and the refresh.
                            Idle -> {}
                        }
                    }
                }
            }, SizeOps.fillWidth, busyNow, "Signing out\u2026", !busyNow, true, null, c, 6, 128)
        } else {
            c.skipToEnd()
        }
        return Unit
    }
}

/**
 * A state's lambdas: kind 6, the sign-out page's top-bar action (the info toggle of its
 * explanation); kind 2, a dialog window's content (the latest the state holds); kind 24, a
 * field's value-change callback.
 */
class StateLambda(val state: State<Any?>, val kind: Int) : (Any?, Any?) -> Any?, (Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (c.shouldCompose((changed as Int) and 1, (changed and 3) != 2)) {
            // Kind 2 calls whatever Action2 the state holds at this composition. Every other kind
            // treats the state as a MutableBox and draws the info toggle.
            if (kind == 2) {
                (state.value as Action2)(c, 0)
            } else {
                val open = state as MutableBox
                // Each tap flips the Boolean in the box.
                ComposeComponents.InfoToggleIcon(open.value as Boolean, { open.value = !(open.value as Boolean) }, "signing out other devices", c, 384)
            }
        } else {
            c.skipToEnd()
        }
        return Unit
    }

    /**
     * The one-argument call writes the value straight into the state, whatever the kind.
     */
    override fun invoke(value: Any?): Any? {
        (state as MutableBox).value = value
        return Unit
    }
}

/** The Google page's top-bar action while no Google account is linked: the info toggle of its hint. */
class GoogleActions(val email: String?, val infoOpen: MutableBox, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (c.shouldCompose((changed as Int) and 1, (changed and 3) != 2)) {
            // The toggle appears only while email is null; both branches open a group that the
            // closeGroup below closes.
            if (email == null) {
                c.beginReplace(1930406950)
                ComposeComponents.InfoToggleIcon(infoOpen.value as Boolean, { infoOpen.value = !(infoOpen.value as Boolean) }, "Google sign-in", c, 384)
            } else {
                c.beginReplace(1930410116)
            }
            c.closeGroup(false)
        } else {
            c.skipToEnd()
        }
        return Unit
    }
}

/** The Google page's button: link the phone's Google account, or remove the linked one. */
class GoogleBottom(
    val scope: CoroutineScope,
    val onBack: Action0,
    val busy: MutableBox,
    val passphrase: MutableBox,
    val error: MutableBox,
    val revealed: MutableBox,
    val account: AccountModel,
    val toaster: SessionModel,
    val model: VaultModel,
    val email: String?,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(rowScope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (c.shouldCompose((changed as Int) and 1, (changed and 17) != 16)) {
            val busyNow = busy.value as Boolean
            // The button's label follows email, and it is enabled only while not busy. A tap
            // builds a kind 0 SubmitLambda over the page's states.
            ComposeComponents.primaryButton(if (email == null) "Link Google" else "Remove Google sign-in", SubmitLambda(
                scope, busy, passphrase, error, model, account, toaster, email, onBack, revealed, 0,
            ), SizeOps.fillWidth, busyNow, "Checking…", !busyNow, email != null, null, c, 6, 128)
        } else {
            c.skipToEnd()
        }
        return Unit
    }
}

/** The Google page's submit (AppScreens.submitGoogleLink), from its button (kind 0) or its passphrase field (kind 1). */
class SubmitLambda(
    val scope: CoroutineScope,
    val busy: MutableBox,
    val passphrase: MutableBox,
    val error: MutableBox,
    val model: VaultModel,
    val account: AccountModel,
    val toaster: SessionModel,
    val email: String?,
    val onBack: Action0,
    val revealed: MutableBox,
    val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // Both kinds make the same submitGoogleLink call with the states captured at construction.
        AppScreens.submitGoogleLink(scope, onBack, busy, passphrase, error, revealed, account, toaster, model, email)
        return Unit
    }
}

/**
 * Links the phone's Google account ([email] null) or removes the linked one; the passphrase
 * proves it is the user. The account shows the change, and the page closes.
 */
class GoogleLinkTask(
    val model: VaultModel,
    val account: AccountModel,
    val toaster: SessionModel,
    val email: String?,
    val onBack: Action0,
    val passphrase: MutableBox,
    val revealed: MutableBox,
    val busy: MutableBox,
    val error: MutableBox,
    completion: Continuation<Any?>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        // The passphrase is read once, before any background work, and that value is used for the
        // whole call.
        val typed = passphrase.value as String
        // A non-null email means removal, so no token is fetched and token stays null. Otherwise
        // an ID token is requested for the default server, or for an empty server name when
        // constants is null.
        val token = if (email != null) null else try {
            account.inBackground { GoogleSignInClient.idToken(account.constants?.defaultServer.orEmpty()) }
                ?: "".also { error.value = "There is no Google account on this phone." }
        } catch (e: java.io.IOException) {
            "".also { error.value = "Google sign-in did not answer. Try again." }
        }
        // The two fetch failures above leave the token as an empty string after setting their
        // message, and that ends the task with busy cleared.
        if (token == "") {
            busy.value = false
            return
        }
        // Removal calls googleUnlink with the passphrase. Linking runs unlock with the passphrase
        // and then googleLink with the token inside the same call, so googleLink is reached only
        // after unlock returns.
        val result = VaultViewModel.callVault(account) { v ->
            if (token == null) {
                v.googleUnlink(typed)
            } else {
                v.unlock(typed)
                v.googleLink(token)
            }
        }
        // busy and revealed are both reset on every outcome, Idle included.
        busy.value = false
        revealed.value = false
        when (result) {
            is Success -> {
                // On success the passphrase is cleared, the account takes the returned
                // UserSummary, and a toast matching the action is shown before the page closes.
                passphrase.value = ""
                account.updateUser(result.value as UserSummary)
                toaster.show(if (token == null) "Google sign-in removed" else "Google linked")
                onBack()
            }
            is Failure -> error.value = result.error.describe()
            Idle -> {}
        }
    }
}

// The passphrase page's body and button are classes of their own under these names.
typealias PassphraseBody = PassphraseChangeContent
typealias PassphraseBottom = SecretDialogLambda
typealias GoogleBody = SignInSecurityCard

/** The body of a composable held in a field that no screen reads (AppScreens.firstContent). */
class SingletonContent(val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Invoking it composes nothing and returns Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

/** A value mapped through [inner] (AppScreens.defaultMapper). */
class MapperLambda(val kind: Int, val inner: Action1) : (Any?) -> Any? {
    /**
     * Delegates directly to inner and returns its result.
     */
    override fun invoke(value: Any?): Any? = inner(value)
}

class InnerLambda(val kind: Int) : (Any?) -> Any? {
    /**
     * Returns its argument unchanged.
     */
    override fun invoke(value: Any?): Any? = value
}

/** A new dialog's id, saved across recreation. */
class SimpleFactory(val kind: Int) : () -> Any? {
    /**
     * Each call makes a fresh random UUID.
     */
    override fun invoke(): Any? = java.util.UUID.randomUUID()
}

/** dialogHost's dispose effect: leaving the composition closes the dialog's window. */
class DisposeLambda(val window: DialogWindow, val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        // On dispose the window is dismissed first, then its composition is disposed.
        return (scope as DisposableEffectScope).onDispose {
            window.dismiss()
            window.disposeComposition()
        }
    }
}

class DialogRestart(val onDismiss: Action0, val options: DialogOptions, val content: ComposableBlock, val changed: Int, val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Replays dialogHost with the captured dismiss callback, options and content.
        AppScreens.dialogHost(onDismiss, options, content, composer as Composer, flags(this.changed))
        return Unit
    }
}

class BoxRestart(val changed: Int, val kind: Int, val modifier: UiModifier, val content: Action2) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The fields are stored as (changed, kind, modifier, content) but passed in simpleBox's
        // order, modifier then content.
        AppScreens.simpleBox(modifier, content, composer as Composer, flags(this.changed))
        return Unit
    }
}

/** iconPlaceholder's backdrop; drawing is the renderer's, and the text screen draws nothing. */
class BackgroundDraw(val kind: Int, val color: Long) : (Any?) -> Any? {
    /**
     * Returns Unit without drawing anything.
     */
    override fun invoke(scope: Any?): Any? = Unit
}

/**
 * Kind 3 reads the whole content behind a picked file's uri; kind 2, the projects page's effect,
 * forgets the project being renamed once it has left the list.
 */
class TaskLambda(val first: Any?, val second: Any?, completion: Continuation<Any?>?, val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = when (kind) {
        // Kind 3 opens the uri through the resolver; a null stream throws through !!. use closes
        // the stream after readBytes, and the full ByteArray is returned.
        3 -> (first as android.content.ContentResolver).openInputStream(second as android.net.Uri)!!.use { it.readBytes() }
        else -> {
            // Every kind other than 3 takes this branch, with first read as the project list and
            // second as the box holding the id being renamed.
            val renamingId = second as MutableBox
            // The id is cleared only when it is set and no project in the list has it. With id 7,
            // the list [3, 5] clears it, [7] keeps it, and an empty list clears it.
            if (renamingId.value != null && (first as List<*>).none { (it as ProjectSummary).id == renamingId.value }) {
                renamingId.value = null
            }
            Unit
        }
    }
}
