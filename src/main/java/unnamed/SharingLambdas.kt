package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uniffi.klavyn_ffi.Member
import uniffi.klavyn_ffi.SecretSummary

// A shared secret's member options (SecretDialogLambda, kind 1): whether the member sees which
// project the secret is in, and revoking the member's access.

/** Turns on or off whether [member] sees the project the secret is in; the sharing list is then fetched again. */
class MemberAccessAction(
    val onDismiss: Action0,
    val scope: CoroutineScope,
    val member: Member,
    val model: VaultModel,
    val toaster: MessageHost,
    val summary: SecretSummary,
    val busy: MutableState<Any?>,
    val refreshCounter: MutableState<Any?>,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        onDismiss()
        if (busy.value as Boolean) {
            return Unit
        }
        busy.value = true
        val sees = !member.seesProject
        scope.launch {
            val result = model.callVault { v -> v.setMemberProject(summary.id, member.userId, sees) } as VaultResult
            busy.value = false
            when (result) {
                is Success -> {
                    toaster.show(if (sees) member.email + " can see the project" else member.email + " no longer sees the project")
                    refreshCounter.value = (refreshCounter.value as Int) + 1
                }
                is Failure -> toaster.show(result.error.describe())
                Idle -> {}
            }
        }
        return Unit
    }
}

/** "Revoke access…": the menu closes and the confirmation asks about [member]. */
class RevokeAccessAction(
    val onDismiss: Action0,
    val member: Member,
    val busy: MutableState<Any?>,
    val revoking: MutableState<Any?>,
    val other: MutableState<Any?>,
) : () -> Any? {
    override fun invoke(): Any? {
        onDismiss()
        if (!(busy.value as Boolean)) {
            other.value = null
            revoking.value = member
        }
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
class MemberInputLambda(val kind: Int, val member: Member, val typed: MutableState<Any?>) : (Any?) -> Any? {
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
}
