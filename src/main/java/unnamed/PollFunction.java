/*
 * Turns three boxed poll arguments into a future handle, a continuation callback and a long of
 * callback data, and passes them to one native poll call chosen by the index fixed at
 * construction. There are 28 indices, 0 to 27, each tied to one vault method, and the call's
 * result is returned unchanged. An index outside that range throws IllegalStateException on each
 * call, not at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import uniffi.klavyn_ffi.UniffiRustFutureContinuationCallback;
import uniffi.klavyn_ffi.Vault;

/**
 * The poll steps of the vault's suspend methods, one per index: each hands the future, the
 * continuation callback and its data to the native poll of its method's return family.
 */
public final class PollFunction implements Function3 {
    /**
     * The numbering covers poll steps only: listInvites is 0 here but 10 and 11 among
     * LiftFunctionAdapter's free and lift steps.
     */
    private final int index;

    public PollFunction(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object handle, Object callback, Object data) {
        // Casting through Number lets a boxed Long or a boxed Integer give the handle; anything
        // else throws ClassCastException before any poll is made.
        long future = ((Number) handle).longValue();
        UniffiRustFutureContinuationCallback continuation = (UniffiRustFutureContinuationCallback) callback;
        // All three conversions run before the switch, so a wrongly typed argument throws
        // ClassCastException even when the index has no case.
        long continuationData = ((Number) data).longValue();
        // The cases are neither alphabetical nor grouped by return family; each number must match
        // the index its caller built this step with, so renumbering a case changes which method
        // that caller polls.
        switch (this.index) {
            case 0: // listInvites, poll
                return Vault.pollListInvites(future, continuation, continuationData);
            case 1: // copyField, poll
                // Cases call either a named poll method or one of Vault's access$ methods; either
                // way they receive the same three converted values.
                return Vault.access$copyField_qJGtvoU$lambda$49(future, continuation, continuationData);
            case 2: // refreshAccount, poll
                return Vault.pollRefreshAccount(future, continuation, continuationData);
            case 3: // projectIcons, poll
                return Vault.access$projectIcons$lambda$188(future, continuation, continuationData);
            case 4: // enableDeviceUnlock, poll
                return Vault.accessEnableDeviceUnlockPoll(future, continuation, continuationData);
            case 5: // googleSignIn, poll
                return Vault.access$googleSignIn$lambda$122(future, continuation, continuationData);
            case 6: // createProject, poll
                return Vault.access$createProject$lambda$59(future, continuation, continuationData);
            case 7: // runImport, poll
                return Vault.accessPollRunImport(future, continuation, continuationData);
            case 8: // changePassword, poll
                return Vault.pollChangePassword(future, continuation, continuationData);
            case 9: // lookupInvitee, poll
                return Vault.accessLookupInviteePoll(future, continuation, continuationData);
            case 10: // login, poll
                return Vault.access$login$lambda$163(future, continuation, continuationData);
            case 11: // declineInvite, poll
                return Vault.pollDeclineInvite(future, continuation, continuationData);
            case 12: // googleCreateAccount, poll
                return Vault.accessGoogleCreateAccountPoll(future, continuation, continuationData);
            case 13: // prepareImport, poll
                return Vault.access$prepareImport_SGjrQA4$lambda$183(future, continuation, continuationData);
            case 14: // revokeAccess, poll
                return Vault.accessPollRevokeAccess(future, continuation, continuationData);
            case 15: // listSecrets, poll
                return Vault.access$listSecrets$lambda$154(future, continuation, continuationData);
            case 16: // acceptInvite, poll
                return Vault.pollAcceptInvite(future, continuation, continuationData);
            case 17: // cancelInvite, poll
                return Vault.access$cancelInvite$lambda$20(future, continuation, continuationData);
            case 18: // capabilities, poll
                return Vault.access$capabilities$lambda$25(future, continuation, continuationData);
            case 19: // rearmDeviceUnlock, poll
                return Vault.access$rearmDeviceUnlock$lambda$193(future, continuation, continuationData);
            case 20: // clearProjectIcon, poll
                return Vault.access$clearProjectIcon$lambda$44(future, continuation, continuationData);
            case 21: // getAccess, poll
                return Vault.accessGetAccessPoll(future, continuation, continuationData);
            case 22: // createProjectWithIcon, poll
                return Vault.access$createProjectWithIcon$lambda$64(future, continuation, continuationData);
            case 23: // googleUnlink, poll
                return Vault.access$googleUnlink$lambda$127(future, continuation, continuationData);
            case 24: // exportVault, poll
                return Vault.accessExportVaultPoll(future, continuation, continuationData);
            case 25: // invite, poll
                return Vault.access$invite$lambda$139(future, continuation, continuationData);
            case 26: // moveSecret, poll
                return Vault.access$moveSecret$lambda$178(future, continuation, continuationData);
            case 27: // copyPassword, poll
                return Vault.access$copyPassword_ZIaKswc$lambda$54(future, continuation, continuationData);
            // Reached for any index below 0 or above 27; the message includes the index.
            default:
                throw new IllegalStateException("no step at index " + this.index);
        }
    }
}
