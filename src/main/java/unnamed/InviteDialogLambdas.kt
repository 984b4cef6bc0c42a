package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uniffi.klavyn_ffi.AccessView
import uniffi.klavyn_ffi.SecretSummary

// The invite dialog's (InviteDialogContent, its buttons in SharingDialogContent) handlers: the
// addresses typed, the fingerprints typed for changed keys, the key check and the invite itself.

/** The address field the invite job keeps the focus on, under the name InviteAccessJob gives it. */
typealias Target = ViewConfig

/** Kind 19: the address at the index given leaves the list. */
class ListCallback(val kind: Int, val invitees: InviteeList) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        invitees.removeAt(index as Int)
        return Unit
    }
}

/**
 * The address field's text: a comma, a semicolon or a space after an address adds what was typed
 * (ViewRevealCoroutine checks it).
 */
class InviteInputHandler(
    val scope: CoroutineScope,
    val input: MutableState<Any?>,
    val error: MutableState<Any?>,
    val target: ViewConfig,
    val invitees: InviteeList,
    val model: VaultModel,
    val access: AccessView,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: Any?): Any? {
        input.value = text
        val typed = text as String
        if (typed.isNotBlank() && typed.last().let { it == ',' || it == ';' || it.isWhitespace() }) {
            CoroutineBuilders.launch(scope, null, ViewRevealCoroutine(model, input, invitees as ViewHandle, access, error, target, null, 0) as Action2, 3)
        }
        return Unit
    }
}

/** Enter in the address field: what was typed is added (ViewRevealCoroutine checks it). */
class InviteEnterHandler(
    val scope: CoroutineScope,
    val input: MutableState<Any?>,
    val error: MutableState<Any?>,
    val target: ViewConfig,
    val invitees: InviteeList,
    val model: VaultModel,
    val access: AccessView,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        CoroutineBuilders.launch(scope, null, ViewRevealCoroutine(model, input, invitees as ViewHandle, access, error, target, null, 1) as Action2, 3)
        return Unit
    }
}

/** "Also tell them this is in <project>". */
class CheckboxToggle(val state: MutableState<Any?>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(checked: Any?): Any? {
        state.value = checked
        return Unit
    }
}

/**
 * The dialog's Continue (SharingDialogContent's buttons): what is typed is added, then the keys of
 * those not yet looked up are; the dialog then shows the key check.
 */
class ContinueLambda(
    val scope: CoroutineScope,
    val busy: MutableState<Any?>,
    val invitees: InviteeList,
    val model: VaultModel,
    val input: MutableState<Any?>,
    val access: AccessView,
    val error: MutableState<Any?>,
    val target: ViewConfig,
    val caught: MutableState<Any?>,
    val keysStep: MutableState<Any?>,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (busy.value as Boolean) {
            return Unit
        }
        busy.value = true
        val job = InviteAccessJob(
            invitees, model, input as MutableState<String>, access, error as MutableState<String>, target,
            caught as MutableState<Set<String>>, keysStep as MutableState<Boolean>, busy as MutableState<Boolean>,
        )
        scope.launch { job.run() }
        return Unit
    }
}

/** The fingerprint typed for the invitee at [index], whose key changed. */
class FingerprintChange(
    val invitees: InviteeList,
    val index: Int,
    val invitee: InviteeEntry,
    val model: VaultModel,
    val scope: CoroutineScope,
    val caught: MutableState<Any?>,
) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? {
        if (index < invitees.size) {
            invitees[index] = invitee.copy(enteredFingerprint = text as String)
        }
        return Unit
    }
}

/** The invitee's key is looked up again with the fingerprint typed for it. */
class FingerprintConfirm(
    val scope: CoroutineScope,
    val index: Int,
    val invitees: InviteeList,
    val model: VaultModel,
    val caught: MutableState<Any?>,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        scope.launch { checkInvitee(invitees, model, caught as MutableState<Set<String>>, index) }
        return Unit
    }
}

/**
 * The key check's buttons: Back to the addresses, and Invite once every key is known and each
 * changed one confirmed (never while the server is caught substituting keys). Those not invited
 * stay in the list, with why.
 */
class CheckKeysButtons(
    val invitees: InviteeList,
    val anyKeyChanged: Boolean,
    val anyCaught: Boolean,
    val model: VaultModel,
    val cancelled: AtomicBoolean,
    val secret: SecretSummary,
    val host: MessageHost,
    val onDismiss: Action0,
    val onDone: Action0,
    val readyToSend: Boolean,
    val sending: MutableState<Any?>,
    val keysStep: MutableState<Any?>,
    val error: MutableState<Any?>,
    val message: MutableState<Any?>,
    val shareProject: MutableState<Any?>,
    val caught: MutableState<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (c.shouldExecute((changed as Int) and 1, (changed and 0x11) != 16)) {
            val busy = sending.value as Boolean
            ComposeComponents.Button("Back", { keysStep.value = false }, !busy, false, null, c, 6, 28)
            val onInvite = {
                if (!(sending.value as Boolean)) {
                    sending.value = true
                    error.value = ""
                    cancelled.set(false)
                    val job = InviteCoroutine(
                        invitees.toList(), cancelled, model, host, {}, { onDismiss(); Unit }, invitees, secret,
                        message.value as String, shareProject.value as Boolean, MutableState(emptyList<InviteeEntry>()),
                        sending as MutableState<Boolean>, error as MutableState<String>,
                    )
                    model.launch { job() }
                }
            }
            val label = if (anyKeyChanged) "Invite with confirmed keys" else "Invite"
            ComposeComponents.TextBlock(label, onInvite, null, busy, "Inviting\u2026", readyToSend && !anyCaught, false, null, c, 6, 212)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
