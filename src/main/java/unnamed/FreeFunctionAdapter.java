package unnamed;

import kotlin.jvm.functions.Function3;
import uniffi.klavyn_ffi.UniffiRustFutureContinuationCallback;
import uniffi.klavyn_ffi.Vault;

/**
 * The poll steps of the vault's suspend methods, one per index: each hands the future, the
 * continuation callback and its data to the native poll of its method's return family.
 */
public final class FreeFunctionAdapter implements Function3 {
    private final int index;

    public FreeFunctionAdapter(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object handle, Object callback, Object data) {
        long future = ((Number) handle).longValue();
        UniffiRustFutureContinuationCallback continuation = (UniffiRustFutureContinuationCallback) callback;
        long continuationData = ((Number) data).longValue();
        switch (this.index) {
            case 0: // setMemberProject, poll
                return Vault.accessPollSetMemberProject(future, continuation, continuationData);
            case 1: // setProjectIcon, poll
                return Vault.setProjectIconPoll(future, continuation, continuationData);
            case 2: // signInWithDeviceKey, poll
                return Vault.accessPollSignInWithDeviceKey(future, continuation, continuationData);
            case 3: // signOutOtherDevices, poll
                return Vault.access$signOutOtherDevices$lambda$265(future, continuation, continuationData);
            case 4: // unlock, poll
                return Vault.access$unlock$lambda$274(future, continuation, continuationData);
            case 5: // updateSecret, poll
                return Vault.access$updateSecret$lambda$281(future, continuation, continuationData);
            case 11: // renameProject, poll
                return Vault.accessPollRenameProject(future, continuation, continuationData);
            case 12: // createSecret, poll
                return Vault.pollCreateSecret(future, continuation, continuationData);
            case 13: // register, poll
                return Vault.accessPollRegister(future, continuation, continuationData);
            case 15: // googleLink, poll
                return Vault.access$googleLink$lambda$117(future, continuation, continuationData);
            case 17: // deleteProject, poll
                return Vault.access$deleteProject$lambda$79(future, continuation, continuationData);
            case 19: // googleUnlock, poll
                return Vault.accessGoogleUnlockPoll(future, continuation, continuationData);
            case 21: // changeServerAddress, poll
                return Vault.access$changeServerAddress$lambda$35(future, continuation, continuationData);
            case 22: // deleteSecret, poll
                return Vault.accessDeleteSecretPoll(future, continuation, continuationData);
            case 23: // revealPassword, poll
                return Vault.accessPollRevealPassword(future, continuation, continuationData);
            case 24: // redeemPromoCode, poll
                return Vault.access$redeemPromoCode$lambda$202(future, continuation, continuationData);
            case 27: // logout, poll
                return Vault.access$logout$lambda$168(future, continuation, continuationData);
            case 28: // revealField, poll
                return Vault.accessPollRevealField(future, continuation, continuationData);
            case 29: // listProjects, poll
                return Vault.access$listProjects$lambda$149(future, continuation, continuationData);
            default:
                throw new IllegalStateException("no step at index " + this.index);
        }
    }
}
