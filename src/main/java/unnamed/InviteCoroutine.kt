/*
 * Invites each listed person to a secret one at a time, stops early once the shared cancelled flag
 * is set, then reports a summary and keeps the people left uninvited for a retry. Invitees without
 * a linked request go straight to the retry list. Failed invites are added to messageState and to
 * the retry list. Any success shows a message, refreshes the repository and calls onDone. An empty
 * retry list ends with onFinished; otherwise failedList is replaced and resultState gets the
 * failure text.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import uniffi.klavyn_ffi.ErrorCode
import uniffi.klavyn_ffi.SecretSummary
import unnamed.MessageHost as StringFormat

class InviteCoroutine(
    val invitees: List<InviteeRow>,
    val cancelled: AtomicBoolean,
    val api: ProjectIconRepository,
    val strings: StringFormat,
    val onDone: () -> Unit,
    val onFinished: () -> Unit,
    val failedList: s02<InviteeRow>,
    val summary: SecretSummary,
    val secretName: String,
    val notify: Boolean,
    val messageState: b71<List<InviteeRow>>,
    val busyState: b71<Boolean>,
    val resultState: b71<String>,
) {
    suspend operator fun invoke() {
        var invited = 0;
        var lastName = "";
        val retryList = ArrayList<InviteeRow>();
        for (invitee in invitees) {
            if (cancelled.get()) {
                break;
            }
            val linkedRequest = invitee.linkedRequest;
            if (linkedRequest == null) {
                retryList.add(invitee);
                continue;
            }
            val request = SecretRequest(summary, linkedRequest, secretName, notify, invitee);
            // Invites run one after another; an Idle result returns at once, skipping the summary,
            // the busy reset and the retry bookkeeping.
            val request2 = VaultViewModel.runInvite(api.vaultSession, request);
            when (request2) {
                is ImportSuccess -> {
                    invited++;
                    lastName = invitee.name;
                };
                is ImportFailed -> {
                    // A changed key makes the stored invitee info unusable for a retry.
                    val refreshed = invitee.copy(
                        linkedRequest = if (request2.failure.code == ErrorCode.KEY_CHANGED) null else invitee.linkedRequest,
                        error = request2.failure
                    );
                    ActionCallbacks.add(messageState, refreshed);
                    retryList.add(refreshed);
                };
                Idle -> return;
            };
        };
        if (invited > 0) {
            val text = if (invited == 1) {
                "Invited $lastName";
            } else {
                "Invited $invited people";
            };
            strings.showMessage(text);
            api.refresh();
            onDone();
        };
        // A cancelled run leaves busyState, failedList and resultState as they were.
        if (cancelled.get()) {
            return;
        };
        busyState.value = false;
        if (retryList.isEmpty()) {
            onFinished();
            return;
        } else {
            failedList.clear();
            failedList.addAll(retryList);
        };
        val text2 =
            if (retryList.size == 1) {
                retryList[0].name + " was not invited.";
            } else {
                // Example: 2 people not invited and 3 invited gives "2 of these 5 people were not
                // invited."
                retryList.size.toString() + " of these " + (retryList.size + invited) + " people were not invited.";
            };
        resultState.value = text2;
    }
}
