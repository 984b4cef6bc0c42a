/*
 * Draws a screen of pending share invitations and handles the user's answer to them.
 * InvitationList keeps five values across passes: the error text, the id of the invite being
 * answered, a coroutine scope, the invite picked for the key-mismatch dialog and the typed
 * fingerprint. It hands all five to each card's accept and decline objects and to the dialog.
 * InvitationCard draws one invite from an InviteView and wires its action row to the two callbacks
 * it receives. respondToInvite allows one answer at a time: it marks the invite id as in flight
 * before passing a RespondTask, which carries all the shared state, to f00.H.
 */
package unnamed;

import java.util.List;
import java.util.WeakHashMap;

import uniffi.klavyn_ffi.InviteView;
import uniffi.klavyn_ffi.KeyStatus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public abstract class InvitationsKt {
    /**
     * Lays out a full-size column holding a fixed heading, then either the empty-state text or a
     * spaced column of cards. After that column closes, it adds the mismatch dialog while an
     * invite is selected. The bits the caller passes in $changed are merged into the local mask
     * below.
     */
    public static final void InvitationList(List<InviteView> invites, ProjectIconRepository projectIcons, MessageHost host, xh0 $composer, int $changed) {
        // Calling getClass on invites and host throws NullPointerException for a null argument
        // before any UI work starts; projectIcons gets no such check.
        invites.getClass();
        host.getClass();
        $composer.X(-1040570102);
        // Builds the change mask with one two-bit field per parameter: 4 or 2 for invites, 32 or
        // 16 for projectIcons and 256 or 128 for host, each picked by what $composer.h returns,
        // then OR'd onto $changed.
        int dirty = $changed | ($composer.h(invites) ? 4 : 2) | ($composer.h(projectIcons) ? 32 : 16) | ($composer.h(host) ? 256 : 128);
        // 0x93 is 147, the low bit plus the low bit of each field, and the second argument is
        // false only when the masked value is 146. Example: $changed 0 with all three h calls
        // false gives dirty 146, so the test yields false; any true h call, or a set low bit,
        // makes it true.
        if ($composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            // Each kept value follows one pattern: read it with $composer.K, and only when the
            // read returns the iv.a object, create a new one (uv.Q with a start value, or ds.C for
            // the scope) and store it with g0.
            Object it = $composer.K();
            Object empty = iv.a;
            if (it == empty) {
                it = uv.Q(null);
                $composer.g0(it);
            }
            // Error text for the subtitle, null at first; respondToInvite clears it before each
            // new attempt.
            MutableState errorMessage = (MutableState) it;
            Object it2 = $composer.K();
            if (it2 == empty) {
                it2 = uv.Q(null);
                $composer.g0(it2);
            }
            // Id of the invite whose answer is in flight, or null; respondToInvite refuses to
            // start while it is set, and every card gets its current value.
            MutableState respondingId = (MutableState) it2;
            Object it3 = $composer.K();
            if (it3 == empty) {
                it3 = ds.C($composer);
                $composer.g0(it3);
            }
            // Scope captured by each card's accept and decline objects and by the dialog's confirm
            // content.
            CoroutineScope scope = (CoroutineScope) it3;
            ColorScheme colors = (ColorScheme) $composer.j(os.a);
            Object it4 = $composer.K();
            if (it4 == empty) {
                it4 = uv.Q(null);
                $composer.g0(it4);
            }
            // Invite shown in the key-mismatch dialog; null keeps the dialog closed. It must only
            // ever hold an invite whose key status is KeyStatus.Changed and whose inviter
            // fingerprint is set, because the dialog code casts and reads both.
            MutableState selectedInvite = (MutableState) it4;
            Object it5 = $composer.K();
            if (it5 == empty) {
                it5 = uv.Q("");
                $composer.g0(it5);
            }
            // Starts as the empty string. It holds the text given to the dialog body, which
            // Fingerprints.matches compares with the inviter's fingerprint each time the dialog
            // code runs.
            MutableState passphrase = (MutableState) it5;
            Modifier fillMaxSize = dz1.c;
            WeakHashMap insetsHolders = bk2.w;
            Modifier modifier = nf2.L(fillMaxSize, x62.d($composer).f);
            Arrangement top = f00.c;
            Alignment start = u4.t;
            MeasurePolicy columnMeasurePolicy = vs.a(top, start, $composer, 0);
            int currentCompositeKeyHash = Long.hashCode($composer.T);
            CompositionLocalMap currentCompositionLocalMap = $composer.l();
            Modifier materializedModifier = el2.D($composer, modifier);
            cv.d.getClass();
            $composer.Z();
            boolean inserting = $composer.S;
            Function0 constructor = cs0.U;
            if (inserting) {
                $composer.k(constructor);
            } else {
                $composer.j0();
            }
            Function2 setMeasurePolicy = u4.F;
            x62.m(setMeasurePolicy, $composer, columnMeasurePolicy);
            Function2 setCompositionLocalMap = u4.E;
            x62.m(setCompositionLocalMap, $composer, currentCompositionLocalMap);
            Integer keyHash = currentCompositeKeyHash;
            Function2 setCompositeKeyHash = u4.G;
            x62.m(setCompositeKeyHash, $composer, keyHash);
            x62.j($composer);
            Function2 setModifier = u4.D;
            x62.m(setModifier, $composer, materializedModifier);
            $composer.W(-1329817118);
            // The heading comes before the empty check, so it is drawn whether or not there are
            // invites.
            ComposeComponents.EmptyState("Invitations", null, false, false, null, $composer, 54, 28);
            // With no invites, the error subtitle is still drawn above the empty-state item, so an
            // error text set earlier stays visible when the list is empty.
            if (invites.isEmpty()) {
                $composer.W(-1329787607);
                ComposeComponents.SubtitleText((String) errorMessage.getValue(), o01.K(h31.a, 16.0F, 0.0F, 2), $composer, 48, 0);
                ComposeComponents.TitledItem(AppIcons.inbox, "No invitations",
                        "When someone shares a secret with you, it waits here until you accept or decline it.",
                        o01.M(fillMaxSize, 0.0F, 0.0F, 0.0F, 64.0F, 7), null, $composer, 3510, 16);
                $composer.p(false);
                $composer.p(false);
            } else {
                $composer.W(-1334855890);
                $composer.p(false);
                // The inner column spaces its children 16 apart; the body text, the error subtitle
                // and each card are its children.
                Arrangement spacing = new Arrangement(16.0F, new qg(0));
                Modifier modifier2 = nf2.L(o01.M(o01.K(n8.B(fillMaxSize, n8.w($composer)), 16.0F, 0.0F, 2), 0.0F, 4.0F, 0.0F, 24.0F, 5),
                        x62.d($composer).e);
                MeasurePolicy columnMeasurePolicy2 = vs.a(spacing, start, $composer, 6);
                int currentCompositeKeyHash2 = Long.hashCode($composer.T);
                CompositionLocalMap currentCompositionLocalMap2 = $composer.l();
                Modifier materializedModifier2 = el2.D($composer, modifier2);
                $composer.Z();
                if ($composer.S) {
                    $composer.k(constructor);
                } else {
                    $composer.j0();
                }
                x62.m(setMeasurePolicy, $composer, columnMeasurePolicy2);
                x62.m(setCompositionLocalMap, $composer, currentCompositionLocalMap2);
                v5.t(currentCompositeKeyHash2, $composer, setCompositeKeyHash, $composer);
                x62.m(setModifier, $composer, materializedModifier2);
                ComposeComponents.BodyText("Check the fingerprint with the sender before you accept. A match means the invitation names their account, not one with a look-alike address.",
                        null, $composer, 0, 2);
                ComposeComponents.SubtitleText((String) errorMessage.getValue(), null, $composer, 0, 2);
                $composer.W(-1750703496);
                // One card per invite, in list order. The accept and decline objects are rebuilt
                // when any of the four h calls returns true or the slot read gives iv.a; otherwise
                // the stored ones are reused.
                for (InviteView invite : invites) {
                    Long responding = (Long) respondingId.getValue();
                    // Uses | instead of || so all four h calls are made on each pass, whatever the
                    // earlier ones return.
                    boolean invalid = $composer.h(invite) | $composer.h(scope) | $composer.h(projectIcons) | $composer.h(host);
                    Object cachedAccept = $composer.K();
                    if (invalid || cachedAccept == empty) {
                        // Both callbacks are InviteActions built through different constructors:
                        // this one, with the trailing 0, becomes onAccept and the other becomes
                        // onDecline. Each captures the invite, projectIcons, host and all five
                        // shared values.
                        cachedAccept = new InviteActions(invite, passphrase, selectedInvite, scope, respondingId, errorMessage, projectIcons, host, 0);
                        $composer.g0(cachedAccept);
                    }
                    Function0 onAccept = (Function0) cachedAccept;
                    boolean invalid2 = $composer.h(scope) | $composer.h(projectIcons) | $composer.h(host) | $composer.h(invite);
                    Object cachedDecline = $composer.K();
                    if (invalid2 || cachedDecline == empty) {
                        cachedDecline = new InviteActions(invite, scope, respondingId, errorMessage, projectIcons, host, passphrase, selectedInvite);
                        $composer.g0(cachedDecline);
                    }
                    // Each card gets the current in-flight id, which it forwards to its action row
                    // along with the invite.
                    InvitationCard(invite, responding, onAccept, (Function0) cachedDecline, $composer, 0);
                }
                $composer.p(false);
                $composer.p(true);
                $composer.p(false);
            }
            $composer.p(true);
            // Confirmation dialog for an invitation whose sender key has changed.
            InviteView selected = (InviteView) selectedInvite.getValue();
            // The dialog is composed after the outer column is closed, and only while
            // selectedInvite is not null.
            if (selected == null) {
                $composer.W(1454444682);
                $composer.p(false);
            } else {
                $composer.W(1454444683);
                // The status is cast to KeyStatus.Changed with no type check, so a selected invite
                // with any other status throws ClassCastException, and a null status throws
                // NullPointerException at getClass.
                KeyStatus inviterKeyStatus = selected.getInviterKeyStatus();
                inviterKeyStatus.getClass();
                String pinnedFingerprint = ((KeyStatus.Changed) inviterKeyStatus).getPinnedFingerprint();
                String inviterFingerprint = selected.getInviterFingerprint();
                // A selected invite must also carry an inviter fingerprint. When it is null, the
                // message goes to qg.t and the method returns at once, skipping the dialog and the
                // restart-scope code below.
                if (inviterFingerprint == null) {
                    qg.t("Required value was null.");
                    return;
                }
                // Recomputed from the current passphrase value each time this code runs, then
                // handed to the confirm content.
                boolean typedMatches = Fingerprints.matches((String) passphrase.getValue(), inviterFingerprint);
                ImageVector warningIcon = AppIcons.warning;
                Object onDismiss = $composer.K();
                if (onDismiss == empty) {
                    // The dismiss object captures only selectedInvite, so it is created only when
                    // the slot read gives iv.a and is never rebuilt for other inputs.
                    onDismiss = new ClearSelectionAction(selectedInvite, 24);
                    $composer.g0(onDismiss);
                }
                // The dialog gets three bodies. The first is the confirm content, which holds the
                // scope, projectIcons, host, the selected invite, typedMatches and all shared
                // state. The second is a dismiss body on selectedInvite. The third is given the
                // pinned and new fingerprints and the passphrase.
                ComposeComponents.ConfirmDialog("Key does not match", (Function0) onDismiss,
                        oo0.A(-931045167, new MismatchConfirmContent(scope, projectIcons, host, selected, typedMatches, selectedInvite, passphrase, respondingId, errorMessage), $composer),
                        oo0.A(-1682594320, new DismissContent(selectedInvite, 5), $composer), warningIcon, 0L,
                        oo0.A(-570697795, new InviteFlowContent(selected, pinnedFingerprint, inviterFingerprint, passphrase, 4), $composer), $composer,
                        1600950, 32);
                $composer.p(false);
            }
        } else {
            $composer.Q();
        }
        // The object stored in endRestartGroup.d receives the same inputs as this call, with the
        // $changed it was given rather than dirty.
        RecomposeScope endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ListRestart(invites, projectIcons, host, $changed, 12);
        }
    }

    // Ignores the request while another response is still in flight.
    public static final void respondToInvite(CoroutineScope scope, MutableState respondingId, MutableState errorMessage, ProjectIconRepository projectIcons, MessageHost host, MutableState selectedInvite, MutableState passphrase, InviteView invite, boolean accept, String typedFingerprint) {
        if ((Long) respondingId.getValue() != null) {
            return;
        }
        // The id is set before the task is handed off, so a second call that arrives before the
        // task runs finds it non-null and returns. The error is cleared so earlier error text is
        // not shown during the new attempt.
        respondingId.setValue(invite.getId());
        errorMessage.setValue(null);
        // RespondTask receives accept to pick the kind of answer, the typed fingerprint as passed,
        // the invite and every state object. Nothing in this method sets respondingId back to
        // null.
        f00.H(scope, null, new RespondTask(projectIcons, host, accept, typedFingerprint, invite, selectedInvite, passphrase, errorMessage, respondingId, null), 3);
    }

    /**
     * Draws one invitation card. It holds a header row with avatar and text column, an optional
     * key-change warning, a column with the share text and optional project, an optional quoted
     * message, a masked secret row and an action row. onAccept and onDecline reach the drawn
     * content only through the action row.
     */
    public static final void InvitationCard(InviteView view, Long respondingId, Function0 onAccept, Function0 onDecline, xh0 $composer, int $changed) {
        $composer.X(316025142);
        // Same mask scheme as InvitationList with a fourth field: 4/2 for view, 32/16 for
        // respondingId (checked with f rather than h), 256/128 for onAccept and 2048/1024 for
        // onDecline.
        int dirty = $changed | ($composer.h(view) ? 4 : 2) | ($composer.f(respondingId) ? 32 : 16) | ($composer.h(onAccept) ? 256 : 128) | ($composer.h(onDecline) ? 2048 : 1024);
        // 0x493 is 1171, and 1170 is the low bits of all four fields. Example: $changed 0 with all
        // four checks false gives dirty 1170, which makes the second argument false; any true
        // check, or bit 0 of $changed, makes it true.
        if ($composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            ColorScheme colors = (ColorScheme) $composer.j(os.a);
            Arrangement spacing = new Arrangement(10.0F, new qg(0));
            KlavynColors appColors = AppTheme.colors($composer);
            Modifier modifierCompanion = h31.a;
            Modifier modifier = o01.L(ComposeComponents.cardBackground(modifierCompanion, appColors), 16.0F, 12.0F, 16.0F, 16.0F);
            Alignment start = u4.t;
            MeasurePolicy columnMeasurePolicy = vs.a(spacing, start, $composer, 6);
            int currentCompositeKeyHash = Long.hashCode($composer.T);
            CompositionLocalMap currentCompositionLocalMap = $composer.l();
            Modifier materializedModifier = el2.D($composer, modifier);
            cv.d.getClass();
            $composer.Z();
            boolean inserting = $composer.S;
            Function0 constructor = cs0.U;
            if (inserting) {
                $composer.k(constructor);
            } else {
                $composer.j0();
            }
            Function2 setMeasurePolicy = u4.F;
            x62.m(setMeasurePolicy, $composer, columnMeasurePolicy);
            Function2 setCompositionLocalMap = u4.E;
            x62.m(setCompositionLocalMap, $composer, currentCompositionLocalMap);
            Integer keyHash = currentCompositeKeyHash;
            Function2 setCompositeKeyHash = u4.G;
            x62.m(setCompositeKeyHash, $composer, keyHash);
            x62.j($composer);
            Function2 setModifier = u4.D;
            x62.m(setModifier, $composer, materializedModifier);
            Alignment centerVertically = u4.r;
            // Header row with items 12 apart; it holds the avatar and a column weighted to take
            // the remaining width.
            MeasurePolicy rowMeasurePolicy = zp1.a(new Arrangement(12.0F, new qg(0)), centerVertically, $composer, 54);
            int currentCompositeKeyHash2 = Long.hashCode($composer.T);
            CompositionLocalMap currentCompositionLocalMap2 = $composer.l();
            Modifier materializedModifier2 = el2.D($composer, modifierCompanion);
            $composer.Z();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.j0();
            }
            x62.m(setMeasurePolicy, $composer, rowMeasurePolicy);
            x62.m(setCompositionLocalMap, $composer, currentCompositionLocalMap2);
            v5.t(currentCompositeKeyHash2, $composer, setCompositeKeyHash, $composer);
            x62.m(setModifier, $composer, materializedModifier2);
            String inviterEmail = view.getInviterEmail();
            KeyStatus inviterKeyStatus = view.getInviterKeyStatus();
            KeyStatus.Known known = KeyStatus.Known.INSTANCE;
            // Maps the key status to the avatar's trust state. A status ds.u matches with
            // KeyStatus.Known gives Confirmed, any KeyStatus.Changed gives Changed, and
            // KeyStatus.New or a null status gives Pending. Any other status ends in qg.j() and a
            // return before the avatar is drawn.
            PeerTrustState trustState;
            if (ds.u(inviterKeyStatus, known)) {
                trustState = PeerTrustState.Confirmed;
            } else if (inviterKeyStatus instanceof KeyStatus.Changed) {
                trustState = PeerTrustState.Changed;
            } else {
                if (!ds.u(inviterKeyStatus, KeyStatus.New.INSTANCE) && inviterKeyStatus != null) {
                    qg.j();
                    return;
                }
                trustState = PeerTrustState.Pending;
            }
            Decorations.PeerAvatar(inviterEmail, trustState, null, 0.0F, $composer, 0, 12);
            // Weight 1 with fill true lets the text column take the width of the row left over
            // after the avatar.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            Arrangement top = f00.c;
            MeasurePolicy columnMeasurePolicy2 = vs.a(top, start, $composer, 0);
            int currentCompositeKeyHash3 = Long.hashCode($composer.T);
            CompositionLocalMap currentCompositionLocalMap3 = $composer.l();
            Modifier materializedModifier3 = el2.D($composer, weight);
            $composer.Z();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.j0();
            }
            x62.m(setMeasurePolicy, $composer, columnMeasurePolicy2);
            x62.m(setCompositionLocalMap, $composer, currentCompositionLocalMap3);
            v5.t(currentCompositeKeyHash3, $composer, setCompositeKeyHash, $composer);
            x62.m(setModifier, $composer, materializedModifier3);
            String inviterEmail2 = view.getInviterEmail();
            long emailFontSize = e92.e(16);
            long emailLineHeight = e92.e(22);
            c82.b(inviterEmail2, null, colors.q, emailFontSize, null, null, null, 0L, null, null, emailLineHeight, 2, false, 1, 0, null, $composer, 24576,
                    25008, 239594);
            // The Key confirmed line is added only for a status that ds.u matches with Known;
            // Changed and New statuses add nothing here.
            if (ds.u(view.getInviterKeyStatus(), known)) {
                $composer.W(-1405235944);
                long confirmedFontSize = e92.e(12);
                long confirmedLineHeight = e92.e(16);
                FontWeight fontWeight = cf0.i;
                c82.b("Key confirmed", null, colors.s, confirmedFontSize, null, fontWeight, null, 0L, null, null, confirmedLineHeight, 0, false, 0, 0, null, $composer,
                        1597446, 48, 260010);
            } else {
                $composer.W(-1415269156);
            }
            $composer.p(false);
            String inviterFingerprint = view.getInviterFingerprint();
            // A null fingerprint adds no fingerprint line. Otherwise the text gets a click handler
            // from TextActionLambda, which captures the string and is rebuilt when $composer.f
            // reports that string changed.
            if (inviterFingerprint == null) {
                $composer.W(-1405019813);
                $composer.p(false);
            } else {
                $composer.W(-1405019812);
                long fingerprintFontSize = e92.e(13);
                long fingerprintLineHeight = e92.e(18);
                long letterSpacing = e92.d(0.52);
                long fingerprintColor = colors.s;
                boolean changed = $composer.f(inviterFingerprint);
                Object onClick = $composer.K();
                if (changed || onClick == iv.a) {
                    onClick = new TextActionLambda(inviterFingerprint, 8);
                    $composer.g0(onClick);
                }
                c82.b(inviterFingerprint, av1.b(modifierCompanion, false, (Function1) onClick), fingerprintColor, fingerprintFontSize, null, null, o42.c, letterSpacing, null, null, fingerprintLineHeight, 0,
                        false, 0, 0, null, $composer, 100687872, 48, 259688);
                $composer.p(false);
            }
            $composer.p(true);
            $composer.p(true);
            // The danger row appears only for a KeyStatus.Changed status and puts its pinned
            // fingerprint inside the warning sentence.
            KeyStatus inviterKeyStatus2 = view.getInviterKeyStatus();
            KeyStatus.Changed changedStatus;
            if (inviterKeyStatus2 instanceof KeyStatus.Changed) {
                changedStatus = (KeyStatus.Changed) inviterKeyStatus2;
            } else {
                changedStatus = null;
            }
            if (changedStatus == null) {
                $composer.W(-2043225575);
            } else {
                $composer.W(-2043225574);
                String warning = v5.l("This is not the key you confirmed for them before (", changedStatus.getPinnedFingerprint(),
                        "). Do not accept until they read you their new key themselves.");
                ComposeComponents.StatusRow(StatusKind.Danger, warning, null, null, false, $composer, 6, 28);
            }
            $composer.p(false);
            MeasurePolicy columnMeasurePolicy3 = vs.a(top, start, $composer, 0);
            int currentCompositeKeyHash4 = Long.hashCode($composer.T);
            CompositionLocalMap currentCompositionLocalMap4 = $composer.l();
            Modifier materializedModifier4 = el2.D($composer, modifierCompanion);
            $composer.Z();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.j0();
            }
            x62.m(setMeasurePolicy, $composer, columnMeasurePolicy3);
            x62.m(setCompositionLocalMap, $composer, currentCompositionLocalMap4);
            v5.t(currentCompositeKeyHash4, $composer, setCompositeKeyHash, $composer);
            x62.m(setModifier, $composer, materializedModifier4);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            builder.b("Wants to share ");
            FontWeight fontWeight = cf0.i;
            long secretNameColor = colors.q;
            int styleIndex = builder.e(new SpanStyle(secretNameColor, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
            // The try/finally makes builder.c(styleIndex) run with the index e returned even if
            // getSecretName throws. Only the secret name is appended between those two calls; the
            // text before and after lies outside them.
            try {
                builder.b(view.getSecretName());
            } finally {
                builder.c(styleIndex);
            }
            builder.b(" with you.");
            AnnotatedString annotated = builder.f();
            long shareFontSize = e92.e(14);
            long shareLineHeight = e92.e(20);
            c82.c(annotated, null, colors.s, shareFontSize, null, 0L, shareLineHeight, 0, false, 0, 0, null, null, null, $composer, 24576, 48, 522218);
            String project = view.getProject();
            if (project == null) {
                $composer.W(-1099617939);
                $composer.p(false);
            } else {
                $composer.W(-1099617938);
                // The Filed under line appears only when project is set; a project named Work
                // gives the text Filed under Work.
                String filedUnder = "Filed under ".concat(project);
                long projectFontSize = e92.e(14);
                long projectLineHeight = e92.e(20);
                c82.b(filedUnder, null, colors.s, projectFontSize, null, null, null, 0L, null, null, projectLineHeight, 0, false, 0, 0, null, $composer, 24576, 48,
                        260074);
                $composer.p(false);
            }
            $composer.p(true);
            // getMessage must not return null, since length() is called on it; an empty message
            // skips the quoted block entirely.
            if (view.getMessage().length() > 0) {
                $composer.W(-2042169032);
                Modifier messageModifier = nf2.x();
                MeasurePolicy messageRowPolicy = zp1.a(f00.b, u4.q, $composer, 0);
                int currentCompositeKeyHash5 = Long.hashCode($composer.T);
                CompositionLocalMap currentCompositionLocalMap5 = $composer.l();
                Modifier materializedModifier5 = el2.D($composer, messageModifier);
                $composer.Z();
                if ($composer.S) {
                    $composer.k(constructor);
                } else {
                    $composer.j0();
                }
                x62.m(setMeasurePolicy, $composer, messageRowPolicy);
                x62.m(setCompositionLocalMap, $composer, currentCompositionLocalMap5);
                v5.t(currentCompositeKeyHash5, $composer, setCompositeKeyHash, $composer);
                x62.m(setModifier, $composer, materializedModifier5);
                // Vertical rule in front of the quoted message.
                gn.a(oo0.i(dz1.j(2.0F).c(dz1.b), AppTheme.colors($composer).rule, oo0.p), $composer, 0);
                String quoted = v5.l("\u201c", view.getMessage(), "\u201d");
                long messageFontSize = e92.e(14);
                long messageLineHeight = e92.e(20);
                long messageColor = colors.s;
                c82.b(quoted, o01.M(modifierCompanion, 12.0F, 0.0F, 0.0F, 0.0F, 14), messageColor, messageFontSize, new af0(1), null, null, 0L, null, null, messageLineHeight, 0,
                        false, 0, 0, null, $composer, 24624, 48, 260040);
                $composer.p(true);
            } else {
                $composer.W(-2054026346);
            }
            $composer.p(false);
            // Secret row: a SecretMask labelled Secret with weight 1, with a hint beside it. No
            // getter for a secret value is called on view; only the secret's name appears, in the
            // share text.
            Arrangement secretSpacing = new Arrangement(12.0F, new qg(0));
            Modifier secretModifier = o01.M(modifierCompanion, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            MeasurePolicy secretRowPolicy = zp1.a(secretSpacing, centerVertically, $composer, 54);
            int currentCompositeKeyHash6 = Long.hashCode($composer.T);
            CompositionLocalMap currentCompositionLocalMap6 = $composer.l();
            Modifier materializedModifier6 = el2.D($composer, secretModifier);
            $composer.Z();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.j0();
            }
            x62.m(setMeasurePolicy, $composer, secretRowPolicy);
            x62.m(setCompositionLocalMap, $composer, currentCompositionLocalMap6);
            v5.t(currentCompositeKeyHash6, $composer, setCompositeKeyHash, $composer);
            x62.m(setModifier, $composer, materializedModifier6);
            Decorations.SecretMask("Secret", new LayoutWeightElement(1.0F, true), 0.0F, 22.0F, $composer, 3078, 4);
            long hintFontSize = e92.e(12);
            long hintLineHeight = e92.e(16);
            c82.b("Opens once you accept", null, colors.s, hintFontSize, null, null, null, 0L, null, null, hintLineHeight, 0, false, 0, 0, null,
                    $composer, 24582, 48, 260074);
            $composer.p(true);
            // The action row body is given the in-flight id together with the view and both
            // callbacks.
            ComposeComponents.ActionRow(oo0.A(2066647935, new InviteFlowContent(respondingId, onDecline, view, onAccept, 3), $composer), $composer, 6);
            $composer.p(true);
        } else {
            $composer.Q();
        }
        RecomposeScope endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            // As in the list, the restart object gets this call's inputs and the $changed it was
            // given.
            endRestartGroup.d = new CardRestart(view, respondingId, onAccept, onDecline, $changed, 4);
        }
    }
}
