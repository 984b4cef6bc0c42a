package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import uniffi.klavyn_ffi.RustBuffer;
import uniffi.klavyn_ffi.Vault;

/**
 * The free and lift steps of the vault's suspend methods, one per index: a free step releases the
 * future, a lift step turns its raw result into the method's value.
 */
public final class ErrorFunctionAdapter implements Function1 {
    private final int index;

    public ErrorFunctionAdapter(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.index) {
            case 0: // login, lift
                return Vault.liftLogin((RustBuffer.ByValue) value);
            case 1: // declineInvite, free
                return Vault.accessDeclineInviteFree(((Number) value).longValue());
            case 2: // declineInvite, lift
                return Vault.accessDeclineInviteDone((Unit) value);
            case 3: // googleCreateAccount, free
                return Vault.access$googleCreateAccount$lambda$114(((Number) value).longValue());
            case 4: // googleCreateAccount, lift
                return Vault.accessGoogleCreateAccountLiftImpl((RustBuffer.ByValue) value);
            case 5: // googleSignIn, lift
                return Vault.accessLiftGoogleSignIn((RustBuffer.ByValue) value);
            case 6: // prepareImport, free
                return Vault.access$prepareImport_SGjrQA4$lambda$185(((Number) value).longValue());
            case 7: // prepareImport, lift
                return Vault.access$prepareImport_SGjrQA4$lambda$186((RustBuffer.ByValue) value);
            case 8: // revokeAccess, free
                return Vault.accessFreeRevokeAccess(((Number) value).longValue());
            case 9: // revokeAccess, lift
                return Vault.accessLiftRevokeAccess((RustBuffer.ByValue) value);
            case 10: // listSecrets, free
                return Vault.access$listSecrets$lambda$156(((Number) value).longValue());
            case 11: // listSecrets, lift
                return Vault.access$listSecrets$lambda$157((RustBuffer.ByValue) value);
            case 12: // setProjectIcon, free
                return Vault.access$setProjectIcon$lambda$253(((Number) value).longValue());
            case 13: // setProjectIcon, lift
                return Vault.access$setProjectIcon$lambda$254((RustBuffer.ByValue) value);
            case 14: // signInWithDeviceKey, free
                return Vault.accessFreeSignInWithDeviceKey(((Number) value).longValue());
            case 15: // signInWithDeviceKey, lift
                return Vault.accessSignInWithDeviceKeyLift((RustBuffer.ByValue) value);
            case 16: // rearmDeviceUnlock, free
                return Vault.access$rearmDeviceUnlock$lambda$195(((Number) value).longValue());
            case 17: // rearmDeviceUnlock, lift
                return Vault.access$rearmDeviceUnlock$lambda$196((RustBuffer.ByValue) value);
            case 18: // clearProjectIcon, free
                return Vault.access$clearProjectIcon$lambda$46(((Number) value).longValue());
            case 19: // clearProjectIcon, lift
                return Vault.access$clearProjectIcon$lambda$47((Unit) value);
            case 20: // getAccess, free
                return Vault.freeGetAccess(((Number) value).longValue());
            case 21: // updateSecret, free
                return Vault.freeUpdateSecret(((Number) value).longValue());
            case 22: // getAccess, lift
                return Vault.liftGetAccess((RustBuffer.ByValue) value);
            case 23: // createProjectWithIcon, free
                return Vault.access$createProjectWithIcon$lambda$66(((Number) value).longValue());
            case 24: // createProjectWithIcon, lift
                return Vault.access$createProjectWithIcon$lambda$67((RustBuffer.ByValue) value);
            case 25: // googleUnlink, free
                return Vault.access$googleUnlink$lambda$129(((Number) value).longValue());
            case 26: // googleUnlink, lift
                return Vault.access$googleUnlink$lambda$130((RustBuffer.ByValue) value);
            case 27: // updateSecret, lift
                return Vault.access$updateSecret$lambda$284((Unit) value);
            case 28: // exportVault, free
                return Vault.accessExportVaultFree(((Number) value).longValue());
            case 29: // exportVault, lift
                return Vault.accessExportVaultLiftImpl((RustBuffer.ByValue) value);
            default:
                throw new IllegalStateException("no step at index " + this.index);
        }
    }
}
