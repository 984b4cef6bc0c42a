/*
 * Validates the invite form with validateInvitees, then calls checkInvitee in order for each entry
 * whose status is still null, and finally sets success. It clears busy before returning, whether
 * validation fails, the list is empty or the checks finish.
 */
package unnamed

import uniffi.klavyn_ffi.AccessView

/** Validates the invite form, then checks every invitee that has no status yet. */
internal class InviteAccessJob(
    private val emails: InviteeList,
    private val service: ProjectIconRepository,
    private val loading: MutableState<String>,
    private val access: AccessView,
    private val message: MutableState<String>,
    private val target: Target,
    private val progress: MutableState<Set<String>>,
    private val success: MutableState<Boolean>,
    private val busy: MutableState<Boolean>,
) {
    /** Runs the invite flow. */
    suspend fun run() {
        if (!validateInvitees(service, loading, emails, access, message, target)) {
            busy.value = false
            return
        }
        // An empty invitee list is refused even when validation passes.
        if (emails.isEmpty()) {
            message.value = "Add the email of at least one person to invite."
            busy.value = false
            return
        }
        for (index in emails.indices) {
            // Entries that already hold a status are skipped, so only unchecked invitees are
            // checked.
            if (emails.getOrNull(index)?.status == null) checkInvitee(emails, service, progress, index)
        }
        success.value = true
        busy.value = false
    }
}
