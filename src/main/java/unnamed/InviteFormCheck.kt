package unnamed

import kotlin.coroutines.Continuation
import uniffi.klavyn_ffi.AccessView

/** What the invite form's handlers hand the check along with the form: the check does not look into it. */
typealias InviteTarget = Any

/**
 * The invite form's check of the addresses typed, as the coroutine its input and Enter handlers
 * launch (ViewRevealCoroutine) calls it, with its continuation: validateInvitees, which does not
 * suspend.
 */
@Suppress("UNCHECKED_CAST")
fun SharingScreens.revealView(
    model: VaultModel,
    input: MutableState<Any?>,
    invitees: ViewHandle,
    access: AccessView,
    error: MutableState<Any?>,
    target: InviteTarget?,
    continuation: Continuation<Any?>,
): Any? = validateInvitees(model, input as MutableState<String>, invitees as InviteeList, access, error as MutableState<String>, target)
