package unnamed

import kotlinx.coroutines.CoroutineScope
import uniffi.klavyn_ffi.InviteView
import uniffi.klavyn_ffi.KeyStatus

// The invitations list's (InvitationsKt) answers to an invite: accept, decline, the changed-key
// dialog's buttons, the task that answers, and the restart lambdas of the list and its cards.

/**
 * Kind 0 (the nine-argument constructor) accepts: an invite whose inviter's key changed opens the
 * "Key does not match" dialog with an empty fingerprint instead. The other constructor declines.
 */
class InviteActions private constructor(
    val invite: InviteView,
    val typed: MutableState<Any?>,
    val selected: MutableState<Any?>,
    val scope: CoroutineScope,
    val respondingId: MutableState<Any?>,
    val error: MutableState<Any?>,
    val model: VaultModel,
    val host: MessageHost,
    val accept: Boolean,
) : () -> Any? {
    constructor(
        invite: InviteView, typed: MutableState<Any?>, selected: MutableState<Any?>, scope: CoroutineScope, respondingId: MutableState<Any?>,
        error: MutableState<Any?>, model: VaultModel, host: MessageHost, kind: Int,
    ) : this(invite, typed, selected, scope, respondingId, error, model, host, true)

    constructor(
        invite: InviteView, scope: CoroutineScope, respondingId: MutableState<Any?>, error: MutableState<Any?>, model: VaultModel,
        host: MessageHost, typed: MutableState<Any?>, selected: MutableState<Any?>,
    ) : this(invite, typed, selected, scope, respondingId, error, model, host, false)

    override fun invoke(): Any? {
        if (accept && invite.inviterKeyStatus is KeyStatus.Changed && invite.inviterFingerprint != null) {
            typed.value = ""
            selected.value = invite
        } else {
            InvitationsKt.respondToInvite(scope, respondingId, error, model, host, selected, typed, invite, accept, "")
        }
        return Unit
    }
}

/**
 * Answers [invite]: accepted (with the fingerprint typed for a changed key) or declined. The list
 * is then fetched again, also after a failure (which shows under the heading), so that a key that
 * changed since shows on its card. Either way no answer is in flight after.
 */
class RespondTask(
    val model: VaultModel,
    val host: MessageHost,
    val accept: Boolean,
    val typedFingerprint: String,
    val invite: InviteView,
    val selected: MutableState<Any?>,
    val typed: MutableState<Any?>,
    val error: MutableState<Any?>,
    val respondingId: MutableState<Any?>,
    val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = model.callVault { v ->
            if (accept) v.acceptInvite(invite.id, typedFingerprint) else v.declineInvite(invite.id)
        } as VaultResult
        respondingId.value = null
        when (result) {
            is Success -> {
                selected.value = null
                typed.value = ""
                host.show(if (accept) "Accepted " + invite.secretName else "Declined " + invite.secretName)
            }
            is Failure -> error.value = result.error.describe()
            Idle -> return
        }
        model.refresh()
    }
}

/** The changed-key dialog's Cancel (kind 24 as an action, kind 5 as its button): the dialog closes. */
class ClearSelectionAction(val selected: MutableState<Any?>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        selected.value = null
        return Unit
    }
}

class DismissContent(val selected: MutableState<Any?>, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (c.shouldExecute((changed as Int) and 1, (changed and 3) != 2)) {
            ComposeComponents.Button("Cancel", ClearSelectionAction(selected, 24), true, false, null, c, 6, 28)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}

/** The changed-key dialog's Accept: it takes the fingerprint typed once it is the inviter's new one. */
class MismatchConfirmContent(
    val scope: CoroutineScope,
    val model: VaultModel,
    val host: MessageHost,
    val invite: InviteView,
    val typedMatches: Boolean,
    val selected: MutableState<Any?>,
    val typed: MutableState<Any?>,
    val respondingId: MutableState<Any?>,
    val error: MutableState<Any?>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (c.shouldExecute((changed as Int) and 1, (changed and 3) != 2)) {
            val onAccept = {
                InvitationsKt.respondToInvite(scope, respondingId, error, model, host, selected, typed, invite, true, typed.value as String)
            }
            ComposeComponents.TextBlock("Accept", onAccept, null, respondingId.value != null, null, typedMatches, false, null, c, 6, 212)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}

class ListRestart(val invites: List<InviteView>, val model: VaultModel, val host: MessageHost, val changed: Int, val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        InvitationsKt.InvitationList(invites, model, host, composer as xh0, updateChangedFlags(this.changed or 1))
        return Unit
    }
}

class CardRestart(val view: InviteView, val respondingId: Long?, val onAccept: Action0, val onDecline: Action0, val changed: Int, val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        InvitationsKt.InvitationCard(view, respondingId, onAccept, onDecline, composer as xh0, updateChangedFlags(this.changed or 1))
        return Unit
    }
}

/** Fingerprints as the core compares them: only their hex digits count, in either case. */
object Fingerprints {
    @JvmStatic
    fun clean(text: String?): String = text.orEmpty().filter { it.isDigit() || it.lowercaseChar() in 'a'..'f' }.lowercase()

    /** Whether [typed] is [fingerprint]. */
    @JvmStatic
    fun matches(typed: String?, fingerprint: String?): Boolean = fingerprint != null && clean(typed) == clean(fingerprint)
}

/** Whether [typed] is a whole fingerprint that is not [fingerprint]: then it does not match what the server reports. */
object FingerprintMatch {
    @JvmStatic
    fun matches(typed: String?, fingerprint: String?): Boolean {
        val clean = Fingerprints.clean(typed)
        return clean.length >= Fingerprints.clean(fingerprint).length && !Fingerprints.matches(typed, fingerprint)
    }
}
