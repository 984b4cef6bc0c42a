package uniffi.klavyn_ffi;

import java.util.List;

import unnamed.Continuation;

/**
 * Methods that take a trailing Continuation return Object. All others return their typed result
 * directly.
 */
public interface VaultInterface {
    /**
     * Shared singleton holding no state.
     */
    public static final Companion COMPANION = Companion.$$INSTANCE;

    Object acceptInvite(long inviteId, String password, Continuation continuation);

    void appBackgrounded();

    void appClosedSystemSheet();

    void appOpeningSystemSheet();

    SessionInfo appResumed();

    /**
     * Returns an int, which is the same type that cancelImport, prepareImport and runImport accept
     * as importHandle.
     */
    int beginImportRead_pVg5ArA();

    void cancelImport_WZ4Q5Ns(int importHandle);

    Object cancelInvite(long projectId, long inviteId, Continuation continuation);

    Object capabilities(String serverAddress, Continuation continuation);

    Object changePassword(String currentPassword, String newPassword, Continuation continuation);

    Object changeServerAddress(String serverAddress, String password, Continuation continuation);

    /**
     * Takes the text plus three separate string lists. Their order must match the implementation's
     * parameter order.
     */
    InviteeCheck checkInvitees(String text, List<String> first, List<String> second, List<String> third);

    boolean clearCopiedValue();

    Object clearProjectIcon(long projectId, Continuation continuation);

    Object copyField_qJGtvoU(long secretId, String fieldName, Continuation continuation);

    Object copyPassword_ZIaKswc(long secretId, Continuation continuation);

    Object createProject(String name, Continuation continuation);

    Object createProjectWithIcon(String name, byte[] icon, Continuation continuation);

    Object createSecret(SecretForm form, Continuation continuation);

    Object declineInvite(long inviteId, Continuation continuation);

    Object deleteProject(long projectId, Continuation continuation);

    Object deleteSecret(long secretId, Continuation continuation);

    String deviceSignInOffer();

    DeviceUnlock deviceUnlockState();

    void disableDeviceUnlock();

    Object enableDeviceUnlock(Continuation continuation);

    Object exportVault(String target, String password, boolean flag, Continuation continuation);

    void forgetDeviceSignIn();

    Object getAccess(long projectId, Continuation continuation);

    Object googleCreateAccount(String token, String password, Continuation continuation);

    Object googleLink(String token, Continuation continuation);

    Object googleSignIn(String token, Continuation continuation);

    Object googleUnlink(String token, Continuation continuation);

    Object googleUnlock(String token, Continuation continuation);

    ImportProgress importProgress();

    Object invite(InviteRequest request, Continuation continuation);

    Object listInvites(Continuation continuation);

    Object listProjects(Continuation continuation);

    Object listSecrets(Continuation continuation);

    void lock();

    LockSettings lockSettings();

    Object login(String serverAddress, String username, String password, Continuation continuation);

    Object logout(Continuation continuation);

    Object lookupInvitee(String first, String second, Continuation continuation);

    /**
     * projectId is a boxed Long, so unlike every other project id here it may be null.
     */
    Object moveSecret(long secretId, Long projectId, Continuation continuation);

    Object prepareImport_SGjrQA4(int importHandle, String first, String second, Continuation continuation);

    Object projectIcons(List<String> keys, Continuation continuation);

    Object rearmDeviceUnlock(Continuation continuation);

    void recordCrash(CrashKind kind, List<String> lines);

    void recordScreen(Screen screen);

    Object redeemPromoCode(String code, Continuation continuation);

    Object refreshAccount(Continuation continuation);

    Object register(String first, String second, String third, String fourth, Continuation continuation);

    Object renameProject(long projectId, String name, Continuation continuation);

    Object revealField(long secretId, String fieldName, Continuation continuation);

    Object revealPassword(long secretId, Continuation continuation);

    /**
     * The caller supplies the list of ConfirmedKey values along with the project and member ids.
     */
    Object revokeAccess(long projectId, long memberId, List<ConfirmedKey> keys, Continuation continuation);

    Object runImport_OzbTU_A(int importHandle, boolean flag, Continuation continuation);

    SessionInfo sessionInfo();

    /**
     * Returns a LockSettings value, which may differ from the one passed in.
     */
    LockSettings setLockSettings(LockSettings settings);

    Object setMemberProject(long memberId, long projectId, boolean enabled, Continuation continuation);

    Object setProjectIcon(long projectId, byte[] icon, Continuation continuation);

    void setTelemetry(boolean enabled);

    Object signInWithDeviceKey(byte[] key, Continuation continuation);

    void signOutEnded();

    Object signOutOtherDevices(Continuation continuation);

    List<String> startupWarnings();

    TelemetryChoice telemetryChoice();

    Object unlock(String password, Continuation continuation);

    /**
     * Returns directly, while signInWithDeviceKey takes the same byte[] but completes through a
     * Continuation.
     */
    UserSummary unlockWithDeviceKey(byte[] key);

    Object updateSecret(long secretId, SecretForm form, Continuation continuation);

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
