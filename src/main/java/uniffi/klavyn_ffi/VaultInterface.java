/*
 * Contract for the vault API used by the app, covering sessions, unlocking, projects, secrets,
 * invites, import and export, device sign-in, telemetry and the clipboard. Each method that
 * returns Object and takes a trailing Continuation is a Kotlin suspend function as Java sees it.
 * It either returns its result directly or returns the coroutine-suspended marker and later
 * resumes the continuation with the result or an exception. The remaining methods run
 * synchronously and return their values directly. beginImportRead returns an int, and
 * prepareImport, runImport and cancelImport each take an int importHandle.
 */
package uniffi.klavyn_ffi;

import java.util.List;

import kotlin.ULong;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface VaultInterface {
    /**
     * Points at the single Companion instance, which has no members of its own.
     */
    public static final Companion COMPANION = Companion.$$INSTANCE;

    /**
     * Unit as the continuation's type means the call completes with no value of interest; only
     * success or an exception matters.
     */
    Object acceptInvite(long inviteId, String password, Continuation<? super Unit> continuation);

    void appBackgrounded();

    void appClosedSystemSheet();

    void appOpeningSystemSheet();

    SessionInfo appResumed();

    /**
     * Synchronous and returns a plain int, the same type that prepareImport, runImport and
     * cancelImport take as importHandle.
     */
    int beginImportRead_pVg5ArA();

    void cancelImport_WZ4Q5Ns(int importHandle);

    Object cancelInvite(long projectId, long inviteId, Continuation<? super Unit> continuation);

    Object capabilities(String serverAddress, Continuation<? super Capabilities> continuation);

    Object changePassword(String currentPassword, String newPassword, Continuation<? super Unit> continuation);

    Object changeServerAddress(String serverAddress, String password, Continuation<? super Unit> continuation);

    InviteeCheck checkInvitees(String text, List<String> first, List<String> second, List<String> third);

    boolean clearCopiedValue();

    Object clearProjectIcon(long projectId, Continuation<? super Unit> continuation);

    /**
     * Completes with a Kotlin ULong, an unsigned 64-bit value boxed as an object. copyPassword
     * below completes the same way.
     */
    Object copyField_qJGtvoU(long secretId, String fieldName, Continuation<? super ULong> continuation);

    Object copyPassword_ZIaKswc(long secretId, Continuation<? super ULong> continuation);

    Object createProject(String name, Continuation<? super Long> continuation);

    Object createProjectWithIcon(String name, byte[] icon, Continuation<? super CreatedProject> continuation);

    Object createSecret(SecretForm form, Continuation<? super Long> continuation);

    Object declineInvite(long inviteId, Continuation<? super Unit> continuation);

    Object deleteProject(long projectId, Continuation<? super Unit> continuation);

    Object deleteSecret(long secretId, Continuation<? super Unit> continuation);

    String deviceSignInOffer();

    DeviceUnlock deviceUnlockState();

    void disableDeviceUnlock();

    /**
     * Completes with a byte array rather than a domain type. rearmDeviceUnlock has the same result
     * type.
     */
    Object enableDeviceUnlock(Continuation<? super byte[]> continuation);

    Object exportVault(String target, String password, boolean flag, Continuation<? super ExportOutcome> continuation);

    void forgetDeviceSignIn();

    Object getAccess(long projectId, Continuation<? super AccessView> continuation);

    Object googleCreateAccount(String token, String password, Continuation<? super UserSummary> continuation);

    Object googleLink(String token, Continuation<? super UserSummary> continuation);

    Object googleSignIn(String token, Continuation<? super GoogleSignInStage> continuation);

    Object googleUnlink(String token, Continuation<? super UserSummary> continuation);

    Object googleUnlock(String token, Continuation<? super UserSummary> continuation);

    ImportProgress importProgress();

    Object invite(InviteRequest request, Continuation<? super Unit> continuation);

    Object listInvites(Continuation<? super List<InviteView>> continuation);

    Object listProjects(Continuation<? super List<ProjectSummary>> continuation);

    Object listSecrets(Continuation<? super List<SecretSummary>> continuation);

    void lock();

    LockSettings lockSettings();

    Object login(String serverAddress, String username, String password, Continuation<? super UserSummary> continuation);

    Object logout(Continuation<? super Unit> continuation);

    Object lookupInvitee(String first, String second, Continuation<? super InviteeInfo> continuation);

    /**
     * The project id here is a boxed Long, so null can be passed, whereas the ids elsewhere in
     * this interface are primitive longs.
     */
    Object moveSecret(long secretId, Long projectId, Continuation<? super Unit> continuation);

    Object prepareImport_SGjrQA4(int importHandle, String first, String second, Continuation<? super ImportPreview> continuation);

    Object projectIcons(List<String> keys, Continuation<? super List<ProjectIconImage>> continuation);

    Object rearmDeviceUnlock(Continuation<? super byte[]> continuation);

    void recordCrash(CrashKind kind, List<String> lines);

    void recordScreen(Screen screen);

    Object redeemPromoCode(String code, Continuation<? super UserSummary> continuation);

    Object refreshAccount(Continuation<? super UserSummary> continuation);

    Object register(String first, String second, String third, String fourth, Continuation<? super UserSummary> continuation);

    Object renameProject(long projectId, String name, Continuation<? super Unit> continuation);

    Object revealField(long secretId, String fieldName, Continuation<? super String> continuation);

    Object revealPassword(long secretId, Continuation<? super String> continuation);

    Object revokeAccess(long projectId, long memberId, List<ConfirmedKey> keys, Continuation<? super RevokeOutcome> continuation);

    Object runImport(int importHandle, boolean flag, Continuation<? super ImportOutcome> continuation);

    SessionInfo sessionInfo();

    /**
     * Takes a LockSettings and returns one, so callers should use the returned value rather than
     * assume it equals the argument.
     */
    LockSettings setLockSettings(LockSettings settings);

    Object setMemberProject(long memberId, long projectId, boolean enabled, Continuation<? super Unit> continuation);

    Object setProjectIcon(long projectId, byte[] icon, Continuation<? super String> continuation);

    void setTelemetry(boolean enabled);

    /**
     * Suspending, while unlockWithDeviceKey below takes the same byte array but returns a
     * UserSummary synchronously.
     */
    Object signInWithDeviceKey(byte[] key, Continuation<? super UserSummary> continuation);

    void signOutEnded();

    Object signOutOtherDevices(Continuation<? super Unit> continuation);

    List<String> startupWarnings();

    TelemetryChoice telemetryChoice();

    Object unlock(String password, Continuation<? super UserSummary> continuation);

    UserSummary unlockWithDeviceKey(byte[] key);

    Object updateSecret(long secretId, SecretForm form, Continuation<? super Unit> continuation);

    /**
     * Empty holder that exists only to back the COMPANION constant.
     */
    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
