package unnamed

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uniffi.klavyn_ffi.FieldSummary
import uniffi.klavyn_ffi.SecretSummary
import uniffi.klavyn_ffi.VaultInterface
import uniffi.klavyn_ffi.WebLink

// The secret detail's lambdas (SecretComponents): its rows (username, password, URL, fields),
// their reveal, copy and open, the countdown that hides a revealed value again, the top bar's
// menu, the delete dialog's parts, and the restart lambdas of its composables.

private fun flags(changed: Int) = RecomposeScope.updateChangedFlags(changed or 1)

/** A composable lambda's body runs unless nothing it reads changed. */
private fun runs(composer: Composer, changed: Any?): Boolean {
    if (composer.shouldExecute((changed as Int) and 1, (changed and 3) != 2)) {
        return true
    }
    composer.skipToGroupEnd()
    return false
}

/**
 * A copied value leaves the clipboard after [seconds] (what the core answered for the copy),
 * unless something else was copied meanwhile; the session's scope outlives the screen, and the wait
 * runs on the main looper, as the screen's other timers do.
 */
fun clearCopiedLater(model: VaultModel, seconds: Long) {
    model.vaultSession.scope.launch(Dispatchers.Main) {
        delay(seconds * 1000)
        model.vaultSession.vault?.clearCopiedValue()
    }
}

/** The password's call: kind 0 reveals it, kind 1 has the core copy it. */
class PasswordCall(val secretId: Long, val kind: Int) : suspend (VaultInterface) -> Any? {
    override suspend fun invoke(vault: VaultInterface): Any? =
        if (kind == 0) vault.revealPassword(secretId) else vault.copyPassword_ZIaKswc(secretId)
}

/**
 * A hidden value's buttons (the password's or a hidden field's): Show asks the core for the
 * value, which shows until the countdown hides it (Hide hides it at once); Copy has the core put
 * it on the clipboard, marked sensitive and taken off again later. A failure shows under the
 * rows ([onError]); [busy] holds the buttons while a call runs.
 */
class s20(
    val label: String, val revealed: MutableState<Any?>, val onError: (Any?) -> Any?, val busy: MutableState<Any?>,
    val scope: CoroutineScope, val model: VaultModel, val reveal: Any?, val toaster: MessageHost, val copy: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (runs(c, changed)) {
            val shown = revealed.value != null
            val idle = busy.value != true
            ComposeComponents.ToolbarIconButton(
                if (shown) Icons.eyeOff else Icons.eye, (if (shown) "Hide " else "Show ") + label, { toggle() }, idle, null, c, 0, 16,
            )
            ComposeComponents.ToolbarIconButton(Icons.copy, "Copy $label", { copy() }, idle, null, c, 0, 16)
        }
        return Unit
    }

    private fun toggle() {
        if (revealed.value != null) {
            revealed.value = null
        } else {
            call(reveal) { revealed.value = it }
        }
    }

    private fun copy() = call(copy) {
        toaster.show("$label copied")
        clearCopiedLater(model, (it as ULong).toLong())
    }

    @Suppress("UNCHECKED_CAST")
    private fun call(block: Any?, onSuccess: (Any?) -> Unit) {
        busy.value = true
        onError(null)
        scope.launch {
            val result = model.requireVault(block as (Any?, Any?) -> Any?) as VaultResult
            busy.value = false
            when (result) {
                is Success -> onSuccess(result.value)
                is Failure -> onError(result.error.describe())
                Idle -> {}
            }
        }
    }
}

/** The countdown of a revealed value: one second at a time from [count], then it hides again. */
class z20(val count: Int, val revealed: MutableState<Any?>, val counter: RefreshCounter, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (revealed.value == null) {
            return
        }
        counter.set(count)
        while (counter.get() > 0) {
            delay(1000)
            counter.set(counter.get() - 1)
        }
        revealed.value = null
    }
}

/** A hidden value's value line: the value while revealed, else dots. */
class t20(val label: String, val revealed: MutableState<Any?>, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (runs(c, changed)) {
            Texts.text(revealed.value ?: "\u2022".repeat(8), null, c)
        }
        return Unit
    }
}

/** A plain row's value line (kind 3). */
class g3(val value: String, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (runs(c, changed)) {
            Texts.text(value, null, c)
        }
        return Unit
    }
}

/**
 * A row's button. Kind 2: Copy puts a plain value (the username, a field) on the clipboard.
 * Kind 1: Open opens the URL's address in the browser.
 */
class dk private constructor(val args: Array<Any?>, val kind: Int) : (Any?, Any?) -> Any? {
    constructor(toaster: MessageHost, value: String, label: String, context: Context, kind: Int) :
        this(arrayOf(toaster, value, label, context), kind)

    constructor(link: WebLink, context: Context, toaster: MessageHost, colors: ColorScheme, kind: Int) :
        this(arrayOf(toaster, link, context, colors), kind)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (!runs(c, changed)) {
            return Unit
        }
        val toaster = args[0] as MessageHost
        if (kind == 2) {
            val label = args[2] as String
            ComposeComponents.ToolbarIconButton(Icons.copy, "Copy $label", {
                val clipboard = (args[3] as Context).getSystemService(ClipboardManager::class.java)!!
                clipboard.setPrimaryClip(ClipData.newPlainText(label, args[1] as String))
                toaster.show("$label copied")
            }, true, null, c, 0, 16)
        } else {
            val link = args[1] as WebLink
            ComposeComponents.ToolbarIconButton(Icons.externalLink, "Open ${link.shown}", {
                try {
                    (args[2] as Context).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.address)))
                } catch (e: ActivityNotFoundException) {
                    toaster.show("No app on this phone can open ${link.address}")
                }
            }, true, Color((args[3] as ColorScheme).primary), c, 0, 0)
        }
        return Unit
    }
}

/**
 * The detail's rows and a restart. Kind 13: the username. Kind 17: a plain field. Kind 14: the
 * URL's value line, in the link colour. Kind 15: showUrlRow's restart.
 */
class c3 private constructor(val kind: Int, val first: Any?, val second: Any?, val changed: Int) : (Any?, Any?) -> Any? {
    constructor(kind: Int, secret: SecretSummary, toaster: MessageHost) : this(kind, secret, toaster, 0)

    constructor(kind: Int, field: FieldSummary, toaster: MessageHost) : this(kind, field, toaster, 0)

    constructor(kind: Int, link: WebLink, colors: ColorScheme) : this(kind, link, colors, 0)

    constructor(changed: Int, kind: Int, link: WebLink, toaster: MessageHost) : this(kind, link, toaster, changed)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (kind == 15) {
            SecretComponents.showUrlRow(first as WebLink, second as MessageHost, c, flags(this.changed))
        } else if (runs(c, changed)) {
            when (kind) {
                13 -> SecretComponents.showCopyableRow("Username", (first as SecretSummary).username, second as MessageHost, c, 0)
                17 -> SecretComponents.showCopyableRow((first as FieldSummary).label, first.value, second as MessageHost, c, 0)
                else -> Texts.text((first as WebLink).shown, null, (second as ColorScheme).primary, c)
            }
        }
        return Unit
    }
}

/**
 * The password's row (second constructor): hidden, revealed or copied through the core, hidden
 * again after [SecretComponents.showEditableField]'s countdown. First constructor: showDeleteDialog's
 * restart.
 */
class t5 private constructor(val args: Array<Any?>, val number: Int, val kind: Int) : (Any?, Any?) -> Any? {
    constructor(secret: SecretSummary, model: VaultModel, onAction: (Any?) -> Any?, onClick: () -> Any?, changed: Int) :
        this(arrayOf(secret, model, onAction, onClick), changed, 0)

    constructor(secret: SecretSummary, revealSecs: Int, model: VaultModel, toaster: MessageHost, status: MutableState<Any?>) :
        this(arrayOf(secret, model, toaster, status), revealSecs, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val secret = args[0] as SecretSummary
        val model = args[1] as VaultModel
        if (kind == 0) {
            SecretComponents.showDeleteDialog(secret, model, args[2] as (Any?) -> Any?, args[3] as () -> Any?, c, flags(number))
        } else if (runs(c, changed)) {
            SecretComponents.showEditableField(
                "Password", secret.updatedAt.toString(), number, model, args[2] as MessageHost,
                StateSetter(args[3] as MutableState<Any?>, 22), PasswordCall(secret.id, 0) as (Any?, Any?) -> Any?,
                PasswordCall(secret.id, 1) as (Any?, Any?) -> Any?, c, 0,
            )
        }
        return Unit
    }
}

/** A hidden field's row: like the password's, through the core's field calls. */
class w20(
    val field: FieldSummary, val secret: SecretSummary, val revealSecs: Int, val model: VaultModel,
    val toaster: MessageHost, val status: MutableState<Any?>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (runs(c, changed)) {
            SecretComponents.showEditableField(
                field.label, field.value, revealSecs, model, toaster, StateSetter(status, 22),
                FieldRevealCoroutine(secret, field, null, 0), FieldRevealCoroutine(secret, field, null, 1), c, 0,
            )
        }
        return Unit
    }
}

/** Kind 10: the URL's row; a URL that is no link shows as plain text. Kind 9: showProjectRow's restart. */
class b3 private constructor(val args: Array<Any?>, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    constructor(name: String, icon: String?, icons: Map<*, *>, changed: Int, kind: Int) : this(arrayOf(name, icon, icons), changed, kind)

    constructor(link: WebLink?, toaster: MessageHost, secret: SecretSummary, kind: Int) : this(arrayOf(link, toaster, secret), 0, kind)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val a = args
        if (kind == 9) {
            SecretComponents.showProjectRow(a[0] as String, a[1] as String?, a[2] as Map<*, *>, c, flags(this.changed))
        } else if (runs(c, changed)) {
            val link = a[0] as WebLink?
            if (link != null) {
                SecretComponents.showUrlRow(link, a[1] as MessageHost, c, 0)
            } else {
                SecretComponents.showCopyableRow("URL", (a[2] as SecretSummary).url, a[1] as MessageHost, c, 0)
            }
        }
        return Unit
    }
}

/** The top bar's menu: Edit (an owner's readable secret) and Delete or Remove, which asks first. */
class o20(
    val secret: SecretSummary, val failed: Boolean, val onEdit: () -> Any?, val colors: ColorScheme,
    val expanded: MutableState<Any?>, val deleteLabel: String, val deleteDialog: MutableState<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(rowScope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (!c.shouldExecute((changed as Int) and 1, (changed and 17) != 16)) {
            c.skipToGroupEnd()
            return Unit
        }
        ComposeComponents.ToolbarIconButton(Icons.moreVertical, "More options", { expanded.value = true }, true, null, c, 0, 16)
        MenuWidgets.dropdown(
            expanded.value == true, { expanded.value = false }, null, 0L, null, null, null, colors.surface, 0.0f,
            { _: Any?, mc: Any?, _: Any? ->
                val m = mc as Composer
                if (secret.isOwner && !failed) {
                    m.startReplaceGroup(-1061432471)
                    MenuWidgets.menuEntry({ tc: Any?, _: Any? -> Texts.text("Edit", null, tc) }, {
                        expanded.value = false
                        onEdit()
                    }, null, null, null, false, null, null, m, 0, 32)
                } else {
                    m.startReplaceGroup(-1061427112)
                }
                m.endReplaceGroup()
                MenuWidgets.menuEntry({ tc: Any?, _: Any? -> Texts.text(deleteLabel, null, tc) }, {
                    expanded.value = false
                    deleteDialog.value = true
                }, null, null, null, false, null, null, m, 0, 32)
            },
            c, 0, 0, 0,
        )
        return Unit
    }
}

/**
 * The delete dialog's confirm button: the secret goes (from the vault, or for a shared one from
 * this user's vault), [onAction] hears how it went, and the list is fetched again.
 */
class y2(
    val secret: SecretSummary, val scope: CoroutineScope, val model: VaultModel, val onAction: (Any?) -> Any?,
    val inProgress: MutableState<Any?>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (runs(c, changed)) {
            val busy = inProgress.value == true
            ComposeComponents.TextActionButton(if (secret.isOwner) "Delete" else "Remove", {
                inProgress.value = true
                scope.launch {
                    val result = model.callVault { v -> v.deleteSecret(secret.id) }
                    inProgress.value = false
                    onAction(result)
                    // The list is fetched in the session's scope: the dialog's scope ends as it closes.
                    if (result is Success) {
                        model.launch { model.refreshSession() }
                    }
                }
            }, !busy, true, null, c, 0, 16)
        }
        return Unit
    }
}

/** The delete dialog's Cancel, held while the deletion runs. */
class q20(val onClick: () -> Any?, val inProgress: MutableState<Any?>, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (runs(c, changed)) {
            ComposeComponents.TextActionButton("Cancel", onClick, inProgress.value != true, false, null, c, 0, 24)
        }
        return Unit
    }
}

/** The delete dialog's text (kind 2): what deleting or removing the secret does. */
class lp(val kind: Int, val secret: SecretSummary) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (runs(c, changed)) {
            Texts.text(
                if (secret.isOwner) "Everyone you shared it with loses it too. This cannot be undone."
                else "It leaves your vault. Its owner keeps it.",
                null, c,
            )
        }
        return Unit
    }
}

/** How the deletion went: the dialog closes, and says so (a failure shows under the rows). */
class k2(val toaster: MessageHost, val secret: SecretSummary, val dialog: MutableState<Any?>, val status: MutableState<Any?>) :
    (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        dialog.value = false
        when (result) {
            is Success -> toaster.show((if (secret.isOwner) "Deleted " else "Removed ") + secret.name)
            is Failure -> status.value = result.error.describe()
        }
        return Unit
    }
}

/** Closes the delete dialog (kind 20). */
class a2(val dialog: MutableState<Any?>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        dialog.value = false
        return Unit
    }
}

/** The name's semantics (kind 5): a heading. */
class bv(val kind: Int, val unused: Byte) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        SemanticsHelper.heading(receiver as SemanticsPropertyReceiver)
        return Unit
    }
}

// The restart lambdas of SecretComponents' composables.

class r20(val changed: Int, val kind: Int, val title: String) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        SecretComponents.showSectionTitle(title, composer as Composer, flags(this.changed))
        return Unit
    }
}

class p20(val secret: SecretSummary, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        SecretComponents.showDecryptError(secret, composer as Composer, flags(this.changed))
        return Unit
    }
}

class bb(
    val label: String, val value: String?, val header: Function2<Any?, Any?, Any?>, val actions: ComposableLambda,
    val changed: Int, val defaults: Int, val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        SecretComponents.showLabeledRow(label, value, header, actions, composer as Composer, flags(this.changed), defaults)
        return Unit
    }
}

class s2(val label: String, val value: String, val toaster: MessageHost, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        SecretComponents.showCopyableRow(label, value, toaster, composer as Composer, flags(this.changed))
        return Unit
    }
}

class rb(val secret: SecretSummary, val failed: Boolean, val icons: Map<*, *>, val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        SecretComponents.showHeader(secret, failed, icons, composer as Composer, flags(this.changed))
        return Unit
    }
}
