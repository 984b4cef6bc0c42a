package unnamed;

import kotlin.jvm.functions.Function2;
import uniffi.klavyn_ffi.UniffiRustCallStatus;
import uniffi.klavyn_ffi.Vault;

/**
 * The complete steps of the vault's suspend methods, one per index: each fills the call status
 * and returns the future's raw result.
 */
public final class ByteArgumentAdapter implements Function2 {
    private final int index;
    /**
     * Passed by every call site as 0; no complete step reads it.
     */
    private final byte flag;

    public ByteArgumentAdapter(int index, byte flag) {
        this.index = index;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object handle, Object status) {
        long future = ((Number) handle).longValue();
        switch (this.index) {
            case 0: // setMemberProject, complete
                return Vault.access$setMemberProject$lambda$247(future, (UniffiRustCallStatus) status);
            case 1: // setProjectIcon, complete
                return Vault.access$setProjectIcon$lambda$252(future, (UniffiRustCallStatus) status);
            case 2: // signInWithDeviceKey, complete
                return Vault.accessCompleteSignInWithDeviceKey(future, (UniffiRustCallStatus) status);
            case 3: // signOutOtherDevices, complete
                return Vault.access$signOutOtherDevices$lambda$266(future, (UniffiRustCallStatus) status);
            case 4: // unlock, complete
                return Vault.access$unlock$lambda$275(future, (UniffiRustCallStatus) status);
            case 5: // updateSecret, complete
                return Vault.accessUpdateSecretComplete(future, (UniffiRustCallStatus) status);
            case 13: // renameProject, complete
                return Vault.completeRenameProject(future, (UniffiRustCallStatus) status);
            case 14: // createSecret, complete
                return Vault.createSecretComplete(future, (UniffiRustCallStatus) status);
            case 15: // copyPassword, complete
                return Vault.access$copyPassword_ZIaKswc$lambda$55(future, (UniffiRustCallStatus) status);
            case 16: // register, complete
                return Vault.accessCompleteRegister(future, (UniffiRustCallStatus) status);
            case 18: // googleLink, complete
                return Vault.accessGoogleLinkComplete(future, (UniffiRustCallStatus) status);
            case 20: // deleteProject, complete
                return Vault.accessDeleteProjectComplete(future, (UniffiRustCallStatus) status);
            case 22: // googleUnlock, complete
                return Vault.access$googleUnlock$lambda$133(future, (UniffiRustCallStatus) status);
            case 24: // deleteSecret, complete
                return Vault.accessDeleteSecretComplete(future, (UniffiRustCallStatus) status);
            case 25: // revealPassword, complete
                return Vault.accessCompleteRevealPassword(future, (UniffiRustCallStatus) status);
            case 26: // changeServerAddress, complete
                return Vault.access$changeServerAddress$lambda$36(future, (UniffiRustCallStatus) status);
            case 27: // redeemPromoCode, complete
                return Vault.access$redeemPromoCode$lambda$203(future, (UniffiRustCallStatus) status);
            default:
                throw new IllegalStateException("no step at index " + this.index);
        }
    }
}
