/*
 * Draws one of three bodies through d, chosen by the constructor that built the object: the access
 * list (mode 0), a list of timeout options (mode 1) or the confirmation shown before revoking
 * (mode 2). Each constructor stores its arguments in the same four untyped fields plus
 * stateHolder, and d casts them back per mode, so each branch's casts must match the constructor
 * that set mode. Every branch checks composer.N first and only calls composer.Q when it returns
 * false. Callbacks are cached in composer slots and rebuilt only when the slot is empty or an
 * input reports a change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import uniffi.klavyn_ffi.AccessView;
import uniffi.klavyn_ffi.KeyStatus;
import uniffi.klavyn_ffi.Member;
import uniffi.klavyn_ffi.PendingInvite;
import uniffi.klavyn_ffi.UnconfirmedMember;
import uniffi.klavyn_ffi.UserSummary;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ULong;
import kotlin.Unit;

public final class SecretAccessContent implements gh0 {
    /**
     * Fixed by the constructor. Any value other than 0 and 1 takes the revoke branch in d.
     */
    public final int mode;
    public final MutableState stateHolder;
    /**
     * primary, secondary, confirmState and flagState change meaning with mode; the constructors
     * show which argument lands in each.
     */
    public final Object primary;
    public final Object secondary;
    public final Object confirmState;
    public final Object flagState;

    /**
     * Mode 0: the colour scheme goes into flagState and the error message state into confirmState,
     * while stateHolder is handed to the Invite button's StateLambda.
     */
    public SecretAccessContent(UserSummary userSummary, AccessView accessView, ColorScheme colors, MutableState mutableState, MutableState mutableState2) {
        this.mode = 0;
        this.primary = userSummary;
        this.secondary = accessView;
        this.flagState = colors;
        this.stateHolder = mutableState;
        this.confirmState = mutableState2;
    }

    /**
     * Mode 2: primary holds the affected list, secondary the unconfirmed members, stateHolder a
     * map of typed fingerprints keyed by user id, confirmState the busy flag and flagState the
     * error message.
     */
    public SecretAccessContent(ArrayList arrayList, List list, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.mode = 2;
        this.primary = arrayList;
        this.secondary = list;
        this.stateHolder = mutableState;
        this.confirmState = mutableState2;
        this.flagState = mutableState3;
    }

    /**
     * Mode 1: secondary holds the currently selected timeout and confirmState the selection
     * callback, while stateHolder is passed to each option's SelectOptionLambda.
     */
    public SecretAccessContent(List list, ULong timeoutSeconds, Function1 onSelect, ColorScheme colors, MutableState mutableState) {
        this.mode = 1;
        this.primary = list;
        this.secondary = timeoutSeconds;
        this.confirmState = onSelect;
        this.flagState = colors;
        this.stateHolder = mutableState;
    }

    // mode 0: owner, members and invites; mode 1: option menu items; mode 2: revoke confirmation
    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        int mode = this.mode;
        Function0 nodeFactory = cs0.U;
        Modifier baseModifier = h31.a;
        MutableState stateHolder = this.stateHolder;
        Unit unit = ae2.a;
        Object empty = iv.a;
        Object flagState = this.flagState;
        Object confirmState = this.confirmState;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (mode) {
            case 0:
                {
                    UserSummary summary = (UserSummary) primary;
                    AccessView view = (AccessView) secondary;
                    ColorScheme colors = (ColorScheme) flagState;
                    MutableState errorState = (MutableState) confirmState;
                    xh0 composer = (xh0) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        Alignment verticalAlignment = u4.r;
                        Arrangement spacing = new Arrangement(4.0F, new qg(0));
                        Modifier rowModifier = dz1.d(dz1.a, 32.0F, Float.NaN);
                        MeasurePolicy rowPolicy = zp1.a(spacing, verticalAlignment, composer, 54);
                        int compositeKey = Long.hashCode(composer.T);
                        CompositionLocalMap locals = composer.l();
                        Modifier materialized = el2.D(composer, rowModifier);
                        // Node emission: Z, then k with the node factory when composer.S is true
                        // or j0 otherwise, then x62.m stores the measure policy, locals, composite
                        // key and modifier. This row is closed by p(true) after the button, and
                        // mode 2 repeats the same sequence for its column.
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        x62.m(u4.F, composer, rowPolicy);
                        x62.m(u4.E, composer, locals);
                        Integer keyValue = compositeKey;
                        x62.m(u4.G, composer, keyValue);
                        x62.j(composer);
                        x62.m(u4.D, composer, materialized);
                        ComposeComponents.SectionLabel("Sealed for", null, composer, 6, 2);
                        // A LayoutWeightElement with weight 1 and fill true sits between the label
                        // and the button, so the button follows the remaining space.
                        gx.l(composer, new LayoutWeightElement(1.0F, true));
                        ImageVector inviteIcon = sp0.i;
                        // The button is disabled while view is null.
                        boolean enabled = view != null;
                        // The callback is created once and stored with g0. Later passes reuse the
                        // instance read back by K(), unless the slot still holds iv.a.
                        Object onInvite = composer.K();
                        if (onInvite == empty) {
                            onInvite = new StateLambda(stateHolder, 15);
                            composer.g0(onInvite);
                        }
                        ComposeComponents.SmallButton("Invite", (Function0) onInvite, null, enabled, inviteIcon, composer, 24630, 4);
                        composer.p(true);
                        ComposeComponents.ErrorText((String) errorState.getValue(), null, composer, 0, 2);
                        String email = summary.getEmail();
                        String fingerprint = summary.getFingerprint();
                        // The owner's own card comes first and is shown even while view is null.
                        // It is marked Confirmed and uses the email and fingerprint from the user
                        // summary.
                        SharingScreens.renderOptionsCard("You", PeerTrustState.Confirmed, "Owner", email, fingerprint, null, composer, 438, 32);
                        if (view != null) {
                            // Each W in this branch is matched by a p(false) on every path,
                            // including the else at the end. Keep that pairing when adding
                            // branches.
                            composer.W(848998351);
                            // The empty-access message appears only when there are neither members
                            // nor pending invites. If either list has entries, the cards below
                            // stand in its place.
                            if (view.getMembers().isEmpty() && view.getInvites().isEmpty()) {
                                composer.W(849052663);
                                long fontSize = e92.e(14);
                                long lineHeight = e92.e(20);
                                long textColor = colors.s;
                                c82.b("Only you have access.", o01.K(baseModifier, 0.0F, 8.0F, 1), textColor, fontSize, null, null, null, 0L,
                                        null, null, lineHeight, 0, false, 0, 0, null, composer, 24630, 48, 260072);
                            } else {
                                composer.W(838065705);
                            }
                            composer.p(false);
                            composer.W(-526790982);
                            // Each member card takes its trust state and status text from the
                            // member, through statusOf and describeKeyStatus.
                            for (Member member : view.getMembers()) {
                                SharingScreens.renderOptionsCard(member.getEmail(), SharingScreens.statusOf(member), SharingScreens.describeKeyStatus(member), null,
                                        member.getFingerprint(), null, composer, 0, 40);
                            }
                            composer.p(false);
                            // Invites follow the members. Each is drawn as Pending, with its
                            // creation time formatted by formatInvitedDate in the slot where
                            // member cards show a fingerprint.
                            for (PendingInvite invite : view.getInvites()) {
                                String inviteEmail = invite.getEmail();
                                String createdAt = SharingScreens.formatInvitedDate(invite.getCreatedAt());
                                SharingScreens.renderOptionsCard(inviteEmail, PeerTrustState.Pending, "Invite pending", null, createdAt, null, composer, 432, 40);
                            }
                        } else {
                            composer.W(838065705);
                        }
                        composer.p(false);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 1:
                {
                    List options = (List) primary;
                    ULong selected = (ULong) secondary;
                    Function1 onSelect = (Function1) confirmState;
                    ColorScheme colors = (ColorScheme) flagState;
                    xh0 composer = (xh0) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        for (od1 option : (List<od1>) options) {
                            ULong value = (ULong) option.f;
                            String label = (String) option.g;
                            ComposableLambda selectedIcon;
                            // Only the option equal to the current selection under ds.u gets the
                            // selected icon; the other options pass null.
                            if (ds.u(value, selected)) {
                                composer.W(915394821);
                                selectedIcon = oo0.A(-825648966, new SelectedIconContent(0, colors), composer);
                                composer.p(false);
                            } else {
                                composer.W(-1687475541);
                                composer.p(false);
                                selectedIcon = null;
                            }
                            ComposableLambda text = oo0.A(-825648966, new LabelContent(label, 0), composer);
                            // The non-short-circuit | evaluates composer.f for all three inputs.
                            // The click callback is rebuilt if any of them reports a change or if
                            // the slot is still empty.
                            boolean invalid = composer.f(value) | composer.f(selected) | composer.f(onSelect);
                            Object onClick = composer.K();
                            if (invalid || onClick == empty) {
                                onClick = new SelectOptionLambda(value, selected, onSelect, this.stateHolder, 0);
                                composer.g0(onClick);
                            }
                            ga.b(text, (Function0) onClick, null, null, selectedIcon, false, null, null, composer, 6, 492);
                        }
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            default:
                {
                    ArrayList affected = (ArrayList) primary;
                    List unconfirmed = (List) secondary;
                    MutableState busyState = (MutableState) confirmState;
                    MutableState errorState = (MutableState) flagState;
                    xh0 composer = (xh0) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        AnnotatedString.Builder builder = new AnnotatedString.Builder();
                        // The text is built as one annotated string so that only the words Your
                        // key carry the span style with cf0.j.
                        builder.b("Revoking re-encrypts this secret for everyone who keeps access, and this device has not confirmed these keys yet. Ask each person to read the ");
                        int styleIndex = builder.e(new SpanStyle(0L, 0L, cf0.j, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65531));
                        try {
                            builder.b("Your key");
                        } finally {
                            builder.c(styleIndex);
                        }
                        builder.b(" fingerprint from their lockbox account settings and continue only if every one matches.");
                        c82.c(builder.f(), null, 0L, e92.e(14), null, 0L, e92.e(20), 0, false, 0, 0, null, null, null, composer,
                                24576, 48, 522222);
                        // The notice appears only when the affected list is non-empty.
                        if (!affected.isEmpty()) {
                            composer.W(-1250803904);
                            SharingScreens.Notice(0, composer);
                        } else {
                            composer.W(-173530956);
                        }
                        composer.p(false);
                        composer.W(-1250802358);
                        for (UnconfirmedMember member : (List<UnconfirmedMember>) unconfirmed) {
                            // Only a KeyStatus.Changed member gets the input column. Any other
                            // status shows as Not confirmed with the Plain trust state.
                            boolean keyChanged = member.getStatus() instanceof KeyStatus.Changed;
                            SharingScreens.renderKeyStatusRow(member.getEmail(), member.getEmail(), keyChanged ? PeerTrustState.Changed : PeerTrustState.Plain,
                                    keyChanged ? "Changed" : "Not confirmed", member.getFingerprint(), false, composer, 0, 32);
                            if (keyChanged) {
                                composer.W(-119808328);
                                MeasurePolicy columnPolicy = vs.a(f00.c, u4.t, composer, 0);
                                int compositeKey = Long.hashCode(composer.T);
                                CompositionLocalMap locals = composer.l();
                                Modifier materialized = el2.D(composer, baseModifier);
                                composer.Z();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.j0();
                                }
                                x62.m(u4.F, composer, columnPolicy);
                                x62.m(u4.E, composer, locals);
                                Integer keyValue = compositeKey;
                                x62.m(u4.G, composer, keyValue);
                                x62.j(composer);
                                x62.m(u4.D, composer, materialized);
                                // Looks up the member's typed text in the map held by stateHolder,
                                // keyed by user id. If the member has no entry yet, the field
                                // shows "".
                                String typed = (String) ((Map) stateHolder.getValue()).get(member.getUserId());
                                if (typed == null) {
                                    typed = "";
                                }
                                // Rebuilt when stateHolder reports a change through composer.f or
                                // the member does through composer.h, or when the slot is empty.
                                boolean invalid = composer.f(stateHolder) | composer.h(member);
                                Object onChange = composer.K();
                                if (invalid || onChange == empty) {
                                    onChange = new MemberInputLambda(2, member, stateHolder);
                                    composer.g0(onChange);
                                }
                                SharingScreens.renderFingerprintField(typed, (Function1) onChange, SharedHelpers.concat("New fingerprint for ", member.getEmail()),
                                        !(Boolean) busyState.getValue(), null, null, null, composer, 0, 112);
                                ComposeComponents.HintText("Type " + member.getEmail() + "'s new fingerprint to continue", composer, 0);
                                composer.p(true);
                                composer.p(false);
                                // continue skips the W/p pair below, which applies only to members
                                // whose key has not changed.
                                continue;
                            }
                            composer.W(-173530956);
                            composer.p(false);
                        }
                        // Closes the W opened before the loop, then shows the error message under
                        // the list.
                        composer.p(false);
                        ComposeComponents.ErrorText((String) errorState.getValue(), null, composer, 0, 2);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
        }
    }
}
