package unnamed

import uniffi.klavyn_ffi.AccessView
import uniffi.klavyn_ffi.InviteeInfo
import uniffi.klavyn_ffi.InviteeProblem
import uniffi.klavyn_ffi.KeyStatus
import uniffi.klavyn_ffi.UnconfirmedMember

// What the invite and revoke jobs (InviteAccessJob, InviteCoroutine, revokeAccess) and the
// sharing dialogs hold: the people being invited, with their keys as looked up, and the members
// whose keys must be confirmed before a revoke.

/**
 * One person being invited: the address typed, the key the server gave for it ([linkedRequest],
 * null until looked up or once it changed), the fingerprint the user typed for it, and why the
 * last lookup or invite failed.
 */
data class InviteeEntry(
    @JvmField val name: String,
    @JvmField val linkedRequest: InviteeInfo? = null,
    @JvmField val enteredFingerprint: String = "",
    @JvmField val error: VaultError? = null,
) {
    // The same values under the names the dialogs read them by.
    @JvmField val address: String = name
    @JvmField val email: String = name
    @JvmField val info: InviteeInfo? = linkedRequest
    @JvmField val fingerprint: String = enteredFingerprint

    /** The key's status, once looked up. */
    val status: KeyStatus? get() = linkedRequest?.status
}

typealias InviteeRow = InviteeEntry
typealias InviteeList = SnapshotStateList<InviteeEntry>

/** A revoke waiting for the user to confirm the keys of [members], who keep access. */
data class MembersLoaded(@JvmField val memberId: Long, @JvmField val members: List<UnconfirmedMember>)

/**
 * Adds the addresses typed in [input] to [invitees] and empties it. When one of them cannot be
 * invited (not an address, already listed, a member already...), none is added, the text stays
 * and [error] says why: the answer is then false.
 */
internal fun validateInvitees(
    model: VaultModel,
    input: MutableState<String>,
    invitees: InviteeList,
    access: AccessView,
    error: MutableState<String>,
    target: Any?,
): Boolean {
    val vault = model.vault.vault ?: return false
    val check = vault.checkInvitees(
        input.value,
        invitees.map { it.name },
        access.members.map { it.email },
        access.invites.map { it.email },
    )
    val problem = check.problem
    if (problem != null) {
        error.value = describeProblem(problem)
        return false
    }
    for (address in check.accepted) {
        invitees.add(InviteeEntry(address))
    }
    input.value = ""
    error.value = ""
    return true
}

/** Why an address typed cannot be invited. */
fun describeProblem(problem: InviteeProblem): String = when (problem) {
    is InviteeProblem.NotAnAddress -> "\u201c" + problem.text + "\u201d is not an email address."
    InviteeProblem.YourOwnAddress -> "That is your own address."
    is InviteeProblem.AlreadyListed -> problem.address + " is already on the list."
    is InviteeProblem.AlreadyAMember -> problem.address + " can already see this secret."
    is InviteeProblem.AlreadyInvited -> problem.address + " is already invited."
    is InviteeProblem.TooMany -> "You can invite at most " + problem.max + " people at once."
}

/**
 * Looks up the key of the invitee at [index], with the fingerprint typed for it if any, and keeps
 * it on the entry, or why the lookup failed. An address the server was caught answering for with
 * a key that does not match the fingerprint typed goes into [caught].
 */
internal suspend fun checkInvitee(invitees: InviteeList, model: VaultModel, caught: MutableState<Set<String>>, index: Int) {
    val entry = invitees.getOrNull(index) ?: return
    val typed = entry.enteredFingerprint.ifEmpty { null }
    val result = model.callVault { v -> v.lookupInvitee(entry.name, typed) } as VaultResult
    // The list may have changed during the lookup: the answer goes to the entry where it now stands.
    val at = invitees.indexOf(entry)
    if (at < 0) {
        return
    }
    when (result) {
        is Success -> {
            val info = result.value as InviteeInfo
            invitees[at] = entry.copy(linkedRequest = info, error = null)
            if (info.caughtSubstituting) {
                caught.value = caught.value + info.email
            }
        }
        is Failure -> invitees[at] = entry.copy(error = result.error)
        Idle -> {}
    }
}

/** A list held in a state, added to: the state gets a new list with [item] at its end. */
object ActionCallbacks {
    @JvmStatic
    fun <T> add(state: MutableState<List<T>>, item: T) {
        state.value = state.value + item
    }
}
