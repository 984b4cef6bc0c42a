package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import uniffi.klavyn_ffi.RustBuffer;
import uniffi.klavyn_ffi.Vault;

/**
 * The free and lift steps of the vault's suspend methods, one per index: a free step releases the
 * future, a lift step turns its raw result into the method's value.
 */
public final class CompletionFunction implements Function1 {
    private final int index;

    public CompletionFunction(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.index) {
            case 0: // renameProject, free
                return Vault.accessRenameProjectFree(((Number) value).longValue());
            case 1: // renameProject, lift
                return Vault.accessRenameProjectDone((Unit) value);
            case 2: // createSecret, free
                return Vault.access$createSecret$lambda$71(((Number) value).longValue());
            case 3: // createSecret, lift
                return Vault.access$createSecret$lambda$72(((Number) value).longValue());
            case 4: // register, free
                return Vault.accessFreeRegister(((Number) value).longValue());
            case 5: // register, lift
                return Vault.accessLiftRegister((RustBuffer.ByValue) value);
            case 6: // acceptInvite, free
                return Vault.access$acceptInvite$lambda$5(((Number) value).longValue());
            case 7: // acceptInvite, lift
                return Vault.access$acceptInvite$lambda$6((Unit) value);
            case 8: // googleLink, free
                return Vault.freeGoogleLink(((Number) value).longValue());
            case 9: // copyPassword, free
                return Vault.access$copyPassword_ZIaKswc$lambda$56(((Number) value).longValue());
            case 10: // googleLink, lift
                return Vault.googleLinkLift((RustBuffer.ByValue) value);
            case 11: // cancelInvite, free
                return Vault.access$cancelInvite$lambda$22(((Number) value).longValue());
            case 12: // cancelInvite, lift
                return Vault.access$cancelInvite$lambda$23((Unit) value);
            case 13: // deleteProject, free
                return Vault.accessDeleteProjectFree(((Number) value).longValue());
            case 14: // deleteProject, lift
                return Vault.accessDeleteProjectDone((Unit) value);
            case 15: // copyPassword, lift
                return Vault.access$copyPassword_ZIaKswc$lambda$57(((Number) value).longValue());
            case 16: // capabilities, free
                return Vault.access$capabilities$lambda$27(((Number) value).longValue());
            case 17: // capabilities, lift
                return Vault.access$capabilities$lambda$28((RustBuffer.ByValue) value);
            case 18: // googleUnlock, free
                return Vault.access$googleUnlock$lambda$134(((Number) value).longValue());
            case 19: // googleUnlock, lift
                return Vault.access$googleUnlock$lambda$135((RustBuffer.ByValue) value);
            case 20: // setMemberProject, free
                return Vault.accessFreeSetMemberProject(((Number) value).longValue());
            case 21: // setMemberProject, lift
                return Vault.accessLiftSetMemberProject((Unit) value);
            case 22: // deleteSecret, free
                return Vault.accessDeleteSecretFree(((Number) value).longValue());
            case 23: // deleteSecret, lift
                return Vault.accessDeleteSecretDone((Unit) value);
            case 24: // revealPassword, free
                return Vault.accessFreeRevealPassword(((Number) value).longValue());
            case 25: // revealPassword, lift
                return Vault.accessLiftRevealPassword((RustBuffer.ByValue) value);
            case 26: // redeemPromoCode, free
                return Vault.access$redeemPromoCode$lambda$204(((Number) value).longValue());
            case 27: // redeemPromoCode, lift
                return Vault.liftRedeemPromoCode((RustBuffer.ByValue) value);
            default:
                throw new IllegalStateException("no step at index " + this.index);
        }
    }
}
