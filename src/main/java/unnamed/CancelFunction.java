/*
 * Routes the complete step of each of thirty vault suspend methods, cases 0 to 29, through one
 * Function2 class chosen by an index set at construction. Each invoke unboxes the handle to a long
 * future and casts the status to UniffiRustCallStatus. It hands both to the matching Vault step
 * and returns that step's result unchanged. The index is the only state, and an index outside the
 * table throws on invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import uniffi.klavyn_ffi.UniffiRustCallStatus;
import uniffi.klavyn_ffi.Vault;

/**
 * The complete steps of the vault's suspend methods, one per index: each fills the call status
 * and returns the future's raw result.
 */
public final class CancelFunction implements Function2 {
    /**
     * Chooses the one step every invoke runs. The numbering is this table's own: 13 here is login,
     * while ByteArgumentAdapter's 13 is renameProject.
     */
    private final int index;

    /**
     * Any int is accepted; an index with no case fails only later, when invoke runs.
     */
    public CancelFunction(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object handle, Object status) {
        // Unboxing through Number takes any boxed numeric type, so a boxed Long 42 or Integer 42
        // both give future 42. A null or non-numeric handle throws here, before any step is
        // reached.
        long future = ((Number) handle).longValue();
        // Each case passes the same future and status straight through, so the status object the
        // caller gave is the one the step fills.
        switch (this.index) {
            // The cases run from 0 to 29 with no gaps, unlike ByteArgumentAdapter's table, which
            // skips 6 to 12 among others.
            case 0: // logout, complete
                return Vault.access$logout$lambda$169(future, (UniffiRustCallStatus) status);
            case 1: // revealField, complete
                return Vault.accessCompleteRevealField(future, (UniffiRustCallStatus) status);
            case 2: // listProjects, complete
                return Vault.access$listProjects$lambda$150(future, (UniffiRustCallStatus) status);
            case 3: // listInvites, complete
                return Vault.access$listInvites$lambda$145(future, (UniffiRustCallStatus) status);
            case 4: // copyField, complete
                return Vault.access$copyField_qJGtvoU$lambda$50(future, (UniffiRustCallStatus) status);
            case 5: // projectIcons, complete
                return Vault.access$projectIcons$lambda$189(future, (UniffiRustCallStatus) status);
            case 6: // enableDeviceUnlock, complete
                return Vault.access$enableDeviceUnlock$lambda$96(future, (UniffiRustCallStatus) status);
            case 7: // refreshAccount, complete
                return Vault.completeRefreshAccount(future, (UniffiRustCallStatus) status);
            case 8: // createProject, complete
                return Vault.access$createProject$lambda$60(future, (UniffiRustCallStatus) status);
            case 9: // runImport, complete
                return Vault.completeRunImport(future, (UniffiRustCallStatus) status);
            case 10: // googleSignIn, complete
                return Vault.completeGoogleSignIn(future, (UniffiRustCallStatus) status);
            case 11: // changePassword, complete
                return Vault.access$changePassword$lambda$31(future, (UniffiRustCallStatus) status);
            case 12: // lookupInvitee, complete
                return Vault.access$lookupInvitee$lambda$174(future, (UniffiRustCallStatus) status);
            case 13: // login, complete
                return Vault.access$login$lambda$164(future, (UniffiRustCallStatus) status);
            case 14: // declineInvite, complete
                return Vault.access$declineInvite$lambda$75(future, (UniffiRustCallStatus) status);
            case 15: // googleCreateAccount, complete
                return Vault.accessGoogleCreateAccountComplete(future, (UniffiRustCallStatus) status);
            case 16: // prepareImport, complete
                return Vault.access$prepareImport_SGjrQA4$lambda$184(future, (UniffiRustCallStatus) status);
            case 17: // revokeAccess, complete
                return Vault.accessCompleteRevokeAccess(future, (UniffiRustCallStatus) status);
            case 18: // listSecrets, complete
                return Vault.access$listSecrets$lambda$155(future, (UniffiRustCallStatus) status);
            case 19: // acceptInvite, complete
                return Vault.accessAcceptInviteComplete(future, (UniffiRustCallStatus) status);
            case 20: // cancelInvite, complete
                return Vault.access$cancelInvite$lambda$21(future, (UniffiRustCallStatus) status);
            case 21: // capabilities, complete
                return Vault.access$capabilities$lambda$26(future, (UniffiRustCallStatus) status);
            case 22: // rearmDeviceUnlock, complete
                return Vault.access$rearmDeviceUnlock$lambda$194(future, (UniffiRustCallStatus) status);
            case 23: // clearProjectIcon, complete
                return Vault.completeClearProjectIcon(future, (UniffiRustCallStatus) status);
            case 24: // getAccess, complete
                return Vault.completeGetAccess(future, (UniffiRustCallStatus) status);
            case 25: // createProjectWithIcon, complete
                return Vault.accessCompleteCreateProjectWithIcon(future, (UniffiRustCallStatus) status);
            case 26: // googleUnlink, complete
                return Vault.access$googleUnlink$lambda$128(future, (UniffiRustCallStatus) status);
            case 27: // exportVault, complete
                return Vault.accessExportVaultComplete(future, (UniffiRustCallStatus) status);
            case 28: // invite, complete
                return Vault.access$invite$lambda$140(future, (UniffiRustCallStatus) status);
            case 29: // moveSecret, complete
                return Vault.access$moveSecret$lambda$179(future, (UniffiRustCallStatus) status);
            // Reached for any index below 0 or past 29, e.g. 30, and throws IllegalStateException
            // with the index in its message. A new complete step needs its own case here before an
            // instance with its index is invoked.
            default:
                throw new IllegalStateException("no step at index " + this.index);
        }
    }
}
