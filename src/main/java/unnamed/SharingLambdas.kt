package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.Instant
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import uniffi.klavyn_ffi.AccessView
import uniffi.klavyn_ffi.ConfirmedKey
import uniffi.klavyn_ffi.UserSummary
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import uniffi.klavyn_ffi.KeyStatus
import uniffi.klavyn_ffi.Member
import uniffi.klavyn_ffi.UnconfirmedMember
import uniffi.klavyn_ffi.PendingInvite
import uniffi.klavyn_ffi.SecretSummary

// A shared secret's member options (SecretDialogLambda, kind 1): whether the member sees which
// project the secret is in, and revoking the member's access.

/**
 * Turns on or off whether [member] sees the project the secret is in; the sharing list is then
 * fetched again, or the panel's [error] says why not.
 */
class MemberAccessAction(
    val onDismiss: Action0,
    val scope: CoroutineScope,
    val member: Member,
    val model: VaultModel,
    val toaster: MessageHost,
    val summary: SecretSummary,
    val error: MutableState<Any?>,
    val refreshCounter: MutableState<Any?>,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        onDismiss()
        val sees = !member.seesProject
        scope.launch {
            val result = model.callVault { v -> v.setMemberProject(summary.id, member.userId, sees) } as VaultResult
            when (result) {
                is Success -> {
                    toaster.show(if (sees) member.email + " can see the project" else member.email + " no longer sees the project")
                    refreshCounter.value = (refreshCounter.value as Int) + 1
                }
                is Failure -> error.value = result.error.describe()
                Idle -> {}
            }
        }
        return Unit
    }
}

/**
 * "Revoke access…": the menu closes and the confirmation asks about [member], with no keys asked
 * for yet ([other]) and no error left from before.
 */
class RevokeAccessAction(
    val onDismiss: Action0,
    val member: Member,
    val error: MutableState<Any?>,
    val revoking: MutableState<Any?>,
    val other: MutableState<Any?>,
) : () -> Any? {
    override fun invoke(): Any? {
        onDismiss()
        error.value = ""
        other.value = null
        revoking.value = member
        return Unit
    }
}

/** A row of a member's options menu: a switch when it has a state, else an entry (red when [danger]). */
object MenuRows {
    /** Bit 2 of [defaults] means not dangerous, bit 3 no icon. */
    @JvmStatic
    fun MenuRow(label: String, checked: Boolean?, danger: Boolean, icon: ImageVector?, onClick: Action0, composer: Composer, changed: Int, defaults: Int) {
        if (checked != null) {
            composer.startReplaceGroup(-1207326120)
            ComposeComponents.SwitchRow(label, checked, { onClick() }, ModifierRoot.INSTANCE, null, null, icon, true, false, composer, 0, 496)
        } else {
            composer.startReplaceGroup(-1207322316)
            AppScreens.menuItem(label, icon ?: AppIcons.revoke, danger && defaults and 4 == 0, onClick, composer, 0, 0)
        }
        composer.end(false)
    }
}

/** The field where a member's new fingerprint is typed (kind 2): the text is kept by the member's id. */
class MemberInputLambda(val kind: Int, val member: UnconfirmedMember, val typed: MutableState<Any?>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: Any?): Any? {
        typed.value = (typed.value as Map<Any?, Any?>) + (member.userId to text)
        return Unit
    }
}

/**
 * Kind 1: the editor's Delete (Remove for a secret shared with the user): the secret goes, the
 * list is fetched again and [third] (onDeleted) hears it. Kind 3: a Revoke button: [second] (the
 * revoke) runs for the chosen ones unless a revoke already runs.
 */
class PendingAction private constructor(val args: Array<Any?>, val kind: Int) : () -> Any? {
    constructor(scope: CoroutineScope, busy: State<Any?>, model: VaultModel, onDeleted: (Any?) -> Any?, secret: SecretSummary, kind: Int) :
        this(arrayOf(scope, busy, model, onDeleted, secret), kind)

    constructor(chosen: List<*>, revoke: Function2<Any?, Any?, Any?>, busy: State<Any?>, countdown: MutableState<Any?>, myId: MutableState<Any?>, kind: Int) :
        this(arrayOf(chosen, revoke, busy, countdown, myId), kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val a = args
        if (kind == 3) {
            if (!((a[2] as State<Any?>).value as Boolean)) {
                (a[1] as Function2<Any?, Any?, Any?>).invoke(a[0], (a[4] as MutableState<Any?>).value)
            }
            return Unit
        }
        val busy = a[1] as MutableState<Any?>
        if (busy.value as Boolean) {
            return Unit
        }
        busy.value = true
        val model = a[2] as VaultModel
        val secret = a[4] as SecretSummary
        (a[0] as CoroutineScope).launch {
            val result = model.callVault { v -> v.deleteSecret(secret.id) } as VaultResult
            busy.value = false
            when (result) {
                is Success -> {
                    (a[3] as (Any?) -> Any?)(secret.id)
                    model.refresh()
                }
                is Failure -> model.vaultSession.launchState.value = result.error.describe()
                Idle -> {}
            }
        }
        return Unit
    }
}

/** The sharing screens' parts, as far as the files here call them. */
object SharingScreens {
    /**
     * The invitees' addresses, each with its remove button, and the field where the next is typed;
     * Enter adds it.
     */
    @JvmStatic
    fun recipientInput(addresses: List<*>, onRemove: (Any?) -> Any?, text: String, onTextChange: (Any?) -> Any?, onEnter: () -> Any?, enabled: Boolean, composer: Composer, changed: Int) {
        composer.startReplaceGroup(1108542790)
        for ((index, address) in addresses.withIndex()) {
            composer.startMovableGroup(1108545031, address)
            ComposeComponents.ToolbarIconButton(AppIcons.CLOSE, "Remove $address", { onRemove(index) }, enabled, null, composer, 0, 16)
            Texts.label(address.toString(), null, composer, 0)
            composer.endMovableGroup()
        }
        composer.end(false)
        ComposeComponents.LabelledInput("Email addresses", text, onTextChange, null, null, null, null, enabled, true, 0.0f, 6, 7, onEnter, false, null, composer, 6, 0, 63352)
    }

    /** recipientInput, under the name ProjectActionLambda calls it by. */
    @JvmStatic
    fun renderInviteForm(addresses: List<*>, onRemove: (Any?) -> Any?, text: String, onTextChange: (Any?) -> Any?, onEnter: () -> Any?, enabled: Boolean, composer: Composer, changed: Int) =
        recipientInput(addresses, onRemove, text, onTextChange, onEnter, enabled, composer, changed)

    /** MenuRows.MenuRow, under the name ContentFactory's restart calls it by. */
    @JvmStatic
    fun renderHelperCard(label: String, checked: Boolean?, danger: Boolean, icon: ImageVector?, onClick: Action0, composer: Composer, changed: Int, defaults: Int) =
        MenuRows.MenuRow(label, checked, danger, icon, onClick, composer, changed, defaults)

    /** A slot remembered in composition, made by [init] the first time. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> remembered(composer: Composer, init: () -> T): T {
        var value = composer.rememberedValue()
        if (value === Composer.Empty) {
            value = init()
            composer.updateRememberedValue(value)
        }
        return value as T
    }

    /**
     * The owner's view of who can read [secret]: the sharing panel (members, pending invites, the
     * invite button), fetched again whenever a change bumps its counter; the invite dialog; the
     * revoke's confirmation, and the keys a revoke asks to confirm.
     */
    @JvmStatic
    fun ownerSharing(secret: SecretSummary, user: UserSummary, model: VaultModel, toaster: MessageHost, composer: Composer, changed: Int) {
        composer.startReplaceGroup(-1390413600)
        val error = remembered(composer) { MutableState<Any?>("") }
        val counter = remembered(composer) { RefreshCounter(0) }
        val revoking = remembered(composer) { MutableState<Any?>(null) }
        val confirm = remembered(composer) { MutableState<Any?>(null) }
        val inviting = remembered(composer) { MutableState<Any?>(false) }
        val access = remembered(composer) { MutableState<Any?>(null) }
        val scope = remembered(composer) { Effects.createScope(composer) }
        Effects.launchedEffect(secret.id, counter.get(), AccessLoader(model, secret.id, access, error) as Action2, composer)
        val view = access.value as AccessView?
        if (view == null) {
            composer.startReplaceGroup(-1390413601)
            Texts.label((error.value as String).ifEmpty { "Finding who can read this\u2026" }, null, composer, 0)
        } else {
            composer.startReplaceGroup(-1390413602)
            SharingDialogContent(user, view, error, secret, scope, model, toaster, counter, revoking, confirm, inviting)
                .invoke(LayoutScope.COLUMN, composer, 0)
            if (inviting.value as Boolean) {
                composer.startReplaceGroup(-1390413603)
                inviteDialog(secret, view, scope, model, toaster, counter, inviting, composer)
            } else {
                composer.startReplaceGroup(-1390413604)
            }
            composer.end(false)
            val member = revoking.value as Member?
            if (member != null) {
                composer.startReplaceGroup(-1390413605)
                revokeDialog(secret, user, view, member, scope, model, toaster, counter, revoking, confirm, error, composer)
            } else {
                composer.startReplaceGroup(-1390413606)
            }
            composer.end(false)
        }
        composer.end(false)
        composer.end(false)
    }

    /** A secret shared with the user: whose it is; only its owner sees who else can read it. */
    @JvmStatic
    fun recipientSharing(secret: SecretSummary, user: UserSummary, composer: Composer, changed: Int) {
        ComposeComponents.SubtitleText("Sharing", null, composer, 6, 2)
        Texts.label("Shared with you by " + secret.ownerEmail + ". Only they can invite others or revoke access.", null, composer, 0)
    }

    /** The invite dialog: the addresses and message, then the check of their keys. */
    private fun inviteDialog(
        secret: SecretSummary, view: AccessView, scope: CoroutineScope, model: VaultModel, toaster: MessageHost, counter: RefreshCounter,
        inviting: MutableState<Any?>, composer: Composer,
    ) {
        val invitees = remembered(composer) { SnapshotStateList<Any?>() }
        val keysStep = remembered(composer) { MutableState<Any?>(false) }
        val input = remembered(composer) { MutableState<Any?>("") }
        val error = remembered(composer) { MutableState<Any?>("") }
        val busy = remembered(composer) { MutableState<Any?>(false) }
        val message = remembered(composer) { MutableState<Any?>("") }
        val shareProject = remembered(composer) { MutableState<Any?>(false) }
        val caught = remembered(composer) { MutableState<Any?>(emptySet<String>()) }
        val sending = remembered(composer) { MutableState<Any?>(false) }
        val cancelled = remembered(composer) { AtomicBoolean(false) }
        val target = remembered(composer) { ViewConfig() }
        val close = {
            cancelled.set(true)
            inviting.value = false
            counter.set(counter.get() + 1)
        }
        val content = InviteDialogContent(
            secret, invitees, keysStep, scope, model, view, input, error, target, busy, message, shareProject, close, caught, sending,
            cancelled, toaster, close,
        )
        ComposeView.popupBackHandler(close, composer)
        Widgets.dialog(null, { c, _ -> content.invoke(LayoutScope.COLUMN, c, 0) }, composer)
    }

    /**
     * Revoking [member]: who keeps access and which invites go; once the server asks, the keys of
     * those keeping access are typed and checked before the secret is sealed again.
     */
    private fun revokeDialog(
        secret: SecretSummary, user: UserSummary, view: AccessView, member: Member, scope: CoroutineScope, model: VaultModel,
        toaster: MessageHost, counter: RefreshCounter, revoking: MutableState<Any?>, confirm: MutableState<Any?>, error: MutableState<Any?>,
        composer: Composer,
    ) {
        val typed = remembered(composer) { MutableState<Any?>(emptyMap<Long, String>()) }
        val loading = remembered(composer) { MutableState<Any?>(false) }
        val kept = ArrayList(view.members.filter { it.userId != member.userId })
        val waiting = confirm.value as MembersLoaded?
        @Suppress("UNCHECKED_CAST")
        val revoke = {
            if (!(loading.value as Boolean)) {
                loading.value = true
                val keys = waiting?.members.orEmpty().map { ConfirmedKey(it.userId, it.publicKey, (typed.value as Map<Long, String>)[it.userId]) }
                scope.launch {
                    revokeAccess(
                        model, toaster, CompletableDeferred(), member.userId, secret, keys, confirm as MutableState<MembersLoaded?>, counter,
                        error as MutableState<String?>, loading as MutableState<Boolean>,
                    )
                    if (confirm.value == null) {
                        revoking.value = null
                    }
                }
            }
            Unit
        }
        val cancel = {
            confirm.value = null
            revoking.value = null
        }
        ComposeView.popupBackHandler(cancel, composer)
        Widgets.dialog(null, { c, _ ->
            val composer2 = c as Composer
            ComposeComponents.SubtitleText("Revoke access for " + member.email + "?", null, composer2, 0, 2)
            InviteFlowContent(user, kept, view.invites, member, 7).invoke(LayoutScope.COLUMN, composer2, 0)
            if (waiting != null) {
                composer2.startReplaceGroup(-1390413607)
                Texts.label("Confirm the keys of those who keep access: ask each for their fingerprint.", null, composer2, 0)
                for (unconfirmed in waiting.members) {
                    composer2.startMovableGroup(-1390413608, unconfirmed.userId)
                    @Suppress("UNCHECKED_CAST")
                    val map = typed.value as Map<Long, String>
                    renderFingerprintField(map[unconfirmed.userId].orEmpty(), { text -> typed.value = map + (unconfirmed.userId to text as String) },
                        "Fingerprint for " + unconfirmed.email, !(loading.value as Boolean), null, null, null, composer2, 0, 0)
                    composer2.endMovableGroup()
                }
            } else {
                composer2.startReplaceGroup(-1390413609)
            }
            composer2.end(false)
            ComposeComponents.Button("Cancel", cancel, !(loading.value as Boolean), false, null, composer2, 6, 28)
            ComposeComponents.TextBlock("Revoke", revoke, null, loading.value as Boolean, "Revoking\u2026", true, true, null, composer2, 6, 212)
            Unit
        }, composer)
    }

    /** A member's key as the rows show it: confirmed, changed since it was, or not confirmed yet. */
    @JvmStatic
    fun statusOf(member: Member): PeerTrustState = when (member.keyStatus) {
        KeyStatus.Known -> PeerTrustState.Confirmed
        is KeyStatus.Changed -> PeerTrustState.Changed
        else -> PeerTrustState.Plain
    }

    @JvmStatic
    fun describeKeyStatus(member: Member): String = when (member.keyStatus) {
        KeyStatus.Known -> "Key confirmed"
        is KeyStatus.Changed -> "Key changed since you confirmed it"
        else -> "Key not confirmed"
    }

    /** "Invited <date>", in the phone's time zone. */
    @JvmStatic
    fun formatInvitedDate(createdAt: Instant?): String =
        if (createdAt == null) "Invited" else "Invited " + DateTimeFormatter.ISO_LOCAL_DATE.format(createdAt.atZone(ZoneId.systemDefault()))

    /** The user's own key fingerprint, the one others check. */
    @JvmStatic
    fun renderYourKeyCard(fingerprint: String, composer: Composer, changed: Int) {
        ComposeComponents.SubtitleText("Your key", null, composer, 6, 2)
        Texts.label(fingerprint, null, composer, 0)
    }

    /**
     * A person with access or invited: their address, key status and fingerprint (or invite date),
     * and an options menu (a DropdownMenu) whose rows [menu] draws with the menu's dismiss.
     */
    @JvmStatic
    fun renderOptionsCard(
        title: String, state: PeerTrustState, status: String, subtitle: String?, detail: String, menu: ComposableLambda?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startMovableGroup(-1390413537, title)
        Decorations.PeerAvatar(title, state, null, 0.0f, composer, 0, 12)
        Texts.label(title, null, composer, 0)
        Texts.label(status, null, composer, 0)
        if (subtitle != null) Texts.label(subtitle, null, composer, 0)
        Texts.label(detail, null, composer, 0)
        var open = composer.rememberedValue()
        if (open === Composer.Empty) {
            open = MutableState<Any?>(false)
            composer.updateRememberedValue(open)
        }
        @Suppress("UNCHECKED_CAST")
        val expanded = open as MutableState<Any?>
        ComposeComponents.ToolbarIconButton(Icons.moreVertical, "Options for $title", { expanded.value = true }, true, null, composer, 0, 16)
        val dismiss = { expanded.value = false }
        MenuWidgets.dropdown(expanded.value as Boolean, dismiss, null, 0L, null, null, null, 0L, 0.0f,
            { _: Any?, c: Any?, _: Any? -> menu?.invoke(dismiss, c, 0) }, composer, 0, 0, 0)
        composer.endMovableGroup()
    }

    /** The notice over a revoke's key check (kind 0): some keys changed since they were confirmed. */
    @JvmStatic
    fun Notice(kind: Int, composer: Composer) {
        warningBanner("Some of these keys changed since you confirmed them.", composer, 0)
    }

    /** The key confirmed before beside the one the server gives now. */
    @JvmStatic
    fun renderKeyStatusSummary(email: String, confirmed: String, current: String, composer: Composer, changed: Int) {
        Texts.label(email, null, composer, 0)
        Texts.label("Confirmed before: $confirmed", null, composer, 0)
        Texts.label("The server gives now: $current", null, composer, 0)
    }

    /** The field where a fingerprint is typed. */
    @JvmStatic
    fun renderFingerprintField(
        value: String, onValueChange: (Any?) -> Any?, label: String, enabled: Boolean, placeholder: String?, helper: String?,
        error: String?, composer: Composer, changed: Int, defaults: Int,
    ) {
        ComposeComponents.LabelledInput(label, value, onValueChange, null, placeholder, null, helper, enabled, true, 0.0f, 0, 7, null, false, error, composer, 0, 0, 0)
    }

    /** One person in a revoke's preview: who, whether their key is confirmed, what happens to their access. */
    @JvmStatic
    fun renderKeyStatusRow(
        title: String, label: String, state: PeerTrustState, outcome: String, fingerprint: String, highlight: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        Decorations.PeerAvatar(label, state, null, 0.0f, composer, 0, 12)
        Texts.label(title, null, composer, 0)
        Texts.label(if (highlight) "$outcome (this one)" else outcome, null, composer, 0)
        Texts.label(fingerprint, null, composer, 0)
    }

    @JvmStatic
    fun warningBanner(text: String, composer: Composer, changed: Int) {
        ComposeComponents.StatusRow(StatusKind.Danger, text, null, null, false, composer, 0, 28)
    }

    /**
     * An invitee in the key check: their key's fingerprint once looked up, or why it could not be;
     * for a changed key, the field for the fingerprint they read out and its check.
     */
    @JvmStatic
    fun inviteeKeyRow(
        invitee: InviteeEntry, mismatched: Boolean, busy: Boolean, onFingerprintChange: (Any?) -> Any?, onConfirm: () -> Any?,
        composer: Composer, changed: Int,
    ) {
        composer.startMovableGroup(-1390413540, invitee.address)
        val info = invitee.info
        val state = when (info?.status) {
            KeyStatus.Known -> PeerTrustState.Confirmed
            is KeyStatus.Changed -> PeerTrustState.Changed
            null -> PeerTrustState.Pending
            else -> PeerTrustState.Plain
        }
        renderKeyStatusRow(invitee.address, invitee.address, state, invitee.error?.describe()
            ?: info?.let { if (it.status is KeyStatus.Changed) "Key changed" else "Key found" } ?: "Looking up their key\u2026",
            info?.fingerprint ?: "", false, composer, 0, 0)
        if (mismatched) {
            warningBanner("The server gave a key for " + invitee.address + " that does not match the fingerprint you typed.", composer, 0)
        }
        if (info != null && info.status is KeyStatus.Changed) {
            composer.startReplaceGroup(-1390413541)
            renderFingerprintField(invitee.enteredFingerprint, onFingerprintChange, "New fingerprint for " + invitee.address, !busy, null, null, null, composer, 0, 0)
            ComposeComponents.Button("Check", onConfirm, !busy, false, null, composer, 6, 28)
        } else {
            composer.startReplaceGroup(-1390413542)
        }
        composer.end(false)
        composer.endMovableGroup()
    }
}

/** A pending invite's options: cancelling it; the sharing list is then fetched again. */
class InviteLambda(
    val scope: CoroutineScope,
    val model: VaultModel,
    val secret: SecretSummary,
    val invite: PendingInvite,
    val toaster: MessageHost,
    val error: MutableState<Any?>,
    val refreshCounter: RefreshCounter,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(onDismiss: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (c.shouldExecute((changed as Int) and 1, (changed and 0x13) != 18)) {
            MenuRows.MenuRow("Cancel invite", null, true, AppIcons.revoke, {
                (onDismiss as () -> Any?)()
                scope.launch {
                    val result = model.callVault { v -> v.cancelInvite(secret.id, invite.id) } as VaultResult
                    when (result) {
                        is Success -> {
                            toaster.show("Invite to " + invite.email + " cancelled")
                            refreshCounter.set(refreshCounter.get() + 1)
                        }
                        is Failure -> error.value = result.error.describe()
                        Idle -> {}
                    }
                }
                Unit
            }, c, 0, 2)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}

/**
 * Kind 1: the sharing panel's button that opens the invite dialog ([inviting]); a revoke being
 * asked about ([revoking]) is dropped.
 */
class RevokeLambda(val revoking: MutableState<Any?>, val inviting: MutableState<Any?>, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (c.shouldExecute((changed as Int) and 1, (changed and 0x11) != 16)) {
            ComposeComponents.TextBlock("Invite people", {
                revoking.value = null
                inviting.value = true
                Unit
            }, null, false, null, true, false, null, c, 6, 212)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}

/** Fetches who can read the secret and who is invited; why not, when it cannot. */
class AccessLoader(val model: VaultModel, val secretId: Long, val access: MutableState<Any?>, val error: MutableState<Any?>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = model.callVault { v -> v.getAccess(secretId) } as VaultResult) {
            is Success -> {
                access.value = result.value as AccessView
                error.value = ""
            }
            is Failure -> error.value = result.error.describe()
            Idle -> {}
        }
    }
}
