package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import uniffi.klavyn_ffi.RustBuffer;
import uniffi.klavyn_ffi.Vault;

/**
 * The free and lift steps of the vault's suspend methods, one per index: a free step releases the
 * future, a lift step turns its raw result into the method's value.
 */
public final class LiftFunctionAdapter implements Function1 {
    private final int index;

    public LiftFunctionAdapter(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.index) {
            case 0: // signOutOtherDevices, free
                return Vault.freeSignOutOtherDevices(((Number) value).longValue());
            case 1: // changeServerAddress, free
                return Vault.freeChangeServerAddress(((Number) value).longValue());
            case 2: // signOutOtherDevices, lift
                return Vault.access$signOutOtherDevices$lambda$268((Unit) value);
            case 3: // logout, free
                return Vault.accessLogoutFree(((Number) value).longValue());
            case 4: // logout, lift
                return Vault.access$logout$lambda$171((Unit) value);
            case 5: // revealField, free
                return Vault.accessFreeRevealField(((Number) value).longValue());
            case 6: // revealField, lift
                return Vault.accessLiftRevealField((RustBuffer.ByValue) value);
            case 7: // changeServerAddress, lift
                return Vault.access$changeServerAddress$lambda$38((Unit) value);
            case 8: // listProjects, free
                return Vault.access$listProjects$lambda$151(((Number) value).longValue());
            case 9: // listProjects, lift
                return Vault.access$listProjects$lambda$152((RustBuffer.ByValue) value);
            case 10: // listInvites, free
                return Vault.access$listInvites$lambda$146(((Number) value).longValue());
            case 11: // listInvites, lift
                return Vault.access$listInvites$lambda$147((RustBuffer.ByValue) value);
            case 12: // copyField, free
                return Vault.access$copyField_qJGtvoU$lambda$51(((Number) value).longValue());
            case 13: // copyField, lift
                return Vault.access$copyField_qJGtvoU$lambda$52(((Number) value).longValue());
            case 14: // projectIcons, free
                return Vault.freeProjectIcons(((Number) value).longValue());
            case 15: // projectIcons, lift
                return Vault.projectIconsLift((RustBuffer.ByValue) value);
            case 16: // enableDeviceUnlock, free
                return Vault.accessEnableDeviceUnlockFree(((Number) value).longValue());
            case 17: // enableDeviceUnlock, lift
                return Vault.access$enableDeviceUnlock$lambda$98((RustBuffer.ByValue) value);
            case 18: // refreshAccount, free
                return Vault.accessFreeRefreshAccount(((Number) value).longValue());
            case 19: // refreshAccount, lift
                return Vault.liftRefreshAccount((RustBuffer.ByValue) value);
            case 20: // createProject, free
                return Vault.access$createProject$lambda$61(((Number) value).longValue());
            case 21: // createProject, lift
                return Vault.access$createProject$lambda$62(((Number) value).longValue());
            case 22: // runImport, free
                return Vault.accessFreeRunImport(((Number) value).longValue());
            case 23: // runImport, lift
                return Vault.accessLiftRunImport((RustBuffer.ByValue) value);
            case 24: // changePassword, free
                return Vault.access$changePassword$lambda$32(((Number) value).longValue());
            case 25: // changePassword, lift
                return Vault.access$changePassword$lambda$33((Unit) value);
            case 26: // lookupInvitee, free
                return Vault.access$lookupInvitee$lambda$175(((Number) value).longValue());
            case 27: // lookupInvitee, lift
                return Vault.liftLookupInvitee((RustBuffer.ByValue) value);
            case 28: // login, free
                return Vault.access$login$lambda$165(((Number) value).longValue());
            case 29: // googleSignIn, free
                return Vault.access$googleSignIn$lambda$124(((Number) value).longValue());
            default:
                throw new IllegalStateException("no step at index " + this.index);
        }
    }
}
