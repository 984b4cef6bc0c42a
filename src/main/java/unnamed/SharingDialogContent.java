/*
 * Draws one of two parts of a secret-sharing sheet when invoked with a layout scope, a composer
 * and changed flags. Branch 0 draws the body: heading text, the user's key card, a subtitle, one
 * options card per member of the AccessView and one per pending invite, then an icon slot for
 * revoking. Branch 1 draws the footer: a Cancel button and a Continue button that carries a busy
 * flag. The two constructors fill the same fields with different types, and invoke casts them back
 * by branch.
 */
package unnamed;

import java.util.Iterator;

import uniffi.klavyn_ffi.AccessView;
import uniffi.klavyn_ffi.Member;
import uniffi.klavyn_ffi.PendingInvite;
import uniffi.klavyn_ffi.SecretSummary;
import uniffi.klavyn_ffi.UserSummary;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class SharingDialogContent implements Function3 {
    /**
     * Is 0 or 1, depending on which constructor ran, and invoke treats every value other than 0
     * like 1.
     */
    public final int branch;
    public final Object target;
    public final CoroutineScope sheetState;
    public final ProjectIconRepository scope;
    public final AccessView access;
    /**
     * Holds a String subtitle in branch 0 and a Boolean busy flag in branch 1.
     */
    public final MutableState shareState;
    public final Object secret;
    public final MutableState revokeState;
    public final MutableState invitedState;
    /**
     * Holds a MessageHost in branch 0 and a ViewConfig in branch 1; target and secret switch types
     * the same way.
     */
    public final Object key;
    public final MutableState confirmState;
    /**
     * Branch 0 stores a RefreshCounter here and casts it back before handing it to the card
     * lambdas.
     */
    public final MutableState busyState;

    /**
     * Branch 1: secret holds a SnapshotStateList and key a ViewConfig.
     */
    public SharingDialogContent(Function0 clickAction, CoroutineScope coroutineScope, ProjectIconRepository projectIconRepository, AccessView accessView, MutableState shareState, SnapshotStateList viewHandle, MutableState revokeState, MutableState invitedState, ViewConfig viewConfig, MutableState confirmState, MutableState busyState) {
        this.branch = 1;
        this.target = clickAction;
        this.sheetState = coroutineScope;
        this.scope = projectIconRepository;
        this.access = accessView;
        this.shareState = shareState;
        this.secret = viewHandle;
        this.revokeState = revokeState;
        this.invitedState = invitedState;
        this.key = viewConfig;
        this.confirmState = confirmState;
        this.busyState = busyState;
    }

    public SharingDialogContent(UserSummary userSummary, AccessView accessView, MutableState shareState, SecretSummary secretSummary, CoroutineScope coroutineScope, ProjectIconRepository projectIconRepository, MessageHost messageHost, RefreshCounter refreshCounter, MutableState revokeState, MutableState invitedState, MutableState confirmState) {
        this.branch = 0;
        this.target = userSummary;
        this.access = accessView;
        this.shareState = shareState;
        this.secret = secretSummary;
        this.sheetState = coroutineScope;
        this.scope = projectIconRepository;
        this.key = messageHost;
        this.busyState = refreshCounter;
        this.revokeState = revokeState;
        this.invitedState = invitedState;
        this.confirmState = confirmState;
    }

    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int branch = this.branch;
        Unit unit = ae2.a;
        Object keyValue = this.key;
        Object secretValue = this.secret;
        Object targetValue = this.target;
        switch (branch) {
            case 0: {
                UserSummary userSummary = (UserSummary) targetValue;
                SecretSummary secretSummary = (SecretSummary) secretValue;
                MessageHost messageHost = (MessageHost) keyValue;
                RefreshCounter refreshCounter = (RefreshCounter) this.busyState;
                LayoutScope modifier = (LayoutScope) obj;
                xh0 composer = (xh0) obj2;
                int changed = ((Number) obj3).intValue();
                // getClass() throws NullPointerException when the scope argument is null;
                // otherwise the scope is not used.
                modifier.getClass();
                // 17 picks bit 0 and bit 4 of changed. When N returns false, Q is called and
                // nothing is drawn.
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    ComposeComponents.TextLabel("Sharing", null, composer, 6);
                    ComposeComponents.BodyText("People you invite get read-only access to this one secret. Revoking re-encrypts it with a new key.", null, composer, 6, 2);
                    SharingScreens.renderYourKeyCard(userSummary.getFingerprint(), composer, 0);
                    MutableState shareState = this.shareState;
                    ComposeComponents.SubtitleText((String) shareState.getValue(), null, composer, 0, 2);
                    // Each loop sits between a W call with its own key and p(false), which keeps
                    // member cards and invite cards in separate groups.
                    composer.W(1971377193);
                    AccessView accessView = this.access;
                    Iterator it = accessView.getMembers().iterator();
                    while (it.hasNext()) {
                        Member member = (Member) it.next();
                        String email = member.getEmail();
                        PeerTrustState trustState = SharingScreens.statusOf(member);
                        String keyStatusText = SharingScreens.describeKeyStatus(member);
                        String fingerprint = member.getFingerprint();
                        // A fresh lambda per member captures that member together with the secret,
                        // scope, repository, message host and states, and
                        // ComposableLambdas.remember wraps it under one fixed key.
                        SecretDialogLambda secretDialogLambda = new SecretDialogLambda(secretSummary, member, this.sheetState, this.scope, messageHost, shareState, refreshCounter, this.revokeState, this.invitedState);
                        SharingScreens.renderOptionsCard(email, trustState, keyStatusText, null, fingerprint, ComposableLambdas.remember(541499539, secretDialogLambda, composer), composer, 196608, 8);
                    }
                    composer.p(false);
                    composer.W(1971430748);
                    for (PendingInvite pendingInvite : accessView.getInvites()) {
                        String inviteEmail = pendingInvite.getEmail();
                        String invitedDate = SharingScreens.formatInvitedDate(pendingInvite.getCreatedAt());
                        InviteLambda inviteLambda = new InviteLambda(this.sheetState, this.scope, secretSummary, pendingInvite, messageHost, shareState, refreshCounter);
                        ComposableLambda inviteContent = ComposableLambdas.remember(1097979196, inviteLambda, composer);
                        // Invites always show PeerTrustState.Pending and the fixed "Invite
                        // pending" text, with the formatted creation date in the slot that members
                        // use for the fingerprint.
                        SharingScreens.renderOptionsCard(inviteEmail, PeerTrustState.Pending, "Invite pending", null, invitedDate, inviteContent, composer, 197040, 8);
                    }
                    composer.p(false);
                    // RevokeLambda receives only the revoke and confirm states.
                    ComposeComponents.IconSlot(ComposableLambdas.remember(1507960185, new RevokeLambda(this.revokeState, this.confirmState, 1), composer), composer, 6);
                    return unit;
                }
                composer.Q();
                return unit;
            }
            default: {
                Function0 clickAction = (Function0) targetValue;
                SnapshotStateList viewHandle = (SnapshotStateList) secretValue;
                ViewConfig viewConfig = (ViewConfig) keyValue;
                LayoutScope viewEvent = (LayoutScope) obj;
                xh0 composer = (xh0) obj2;
                int changed = ((Number) obj3).intValue();
                viewEvent.getClass();
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // Cancel gets clickAction directly, without going through the remembered slot.
                    ComposeComponents.Button("Cancel", clickAction, false, false, null, composer, 6, 28);
                    MutableState shareState = this.shareState;
                    // Read on each run and passed to TextBlock together with the "Checking…" text.
                    boolean busy = ((Boolean) shareState.getValue()).booleanValue();
                    CoroutineScope coroutineScope = this.sheetState;
                    boolean scopeChanged = composer.h(coroutineScope);
                    ProjectIconRepository repository = this.scope;
                    boolean invalid = scopeChanged | composer.h(repository);
                    AccessView accessView = this.access;
                    boolean invalidWithAccess = invalid | composer.h(accessView);
                    Object remembered = composer.K();
                    // A new ContinueLambda is built only when h flags coroutineScope, repository
                    // or accessView, or when the slot holds SlotEmpty.marker. Otherwise the stored
                    // instance is reused, along with the viewHandle, ViewConfig and states it
                    // captured when it was built.
                    if (invalidWithAccess || remembered == SlotEmpty.marker) {
                        ContinueLambda continueLambda = new ContinueLambda(coroutineScope, shareState, viewHandle, repository, this.revokeState, accessView, this.invitedState, viewConfig, this.confirmState, this.busyState);
                        composer.g0(continueLambda);
                        remembered = continueLambda;
                    }
                    ComposeComponents.TextBlock("Continue", (Function0) remembered, null, busy, "Checking…", false, false, null, composer, 24582, 228);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
