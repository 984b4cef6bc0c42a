package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import com.klavyn.app.MainActivity;

import java.time.ZoneId;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import uniffi.klavyn_ffi.Capabilities;
import uniffi.klavyn_ffi.DeviceUnlock;
import uniffi.klavyn_ffi.LockSettings;
import uniffi.klavyn_ffi.PlanSummary;
import uniffi.klavyn_ffi.TelemetryChoice;
import uniffi.klavyn_ffi.UserSummary;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ULong;
import uniffi.klavyn_ffi.Unsigned;
import kotlin.coroutines.Continuation;
import kotlin.UInt;
import kotlin.Unit;

/**
 * Only static members, so no state lives here; every value that must outlast one pass is created
 * through the composer inside the functions below.
 */
public abstract class SettingsScreenKt {
    /**
     * Preset choices for the idle lock, in the order the dropdown lists them. Each od1 pairs a
     * value (read back as od1.f) with its label (od1.g); the null value is the "Never" entry.
     * IdleTimeoutSection matches the current setting against these values and may put one extra
     * entry in front of them in its local copy.
     */
    public static final List idleTimeoutOptions;
    /**
     * Passed as the first size argument to dz1.d for every tappable row (SettingsRow,
     * AppearanceSection, IdleTimeoutSection), so those rows share one 56 value; AccountHeader
     * passes its own literal 56 to ad2.d instead of this field.
     */
    public static final float largeIconSize;
    /**
     * Size of row icons, the chevron and the dropdown arrow. It is also part of the description
     * indent: 16 (sectionPadding) + 24 (this) + 16 (rowPadding) = 56, which lines a description up
     * under the row title.
     */
    public static final float smallIconSize;
    /**
     * Gap between a row's icon and its text, also used in the description indent sum.
     */
    public static final float rowPadding;
    /**
     * Horizontal padding of rows (paired with a vertical 8) and the end padding of descriptions.
     */
    public static final float sectionPadding;
    /**
     * Spacing used by the arrangement of the content column in SettingsScreen, between the header,
     * the fingerprint card and the section groups.
     */
    public static final float cardPadding;

    static {
        // The values are seconds: 60 → "1 minute", 300 → "5 minutes", 900 → "15 minutes", 3600 →
        // "1 hour". The lock settings getter is getIdleTimeoutSecs, and a value outside these
        // presets gets a "seconds" label.
        od1[] options = new od1[]{
            new od1(Unsigned.ulong(60L), "1 minute"),
            new od1(Unsigned.ulong(300L), "5 minutes"),
            new od1(Unsigned.ulong(900L), "15 minutes"),
            new od1(Unsigned.ulong(3600L), "1 hour"),
            new od1(null, "Never")
        };
        // Wrapped once when the class loads; IdleTimeoutSection reads this list on every pass and
        // builds any extended list as a new local value.
        idleTimeoutOptions = ds.T(options);
        largeIconSize = 56.0F;
        smallIconSize = 24.0F;
        rowPadding = 16.0F;
        sectionPadding = 16.0F;
        cardPadding = 16.0F;
    }

    /**
     * Draws a row holding an avatar from the account email and a column with the email, the server
     * address and an optional plan line. Only summary drives the output; colours come from the
     * theme value read through os.a.
     */
    public static final void AccountHeader(UserSummary summary, Composer composer, int changed) {
        composer.X(-1041110315);
        int dirty;
        // When the caller left summary's bits (1 and 2) at zero, they are worked out here: 4 if
        // composer.h reports summary as changed, 2 if not. A caller that already knows sets them
        // itself, as SettingsScreen does by passing its own summary bits.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(summary) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The second argument is false only when bits 0 and 1 read exactly 2, that is summary
        // marked unchanged and bit 0 clear; the else branch then calls composer.Q() and builds
        // nothing.
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            ColorScheme colors = (ColorScheme) composer.j(os.a);
            Alignment verticalAlignment = u4.r;
            // 16 between the avatar and the text column.
            Arrangement arrangement = new Arrangement(16.0F, new qg(0));
            Modifier fillWidth = dz1.a;
            MeasurePolicy rowPolicy = zp1.a(arrangement, verticalAlignment, composer, 54);
            // Long.hashCode folds the 64-bit composer.T into an int ((int)(v ^ v >>> 32)); it is
            // applied through the u4.G setter as the node's key.
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier rowModifier = el2.D(composer, fillWidth);
            cv.d.getClass();
            composer.Z();
            boolean inserting = composer.S;
            Function0 nodeFactory = cs0.U;
            // Same node pattern as every layout in this file: k with the cs0.U factory when
            // composer.S is true, j0 otherwise, then the policy, locals, key and modifier go
            // through x62.m with u4.F, u4.E, u4.G and u4.D in that order.
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            Function2 setPolicy = u4.F;
            x62.m(setPolicy, composer, rowPolicy);
            Function2 setLocals = u4.E;
            x62.m(setLocals, composer, locals);
            Integer compositeKey = hashCode;
            Function2 setKey = u4.G;
            x62.m(setKey, composer, compositeKey);
            x62.j(composer);
            Function2 setModifier = u4.D;
            x62.m(setModifier, composer, rowModifier);
            // The avatar is keyed on the email with GoogleLinkState.Confirmed and size 56, not on
            // the Google email, so it does not depend on the link state of the summary.
            Avatars.avatar(summary.getEmail(), AvatarStatus.Confirmed, null, 56.0F, composer, 3120, 4);
            MeasurePolicy columnPolicy = vs.a(f00.c, u4.t, composer, 0);
            int columnHashCode = Long.hashCode(composer.T);
            CompositionLocalMap columnLocals = composer.l();
            Modifier modifierCompanion = h31.a;
            Modifier columnModifier = el2.D(composer, modifierCompanion);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            x62.m(setPolicy, composer, columnPolicy);
            x62.m(setLocals, composer, columnLocals);
            // Inner layouts pass the key through v5.t with the same u4.G setter instead of the
            // separate x62.m and x62.j calls used for the outer row.
            v5.t(columnHashCode, composer, setKey, composer);
            x62.m(setModifier, composer, columnModifier);
            String email = summary.getEmail();
            long emailSize = e92.e(16);
            long emailLineHeight = e92.e(24);
            FontWeight emailWeight = cf0.i;
            long emailColor = colors.q;
            // The semantics lambda is created only when composer.K() returns the iv.a marker and
            // is then stored with g0; on later passes the stored instance is reused, so the
            // modifier receives the same object every time.
            Object emailSemantics = composer.K();
            if (emailSemantics == iv.a) {
                emailSemantics = new SemanticsLambda(3);
                composer.g0(emailSemantics);
            }
            c82.b(email, av1.b(modifierCompanion, false, (Function1) emailSemantics), emailColor, emailSize, null, emailWeight,
                    null, 0L, null, null, emailLineHeight, 2, false, 1, 0, null, composer, 1597440, 25008, 239528);
            // The server address goes through f00.T before display and is drawn at 14 with line
            // height 20 in colour s, smaller and dimmer than the email at 16/24 in colour q.
            String serverText = AppScreens.displayHost(summary.getServerUrl());
            long serverSize = e92.e(14);
            long serverLineHeight = e92.e(20);
            c82.b(serverText, null, colors.s, serverSize, null, null, null, 0L, null, null, serverLineHeight, 2, false, 1,
                    0, null, composer, 24576, 25008, 239594);
            PlanSummary plan = summary.getPlan();
            // Zone and locale are read on every pass rather than stored, so the plan text follows
            // the device settings the next time this runs. The getClass calls throw
            // NullPointerException if either comes back null.
            ZoneId id = ZoneId.systemDefault();
            id.getClass();
            Locale locale = Locale.getDefault();
            locale.getClass();
            String formatted;
            // No plan means formatted stays null and the plan line is skipped below.
            if (plan == null) {
                formatted = null;
            } else {
                String planText = dx.T(plan, id, locale);
                UInt sharePeople = plan.getSharePeople_0hXNFcg();
                String shareText;
                // Share wording by count: null → "share with anyone", 0 → "sharing is not
                // included", 1 → "share with 1 other person", anything else → "share with up to "
                // plus the share value plus " people".
                if (sharePeople == null) {
                    shareText = "share with anyone";
                } else {
                    int shareCount = Unsigned.uintValue(sharePeople);
                    shareText = shareCount == 0
                        ? "sharing is not included"
                        : shareCount == 1
                            ? "share with 1 other person"
                            : "share with up to " + sharePeople + " people";
                }
                // Plan text and share wording are joined by v5.l with " · " between them, e.g. the
                // plan text, then " · ", then "share with 1 other person".
                formatted = v5.l(planText, " · ", shareText);
            }
            // Each branch passes its own constant to W and ends with p(false), whether or not it
            // draws anything, so both paths make the same number of calls.
            if (formatted == null) {
                composer.W(-1288317191);
                composer.p(false);
            } else {
                composer.W(-1288317190);
                long planSize = e92.e(14);
                long planLineHeight = e92.e(20);
                c82.b(formatted, null, colors.s, planSize, null, null, null, 0L, null, null, planLineHeight, 2, false, 2,
                        0, null, composer, 24576, 25008, 239594);
                composer.p(false);
            }
            // The first p(true) closes the text column and the second the outer row, in the
            // reverse order they were opened.
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        // The stored lambda gets the original changed value, not dirty, plus summary;
        // ScreenContentLambda variant 0 is this function's, and SectionGroup stores variant 1 with
        // its rows.
        RecomposeScope restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new SettingsPartRestart(changed, 0, summary);
        }
    }

    /**
     * Top-level settings screen. It keeps all per-screen values, starts loaders for lock settings
     * and view-model data, then lays out the Account, Locking, and Privacy and look sections as
     * lists of row lambdas. Rows appear or disappear with capabilities, plan, loaded lock
     * settings, device unlock and telemetry values. After the column it adds an error dialog and a
     * code-entry dialog when their state asks for them.
     */
    public static final void SettingsScreen(
        UserSummary summary,
        VaultViewModel vm,
        ProjectIconRepository repo,
        SettingsAppearance appearance,
        MessageHost deviceSettings,
        Function0 onSecondSectionRow,
        Function0 onAccountRow1,
        Function0 onAccountRow2,
        Function0 onAccountRow3,
        Function0 onAccountRow4,
        Function0 onAccountRow5,
        Function0 onGoogleSignIn,
        Composer composer,
        int changed
    ) {
        // getClass on a null argument throws NullPointerException, so these parameters must be
        // non-null on entry; vm and repo are not checked this way.
        summary.getClass();
        appearance.getClass();
        deviceSettings.getClass();
        onSecondSectionRow.getClass();
        onAccountRow1.getClass();
        onAccountRow2.getClass();
        onAccountRow3.getClass();
        onAccountRow4.getClass();
        onAccountRow5.getClass();
        onGoogleSignIn.getClass();

        composer.X(-989617962);
        int dirty = changed;
        // Each parameter owns three bits, starting at bit 1: the pair (2, 4) shifted left by three
        // per parameter, where the higher value means composer reported a change. For example
        // onAccountRow1 is the seventh parameter, so it gets 4 << 18 = 1048576 or 2 << 18 =
        // 524288. Slots the caller already filled are left as given.
        if ((changed & 6) == 0) {
            dirty |= composer.h(summary) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(vm) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(repo) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // For appearance the comparison is chosen by bit 0x1000 of changed: composer.f when
            // that bit is clear, composer.h when it is set.
            dirty |= ((changed & 0x1000) == 0 ? composer.f(appearance) : composer.h(appearance)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(deviceSettings) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(onSecondSectionRow) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onAccountRow1) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onAccountRow2) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onAccountRow3) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(onAccountRow4) ? 536870912 : 268435456;
        }

        // The mask picks bit 0 and the low bit of each of the ten slots (0x12492493); the
        // comparison value 0x12492492 (306783378) is the same pattern without bit 0. The body is
        // therefore skipped only when every slot reads unchanged and bit 0 is clear.
        if (composer.N(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            ColorScheme colors = (ColorScheme) composer.j(os.a);
            CompositionLocal localContext = o8.b;
            Context context = (Context) composer.j(localContext);

            // Every value below is created only when composer.K() returns the iv.a marker and is
            // stored with g0, so later passes get the same object back. The order of these reads
            // must stay the same from pass to pass, because each K call takes the next stored
            // value in sequence.
            Object coroutineScopeValue = composer.K();
            Object empty = iv.a;
            if (coroutineScopeValue == empty) {
                coroutineScopeValue = ds.C(composer);
                composer.g0(coroutineScopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) coroutineScopeValue;

            Object errorValue = composer.K();
            if (errorValue == empty) {
                errorValue = uv.Q(null);
                composer.g0(errorValue);
            }
            MutableState errorState = (MutableState) errorValue;

            // lockSettingsState starts null and the Locking rows that need it are only added once
            // it holds a LockSettings; the loader below is the only object in this function given
            // both repo and this state.
            Object lockSettingsValue = composer.K();
            if (lockSettingsValue == empty) {
                lockSettingsValue = uv.Q(null);
                composer.g0(lockSettingsValue);
            }
            MutableState lockSettingsState = (MutableState) lockSettingsValue;

            // The account busy and error pair is handed to the last section's TelemetryLambda
            // (variant 1); accountError is also shown as text above that section.
            Object accountBusyValue = composer.K();
            if (accountBusyValue == empty) {
                accountBusyValue = uv.Q(Boolean.FALSE);
                composer.g0(accountBusyValue);
            }
            MutableState accountBusy = (MutableState) accountBusyValue;

            Object lockErrorValue = composer.K();
            if (lockErrorValue == empty) {
                lockErrorValue = uv.Q(null);
                composer.g0(lockErrorValue);
            }
            MutableState lockError = (MutableState) lockErrorValue;

            Object lockBusyValue = composer.K();
            if (lockBusyValue == empty) {
                lockBusyValue = uv.Q(Boolean.FALSE);
                composer.g0(lockBusyValue);
            }
            MutableState lockBusy = (MutableState) lockBusyValue;

            Object accountErrorValue = composer.K();
            if (accountErrorValue == empty) {
                accountErrorValue = uv.Q(null);
                composer.g0(accountErrorValue);
            }
            State accountError = (MutableState) accountErrorValue;

            // deviceUnlock and deviceUnlockAvailable are read from the view model through qw.l on
            // every pass, so the device-unlock row follows their current values.
            State deviceUnlock = qw.l(vm.deviceUnlock, composer);
            MutableState deviceUnlockAvailable = qw.l(vm.deviceUnlockAvailable, composer);
            BiometricInfo authenticator = Biometrics.rememberPrompt(composer);

            // Walk the context wrappers until the hosting MainActivity is found.
            Context activityContext = (Context) composer.j(localContext);
            MainActivity activity;
            while (true) {
                if (activityContext instanceof MainActivity) {
                    activity = (MainActivity) activityContext;
                    break;
                }
                // A context that is neither MainActivity nor a ContextWrapper ends the walk with
                // activity left null, and that null is then passed on to ActivityCallback.
                if (!(activityContext instanceof ContextWrapper)) {
                    activity = null;
                    break;
                }
                activityContext = ((ContextWrapper) activityContext).getBaseContext();
                // Throws NullPointerException if a wrapper's base context is null, which stops the
                // walk.
                activityContext.getClass();
            }

            Object signInStateValue = composer.K();
            if (signInStateValue == empty) {
                signInStateValue = new SignInState();
                composer.g0(signInStateValue);
            }
            SignInState signInState = (SignInState) signInStateValue;

            // The listener is rebuilt when composer.h reports signInState as changed or nothing is
            // stored yet, and is then passed to ds.b together with signInState.
            boolean changedSignInState = composer.h(signInState);
            Object signInListener = composer.K();
            if (changedSignInState || signInListener == empty) {
                signInListener = new SignInListener(signInState, 1);
                composer.g0(signInListener);
            }
            ds.b(signInState, (Function1) signInListener, composer);

            // The callback is rebuilt whenever the activity found above differs, so a new hosting
            // activity gets a callback bound to it; requestUnlock is passed on to the
            // device-unlock row.
            boolean changedActivity = composer.f(activity);
            Object activityCallback = composer.K();
            if (changedActivity || activityCallback == empty) {
                activityCallback = new ActivityCallback(activity, signInState, null, 3);
                composer.g0(activityCallback);
            }
            Function1 requestUnlock = (Function1) activityCallback;

            Object unlockBusyValue = composer.K();
            if (unlockBusyValue == empty) {
                unlockBusyValue = uv.Q(Boolean.FALSE);
                composer.g0(unlockBusyValue);
            }
            MutableState unlockBusy = (MutableState) unlockBusyValue;

            Object unlockErrorValue = composer.K();
            if (unlockErrorValue == empty) {
                unlockErrorValue = uv.Q(null);
                composer.g0(unlockErrorValue);
            }
            MutableState unlockError = (MutableState) unlockErrorValue;

            // telemetry is null until the view model provides a TelemetryChoice; until then the
            // privacy section has no telemetry row.
            State telemetry = qw.l(vm.telemetry, composer);

            Object telemetryBusyValue = composer.K();
            if (telemetryBusyValue == empty) {
                telemetryBusyValue = uv.Q(Boolean.FALSE);
                composer.g0(telemetryBusyValue);
            }
            MutableState telemetryBusy = (MutableState) telemetryBusyValue;

            Object telemetryErrorValue = composer.K();
            if (telemetryErrorValue == empty) {
                telemetryErrorValue = uv.Q(null);
                composer.g0(telemetryErrorValue);
            }
            MutableState telemetryError = (MutableState) telemetryErrorValue;

            // Starts false; the promo row's PromoLambda receives this state, and the code-entry
            // dialog at the end of this function is composed only while it reads true.
            Object showPromoValue = composer.K();
            if (showPromoValue == empty) {
                showPromoValue = uv.Q(Boolean.FALSE);
                composer.g0(showPromoValue);
            }
            MutableState showPromoDialog = (MutableState) showPromoValue;

            State capabilities = qw.l(vm.capabilities, composer);

            // The loader is rebuilt when repo changes and then passed to ds.h with ae2.a as its
            // key value; that key is the same for the view-model collectors below.
            boolean changedRepo = composer.h(repo);
            Object lockSettingsLoader = composer.K();
            if (changedRepo || lockSettingsLoader == empty) {
                lockSettingsLoader = new ProjectIconLoader(repo, lockSettingsState, null, 0);
                composer.g0(lockSettingsLoader);
            }
            fh0 loadLockSettings = (fh0) lockSettingsLoader;
            Unit unit = ae2.a;
            ds.h(loadLockSettings, composer, unit);

            boolean changedVm = composer.h(vm);
            Object vaultCollector = composer.K();
            if (changedVm || vaultCollector == empty) {
                vaultCollector = new VaultCollector(vm, null, 0);
                composer.g0(vaultCollector);
            }
            ds.h((fh0) vaultCollector, composer, unit);

            // Plain | rather than || so composer.h runs for both repo and vm on every pass,
            // whichever one reports a change.
            boolean changedRepoOrVm = composer.h(repo) | composer.h(vm);
            Object repoCollector = composer.K();
            if (changedRepoOrVm || repoCollector == empty) {
                repoCollector = new VaultCollector2(repo, vm, null, 2);
                composer.g0(repoCollector);
            }
            ds.h((fh0) repoCollector, composer, unit);

            Modifier fillSize = dz1.c;
            WeakHashMap insetsHolders = bk2.w;
            Modifier settingsModifier = nf2.L(fillSize, x62.d(composer).f);
            Arrangement topArrangement = f00.c;
            Alignment startAlignment = u4.t;
            MeasurePolicy columnPolicy = vs.a(topArrangement, startAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier columnModifier = el2.D(composer, settingsModifier);
            cv.d.getClass();
            composer.Z();
            boolean inserting = composer.S;
            Function0 nodeFactory = cs0.U;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            Function2 setPolicy = u4.F;
            x62.m(setPolicy, composer, columnPolicy);
            Function2 setLocals = u4.E;
            x62.m(setLocals, composer, locals);
            Integer compositeKey = hashCode;
            Function2 setKey = u4.G;
            x62.m(setKey, composer, compositeKey);
            x62.j(composer);
            Function2 setModifier = u4.D;
            x62.m(setModifier, composer, columnModifier);

            // Section title for the first group; the later titles use ComposeComponents.SectionHeader
            // with start padding 16 and top padding 8.
            ComposeComponents.TopBar("Account", null, false, false, null, composer, 54, 28);

            qg cardAlignment = new qg(0);
            float cardSpacing = cardPadding;
            Arrangement cardArrangement = new Arrangement(cardSpacing, cardAlignment);
            // Content column: full size, horizontal padding 16, a further 4 and 24 through o01.M,
            // then the x62.d inset value e.
            Modifier contentModifier = nf2.L(
                o01.M(o01.K(n8.B(fillSize, n8.w(composer)), 16.0F, 0.0F, 2), 0.0F, 4.0F, 0.0F, 24.0F, 5),
                x62.d(composer).e
            );
            // Built with cardArrangement, so consecutive children are separated by cardPadding
            // (16).
            MeasurePolicy contentPolicy = vs.a(cardArrangement, startAlignment, composer, 6);
            int contentHashCode = Long.hashCode(composer.T);
            CompositionLocalMap contentLocals = composer.l();
            Modifier contentNodeModifier = el2.D(composer, contentModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            x62.m(setPolicy, composer, contentPolicy);
            x62.m(setLocals, composer, contentLocals);
            v5.t(contentHashCode, composer, setKey, composer);
            x62.m(setModifier, composer, contentNodeModifier);

            // dirty & 0xe passes summary's own three bits straight on, since summary is also
            // AccountHeader's first parameter and so uses the same slot.
            AccountHeader(summary, composer, dirty & 0xe);

            String fingerprint = summary.getFingerprint();
            // Plain | so context, summary and deviceSettings are all checked each pass; a change
            // to any of them replaces the copy action given to FingerprintCard.
            boolean changedCopy = composer.h(context) | composer.h(summary) | composer.h(deviceSettings);
            Object copyFingerprint = composer.K();
            if (changedCopy || copyFingerprint == empty) {
                copyFingerprint = new ProjectActionsLambda(context, summary, deviceSettings, 0);
                composer.g0(copyFingerprint);
            }
            FingerprintCard(fingerprint, (Function0) copyFingerprint, composer, 0);

            composer.W(-1659325912);
            List accountRows = ds.D();
            String googleEmail = summary.getGoogleEmail();
            Capabilities signInCapabilities;
            // The Google row needs password login plus either a linked Google email or
            // capabilities that report Google sign-in. For example, password login with no Google
            // email and capabilities still null gives no row; the capabilities read is skipped
            // when googleEmail is non-null.
            if (summary.getPasswordLogin() && (googleEmail != null
                    || (signInCapabilities = (Capabilities) capabilities.getValue()) != null
                    && signInCapabilities.getGoogleSignIn())) {
                composer.W(768604679);
                accountRows.add(oo0.A(256788927, new SettingsLambda4(googleEmail, onGoogleSignIn), composer));
            } else {
                composer.W(-1951920044);
            }
            composer.p(false);

            Capabilities capabilitiesValue = (Capabilities) capabilities.getValue();
            PlanSummary plan = summary.getPlan();
            // The promo row needs capabilities loaded with promo codes enabled and a plan on the
            // summary; with either missing the branch still calls W and p(false) but adds nothing.
            if (capabilitiesValue != null && capabilitiesValue.getPromoCodes() && plan != null) {
                composer.W(768628515);
                accountRows.add(oo0.A(-1470161162, new PromoLambda(showPromoDialog, 0), composer));
            } else {
                composer.W(-1951920044);
            }
            composer.p(false);

            // These five rows are always present, in this order, after the optional Google and
            // promo rows; the integer in each SettingsLambda selects which row it draws.
            accountRows.add(oo0.A(-521540444, new SettingsLambda(onAccountRow1, 0), composer));
            accountRows.add(oo0.A(-2120377189, new SettingsLambda(onAccountRow2, 1), composer));
            accountRows.add(oo0.A(-682324324, new SettingsLambda(onAccountRow3, 2), composer));
            accountRows.add(oo0.A(755728541, new SettingsLambda(onAccountRow4, 3), composer));
            accountRows.add(oo0.A(-2101185890, new SettingsLambda(onAccountRow5, 4), composer));
            List accountList = ds.x(accountRows);
            composer.p(false);
            // 0 leaves the rows slot empty, so SectionGroup compares the new list itself.
            SectionGroup(accountList, composer, 0);

            // 6 sets both bits of the rows slot, so SectionGroup skips its own comparison for this
            // freshly built two-row list.
            SectionGroup(ds.T(new fh0[]{
                oo0.A(1757557749, new SettingsLambda(onSecondSectionRow, 5), composer),
                oo0.A(1618772342, new SettingsLambda2(vm), composer)
            }), composer, 6);

            Modifier modifierCompanion = h31.a;
            ComposeComponents.SectionHeader("Locking", o01.M(modifierCompanion, 16.0F, 8.0F, 0.0F, 0.0F, 12), composer, 54, 0);

            composer.W(-1659214853);
            List lockingRows = ds.D();
            // Until lockSettingsState is filled, neither lock row is added and the branch only
            // calls W and p(false).
            LockSettings lockSettings = (LockSettings) lockSettingsState.getValue();
            if (lockSettings == null) {
                composer.W(100406035);
                composer.p(false);
            } else {
                composer.W(100406036);
                // Both rows receive the same scope, lock error and busy states, lockSettingsState,
                // repo and loaded lockSettings; only the first constructor argument (0 or 1) tells
                // them apart.
                lockingRows.add(oo0.A(-602157417, new DeviceUnlockLambda(
                    0,
                    coroutineScope,
                    lockError,
                    lockBusy,
                    lockSettingsState,
                    repo,
                    lockSettings
                ), composer));
                lockingRows.add(oo0.A(1268008590, new DeviceUnlockLambda(
                    1,
                    coroutineScope,
                    lockBusy,
                    lockError,
                    lockSettingsState,
                    repo,
                    lockSettings
                ), composer));
                composer.p(false);
            }

            // The device-unlock row appears when unlocking is on, or when it is off but
            // deviceUnlockAvailable is true. If it is on and reported unavailable, the row still
            // shows, with unlockEnabled true.
            boolean unlockEnabled = (DeviceUnlock) deviceUnlock.getValue() != DeviceUnlock.OFF;
            if (!unlockEnabled && !(Boolean) deviceUnlockAvailable.getValue()) {
                composer.W(88626780);
                composer.p(false);
            } else {
                composer.W(1804386712);
                lockingRows.add(oo0.A(711632375, new BiometricSettingsContent(
                    unlockEnabled,
                    authenticator,
                    coroutineScope,
                    requestUnlock,
                    vm,
                    deviceUnlockAvailable,
                    unlockBusy,
                    unlockError
                ), composer));
                composer.p(false);
            }
            List lockingList = ds.x(lockingRows);
            composer.p(false);
            SectionGroup(lockingList, composer, 0);

            ComposeComponents.SectionHeader("Privacy and look", o01.M(modifierCompanion, 16.0F, 8.0F, 0.0F, 0.0F, 12), composer, 54, 0);

            composer.W(-1659111882);
            List privacyRows = ds.D();
            // A null telemetry value gives no row, and the single p(false) after the if and else
            // closes whichever W branch ran.
            TelemetryChoice telemetryChoice = (TelemetryChoice) telemetry.getValue();
            if (telemetryChoice == null) {
                composer.W(813690692);
            } else {
                composer.W(813690693);
                privacyRows.add(oo0.A(-744876810,
                    new ScreenContentLambda2(telemetryChoice, coroutineScope, vm, telemetryBusy, telemetryError, 0),
                    composer));
            }
            composer.p(false);
            // The appearance row is always last in the privacy group, after any telemetry row.
            privacyRows.add(oo0.A(-1654182243, new SessionLambda(appearance), composer));
            List privacyList = ds.x(privacyRows);
            composer.p(false);
            SectionGroup(privacyList, composer, 0);

            // The account error text sits just above the group whose last row uses accountBusy and
            // accountError.
            ComposeComponents.ErrorText((String) accountError.getValue(), o01.K(modifierCompanion, 16.0F, 0.0F, 2), composer, 48, 0);

            SectionGroup(ds.T(new fh0[]{
                oo0.A(905729272, new PromoLambda(errorState, 1), composer),
                oo0.A(766943865, new ScreenContentLambda2(colors, coroutineScope, vm, accountBusy, accountError, 1), composer)
            }), composer, 6);

            // The version line is dropped when appVersion is null, its c field is null, or the
            // text from l22.u0 is empty; otherwise it reads "Version " followed by that text.
            String versionInfo = vm.appVersion;
            String rawVersion;
            String version;
            if (versionInfo == null || (rawVersion = versionInfo) == null
                    || (version = l22.u0(rawVersion).toString()) == null || version.length() <= 0) {
                version = null;
            }
            if (version == null) {
                composer.W(109104332);
                composer.p(false);
            } else {
                composer.W(109104333);
                String versionLabel = "Version ".concat(version);
                long versionSize = e92.e(12);
                long versionColor = colors.s;
                c82.b(versionLabel, dz1.a, versionColor, versionSize, null, null, null, 0L, null, new i52(3), 0L, 0,
                        false, 0, 0, null, composer, 24624, 0, 261096);
                composer.p(false);
            }
            // These close the content column and then the outer column; the error and code-entry
            // dialogs below are composed after both.
            composer.p(true);
            composer.p(true);

            // The error dialog appears while errorState holds a gv0; its dismiss action,
            // SettingsLambda3 variant 7 on errorState, is created once and reused.
            GlobalError error = (GlobalError) errorState.getValue();
            if (error == null) {
                composer.W(-1040354739);
                composer.p(false);
            } else {
                composer.W(-1040354738);
                Object clearError = composer.K();
                if (clearError == empty) {
                    // SettingsLambda3 is shared across this file; the integer picks the action,
                    // e.g. 0, 2, 3, 5, 6 and 7 with different states.
                    clearError = new SettingsLambda3(errorState, 7);
                    composer.g0(clearError);
                }
                Visuals.errorDialog(error, (Function0) clearError, composer, 48);
                composer.p(false);
            }

            // While showPromoDialog is true, the confirm action (ChangeEmailLambda with
            // deviceSettings and the flag) is rebuilt whenever deviceSettings changes; the cancel
            // action is created once.
            if ((Boolean) showPromoDialog.getValue()) {
                composer.W(-1040263164);
                boolean changedDeviceSettings = composer.h(deviceSettings);
                Object confirmAction = composer.K();
                if (changedDeviceSettings || confirmAction == empty) {
                    confirmAction = new ChangeEmailLambda(deviceSettings, showPromoDialog, 0);
                    composer.g0(confirmAction);
                }
                Function1 onConfirm = (Function1) confirmAction;
                Object cancelAction = composer.K();
                if (cancelAction == empty) {
                    cancelAction = new SettingsLambda3(showPromoDialog, 0);
                    composer.g0(cancelAction);
                }
                // vm sits in bits 4–6 here and in bits 1–3 of ChangeEmailDialog, so dirty >> 3 &
                // 0xe moves its pair over: an unchanged vm (16) becomes 2. The | 0x180 fills the
                // third slot, onDismiss, with both bits.
                ChangeEmailDialog(vm, onConfirm, (Function0) cancelAction, composer, dirty >> 3 & 0xe | 0x180);
            } else {
                composer.W(-1057650196);
            }
            composer.p(false);
        } else {
            composer.Q();
        }

        // The stored lambda captures all twelve arguments and the original changed value.
        RecomposeScope restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new SettingsScreenLambda(
                summary,
                vm,
                repo,
                appearance,
                deviceSettings,
                onSecondSectionRow,
                onAccountRow1,
                onAccountRow2,
                onAccountRow3,
                onAccountRow4,
                onAccountRow5,
                onGoogleSignIn,
                changed
            );
        }
    }

    /**
     * Starts one background job that receives repo, lockSettings, unlockRefState and both state
     * flags. Calls made while unlockingState is true return at once, so repeated taps start only
     * one job.
     */
    public static final void runDeviceUnlock(
        CoroutineScope scope,
        MutableState unlockingState,
        MutableState triggerState,
        ProjectIconRepository repo,
        MutableState unlockRefState,
        LockSettings lockSettings
    ) {
        if ((Boolean) unlockingState.getValue()) {
            return;
        }
        // The other state is cleared to null before the busy flag is set and the job starts, so a
        // value from a previous run is gone first.
        triggerState.setValue(null);
        unlockingState.setValue(Boolean.TRUE);
        // f00.H gets the scope, a null second argument, UnlockRunnable variant 0 and 3;
        // submitIfValid reuses the same class as variant 1.
        f00.H(scope, null, new UnlockRunnable((Object) repo, (Object) lockSettings, (Object) unlockRefState,
                (Object) triggerState, (Object) unlockingState, (Continuation) null, 0), 3);
    }

    /**
     * A tappable row: an icon (or the kx.b view while loading), a title with an optional subtitle
     * taking the remaining width, and an optional chevron. A non-null tint colours both the icon
     * and the title.
     */
    public static final void SettingsRow(
        ImageVector icon,
        String title,
        Function0 onClick,
        String subtitle,
        Color tint,
        boolean enabled,
        boolean loading,
        boolean showChevron,
        Composer composer,
        int changed,
        int defaults
    ) {
        composer.X(1218020425);

        int dirty;
        // title is slot 2 (bits 4–6). The icon slot (bits 1–3) is never computed here and keeps
        // whatever the caller passed.
        if ((changed & 0x30) == 0) {
            dirty = (composer.f(title) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // Default bits in defaults: 8 subtitle, 0x10 tint, 0x20 enabled, 0x40 loading, 0x80
        // chevron. A defaulted parameter gets both bits of its slot, e.g. 0xc00 for subtitle, and
        // is not compared.
        int subtitleDefault = defaults & 8;
        String subtitleValue = subtitle;
        if (subtitleDefault != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= composer.f(subtitle) ? 2048 : 1024;
        }
        int tintDefault = defaults & 0x10;
        Color tintValue = tint;
        if (tintDefault != 0) {
            dirty |= 0x6000;
        } else {
            dirty |= composer.f(tint) ? 16384 : 8192;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else {
            dirty |= composer.g(enabled) ? 131072 : 65536;
        }
        int loadingDefault = defaults & 0x40;
        if (loadingDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.g(loading) ? 1048576 : 524288;
        }
        int chevronDefault = defaults & 0x80;
        if (chevronDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.g(showChevron) ? 8388608 : 4194304;
        }

        // Mask 0x492493 covers bit 0 and eight slots; the body is skipped only for the
        // all-unchanged pattern 0x492492 (4793490).
        if (composer.N(dirty & 1, (dirty & 0x492493) != 4793490)) {
            // Defaults apply only inside the body: subtitle null, tint null, enabled true, loading
            // false, chevron hidden. With defaults 0x48 only the subtitle and loading are
            // replaced.
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            if (tintDefault != 0) {
                tintValue = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            if (chevronDefault != 0) {
                showChevron = false;
            }

            Alignment verticalAlignment = u4.r;
            qg spacingAlignment = new qg(0);
            float gap = rowPadding;
            Arrangement arrangement = new Arrangement(gap, spacingAlignment);
            // The row's click handling takes enabled and onClick, so a disabled row passes enabled
            // false and the same onClick; height comes from largeIconSize and padding is (16, 8).
            Modifier rowModifier = o01.J(
                dz1.d(o01.q(dz1.a, enabled, null, new dp1(0), onClick, 10), largeIconSize, Float.NaN),
                sectionPadding,
                8.0F
            );
            MeasurePolicy rowPolicy = zp1.a(arrangement, verticalAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier modifier = el2.D(composer, rowModifier);
            cv.d.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(cs0.U);
            } else {
                composer.j0();
            }

            x62.m(u4.F, composer, rowPolicy);
            x62.m(u4.E, composer, locals);
            Integer compositeKey = hashCode;
            x62.m(u4.G, composer, compositeKey);
            x62.j(composer);
            x62.m(u4.D, composer, modifier);

            // Re-slots bits for ProgressIndicator: tint bits 13–15 >> 9 land in 4–6, loading bits
            // 19–21 >> 12 land in 7–9, and 6 marks the icon pair. For example a changed tint,
            // 16384, becomes 32.
            ProgressIndicator(icon, tintValue, loading, composer, dirty >> 9 & 0x70 | 6 | dirty >> 12 & 0x380, 0);

            long titleColor;
            // Without a tint the title uses the theme colour q; with one it uses tintValue.a, the
            // same colour the icon gets.
            if (tintValue == null) {
                composer.W(-1553900370);
                titleColor = ((ColorScheme) composer.j(os.a)).q;
                composer.p(false);
            } else {
                composer.W(-1553901424);
                composer.p(false);
                titleColor = tintValue.a;
            }
            // Title bits 4–6 >> 3 become InfoRow's slot 1 and subtitle bits 10–12 >> 6 become slot
            // 2, e.g. an unchanged subtitle, 1024, becomes 16.
            InfoRow(
                title,
                subtitleValue,
                new LayoutWeightElement(1.0F, true),
                titleColor,
                composer,
                dirty >> 3 & 0xe | dirty >> 6 & 0x70,
                0
            );

            if (showChevron) {
                composer.W(-1553898255);
                ChevronIcon(0, composer);
            } else {
                composer.W(-950337411);
            }
            composer.p(false);

            composer.p(true);
        } else {
            composer.Q();
        }

        RecomposeScope restartScope = composer.r();
        if (restartScope != null) {
            // Captures subtitleValue and tintValue after defaults may have nulled them, together
            // with the same defaults bits, so running this lambda applies the defaults again and
            // gets the same values.
            restartScope.d = new ComposableCallWrapper(
                icon,
                title,
                onClick,
                subtitleValue,
                tintValue,
                enabled,
                loading,
                showChevron,
                changed,
                defaults
            );
        }
    }

    /**
     * Shows a dialog for choosing the appearance mode. The choice in progress is kept in
     * modeState, and onSelect and onDismiss go to the confirm and dismiss blocks.
     */
    public static final void AppearanceOption(
        AppearanceMode selectedMode,
        Function1 onSelect,
        Function0 onDismiss,
        Composer composer,
        int changed
    ) {
        composer.X(-1833177601);

        // selectedMode is compared by its ordinal through composer.d, and onSelect by composer.h;
        // onDismiss's bits come only from changed.
        int dirty = changed | (composer.d(selectedMode.ordinal()) ? 4 : 2) | (composer.h(onSelect) ? 32 : 16);

        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            // modeState is seeded from selectedMode only on the first pass; later values of
            // selectedMode are not copied into it while the dialog stays in place.
            Object rememberedState = composer.K();
            if (rememberedState == iv.a) {
                rememberedState = uv.Q(selectedMode);
                composer.g0(rememberedState);
            }
            MutableState modeState = (MutableState) rememberedState;

            ColorScheme colors = (ColorScheme) composer.j(os.a);
            // colors.G is also the container colour of the idle-timeout dropdown.
            long containerColor = colors.G;

            // n8.a gets onDismiss, a block with onSelect and modeState, a block with onDismiss,
            // nf2.b, and a block with modeState, plus containerColor.
            n8.a(
                onDismiss,
                oo0.A(-690450761, new AppearanceLambda(onSelect, modeState, colors, 0), composer),
                null,
                oo0.A(-1783085963, new AppearanceLambda2(1, onDismiss, colors), composer),
                null,
                nf2.b,
                oo0.A(-1274555118, new AppearanceLambda2(0, modeState, colors), composer),
                null,
                containerColor,
                0L,
                0L,
                0L,
                null,
                composer,
                1772598,
                16020
            );
        } else {
            composer.Q();
        }

        RecomposeScope restartScope = composer.r();
        if (restartScope != null) {
            // AppearanceLambda variant 1 is this function's stored lambda; variant 0 is the
            // confirm block built above.
            restartScope.d = new AppearanceLambda(changed, 1, onSelect, selectedMode, onDismiss);
        }
    }

    /**
     * One row showing the current appearance mode with a chevron; tapping it opens
     * AppearanceOption, whose selection goes back to appearance.
     */
    public static final void AppearanceSection(SettingsAppearance appearance, Composer composer, int changed) {
        composer.X(-1253338564);

        int dirty = changed | (composer.h(appearance) ? 4 : 2);

        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            // currentMode follows appearance.mode through qw.l, so the row text and the dialog's
            // starting mode track it.
            State currentMode = qw.l(appearance.mode, composer);

            Object rememberedBool = composer.K();
            Object empty = iv.a;
            if (rememberedBool == empty) {
                rememberedBool = uv.Q(Boolean.FALSE);
                composer.g0(rememberedBool);
            }
            MutableState expanded = (MutableState) rememberedBool;

            Alignment verticalAlignment = u4.r;
            qg spacingAlignment = new qg(0);
            float gap = rowPadding;
            Arrangement arrangement = new Arrangement(gap, spacingAlignment);
            Modifier fillWidth = dz1.a;
            dp1 role = new dp1(0);
            // The open action is SettingsLambda3 variant 2 on expanded, created once and reused.
            Object openAction = composer.K();
            if (openAction == empty) {
                openAction = new SettingsLambda3(expanded, 2);
                composer.g0(openAction);
            }
            Modifier rowModifier = o01.J(
                dz1.d(o01.q(fillWidth, false, "Change appearance", role, (Function0) openAction, 9), largeIconSize, Float.NaN),
                sectionPadding,
                8.0F
            );
            MeasurePolicy rowPolicy = zp1.a(arrangement, verticalAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier modifier = el2.D(composer, rowModifier);
            cv.d.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(cs0.U);
            } else {
                composer.j0();
            }

            x62.m(u4.F, composer, rowPolicy);
            x62.m(u4.E, composer, locals);
            Integer compositeKey = hashCode;
            x62.m(u4.G, composer, compositeKey);
            x62.j(composer);
            x62.m(u4.D, composer, modifier);

            // 6 sets both icon bits, and defaults 6 (2 | 4) make tint null and loading false, so
            // the icon always uses the theme colour s.
            ProgressIndicator(sp0.J, null, false, composer, 6, 6);

            String modeText;
            // Ordinal 0 → "Match the system", 1 → "Light", 2 → "Dark"; any other value calls
            // qg.j() and returns.
            switch (((AppearanceMode) currentMode.getValue()).ordinal()) {
                case 0:
                    modeText = "Match the system";
                    break;
                case 1:
                    modeText = "Light";
                    break;
                case 2:
                    modeText = "Dark";
                    break;
                default:
                    qg.j();
                    return;
            }

            // Defaults 8 and 0L make InfoRow use the theme colour q for "Appearance".
            InfoRow("Appearance", modeText, new LayoutWeightElement(1.0F, true), 0L, composer, 6, 8);

            ChevronIcon(0, composer);

            // Closes the row before the dialog is composed, so the dialog is not one of the row's
            // children.
            composer.p(true);

            if ((Boolean) expanded.getValue()) {
                composer.W(-2057721635);

                AppearanceMode selectedMode = (AppearanceMode) currentMode.getValue();

                // (dirty & 0xe) == 4 is appearance reported changed; AppearanceLambda3 variant 1
                // then gets the new appearance together with expanded.
                boolean changedSelection = (dirty & 0xe) == 4 || composer.h(appearance);
                Object onSelected = composer.K();
                if (changedSelection || onSelected == empty) {
                    onSelected = new AppearanceLambda3(1, appearance, expanded);
                    composer.g0(onSelected);
                }
                Function1 onSelect = (Function1) onSelected;

                Object onDismiss = composer.K();
                if (onDismiss == empty) {
                    onDismiss = new SettingsLambda3(expanded, 3);
                    composer.g0(onDismiss);
                }

                // 384 (0x180) fills onDismiss's slot; the other two slots are worked out inside
                // AppearanceOption.
                AppearanceOption(selectedMode, onSelect, (Function0) onDismiss, composer, 384);
            } else {
                composer.W(-2087422394);
            }

            composer.p(false);
        } else {
            composer.Q();
        }

        RecomposeScope restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new SessionLambda(changed, appearance);
        }
    }

    /**
     * Draws a list of row lambdas through ComposeComponents.CardList, or nothing when the list is empty.
     */
    public static final void SectionGroup(List rows, Composer composer, int changed) {
        composer.X(-254837793);

        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(rows) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            // An empty list adds no group; the W and p(false) calls still run on both paths.
            if (!rows.isEmpty()) {
                composer.W(-85980147);
                ComposeComponents.CardList(rows, null, composer, dirty & 0xe);
            } else {
                composer.W(1607748387);
            }
            composer.p(false);
        } else {
            composer.Q();
        }

        RecomposeScope restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new SettingsPartRestart(changed, 1, rows);
        }
    }

    /**
     * A card row showing the key fingerprint with a caption and a copy button that runs onCopy.
     */
    public static final void FingerprintCard(
        String fingerprint,
        Function0 onCopy,
        Composer composer,
        int changed
    ) {
        composer.X(909086864);

        // Both parameters are always compared here, whatever the caller passed; mask 0x13 against
        // 0x12 skips the body only when both read unchanged and bit 0 is clear.
        int dirty = changed | (composer.f(fingerprint) ? 4 : 2) | (composer.h(onCopy) ? 32 : 16);

        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            ColorScheme colors = (ColorScheme) composer.j(os.a);

            Alignment verticalAlignment = u4.r;
            Arrangement arrangement = new Arrangement(8.0F, new qg(0));
            KlavynColors cardShape = ComposeThemeCache.current(composer);
            Modifier modifierCompanion = h31.a;
            Modifier cardModifier = o01.L(ComposeComponents.cardModifier(modifierCompanion, cardShape), 16.0F, 14.0F, 4.0F, 14.0F);
            MeasurePolicy rowPolicy = zp1.a(arrangement, verticalAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier modifier = el2.D(composer, cardModifier);
            cv.d.getClass();
            composer.Z();
            boolean inserting = composer.S;
            Function0 nodeFactory = cs0.U;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            Function2 setPolicy = u4.F;
            x62.m(setPolicy, composer, rowPolicy);
            Function2 setLocals = u4.E;
            x62.m(setLocals, composer, locals);
            Integer compositeKey = hashCode;
            Function2 setKey = u4.G;
            x62.m(setKey, composer, compositeKey);
            x62.j(composer);
            Function2 setModifier = u4.D;
            x62.m(setModifier, composer, modifier);

            // The text column gets ss0(1.0F, true), the same value rows give InfoRow, and the copy
            // button follows it inside the row.
            LayoutWeightElement columnWeight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = vs.a(f00.c, u4.t, composer, 0);
            int columnHashCode = Long.hashCode(composer.T);
            CompositionLocalMap columnLocals = composer.l();
            Modifier columnModifier = el2.D(composer, columnWeight);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            x62.m(setPolicy, composer, columnPolicy);
            x62.m(setLocals, composer, columnLocals);
            v5.t(columnHashCode, composer, setKey, composer);
            x62.m(setModifier, composer, columnModifier);

            ComposeComponents.SectionHeader("Your key", null, composer, 6, 2);

            long fingerprintSize = e92.e(15);
            long fingerprintLineHeight = e92.e(22);
            // The fingerprint is drawn at 15 with line height 22, letter spacing 0.45 from e92.d,
            // and the o42.c value in the slot where the other text calls here pass null.
            long letterSpacing = e92.d(0.45);
            long fingerprintColor = colors.q;
            c82.b(fingerprint, o01.K(modifierCompanion, 0.0F, 4.0F, 1), fingerprintColor, fingerprintSize, null, null,
                    o42.c, letterSpacing, null, null, fingerprintLineHeight, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x6006030, 48, 259688);

            long hintSize = e92.e(12);
            long hintLineHeight = e92.e(16);
            c82.b("Read this to people who share with you, so they can check it is you.", null, colors.s, hintSize,
                    null, null, null, 0L, null, null, hintLineHeight, 0, false, 0, 0, null, composer, 24582, 48,
                    260074);

            composer.p(true);

            // onCopy's bits 4–6 << 3 move to slot 3 (7–9), its position in ComposeComponents.LabeledIconButton; 0x36 fills the
            // two constant slots before it.
            ComposeComponents.LabeledIconButton(sp0.c, "Copy your key fingerprint", onCopy, false, composer, dirty << 3 & 0x380 | 0x36);

            composer.p(true);
        } else {
            composer.Q();
        }

        RecomposeScope restartScope = composer.r();
        if (restartScope != null) {
            // SettingsLambda4 is reused: three arguments here (with changed), two for the Google
            // sign-in row.
            restartScope.d = new SettingsLambda4(fingerprint, onCopy, changed);
        }
    }

    /**
     * Row showing the current idle-lock choice with a dropdown of options, and the description
     * text below. Picking an entry calls onSelect, and enabled controls whether the row's click
     * handling is enabled.
     */
    public static final void IdleTimeoutSection(
        LockSettings lockSettings,
        String description,
        boolean enabled,
        Function1 onSelect,
        Composer composer,
        int changed
    ) {
        composer.X(1657117677);

        // All four parameters are always compared; the mask 0x493 against 0x492 (1170) skips the
        // body only when all read unchanged and bit 0 is clear.
        int dirty = changed | (composer.h(lockSettings) ? 4 : 2) | (composer.f(description) ? 32 : 16)
                | (composer.g(enabled) ? 256 : 128) | (composer.h(onSelect) ? 2048 : 1024);

        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            Object rememberedState = composer.K();
            Object empty = iv.a;
            if (rememberedState == empty) {
                rememberedState = uv.Q(Boolean.FALSE);
                composer.g0(rememberedState);
            }
            MutableState expanded = (MutableState) rememberedState;

            ColorScheme colors = (ColorScheme) composer.j(os.a);

            ULong idleTimeout = lockSettings.getIdleTimeoutSecs_6VbMDqA();
            List options = idleTimeoutOptions;

            // Linear scan of the presets using ds.u for comparison, stopping at the first match.
            boolean knownTimeout = false;
            for (Object option : options) {
                if (ds.u(((od1) option).f, idleTimeout)) {
                    knownTimeout = true;
                    break;
                }
            }

            // A timeout that is not one of the presets is listed first with its own label.
            if (!knownTimeout) {
                // The extra entry's label is the value's string form followed by " seconds", and
                // it is placed before the presets in a new local list.
                String secondsLabel = idleTimeout + " seconds";
                options = cs.v0(ds.S(new od1(idleTimeout, secondsLabel)), options);
            }

            // Takes the first entry matching the current value. If none matches, qg.g gets the
            // message and the function returns without drawing.
            Iterator iterator = options.iterator();
            od1 selected;
            do {
                if (!iterator.hasNext()) {
                    qg.g("Collection contains no element matching the predicate.");
                    return;
                }
                selected = (od1) iterator.next();
            } while (!ds.u(selected.f, idleTimeout));
            String selectedLabel = (String) selected.g;

            Modifier fillWidth = dz1.a;
            MeasurePolicy columnPolicy = vs.a(f00.c, u4.t, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier columnModifier = el2.D(composer, fillWidth);
            cv.d.getClass();
            composer.Z();
            boolean inserting = composer.S;
            Function0 nodeFactory = cs0.U;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            Function2 setPolicy = u4.F;
            x62.m(setPolicy, composer, columnPolicy);
            Function2 setLocals = u4.E;
            x62.m(setLocals, composer, locals);
            Integer compositeKey = hashCode;
            Function2 setKey = u4.G;
            x62.m(setKey, composer, compositeKey);
            x62.j(composer);
            Function2 setModifier = u4.D;
            x62.m(setModifier, composer, columnModifier);

            Alignment verticalAlignment = u4.r;
            qg spacingAlignment = new qg(0);
            float gap = rowPadding;
            Arrangement arrangement = new Arrangement(gap, spacingAlignment);
            // Role dp1(6) here, against dp1(0) on the other clickable rows.
            dp1 role = new dp1(6);
            Object openAction = composer.K();
            if (openAction == empty) {
                openAction = new SettingsLambda3(expanded, 5);
                composer.g0(openAction);
            }
            Modifier clickableModifier = dz1.d(o01.q(fillWidth, enabled, null, role, (Function0) openAction, 10), largeIconSize,
                    Float.NaN);
            float horizontalPadding = sectionPadding;
            Modifier paddedModifier = o01.J(clickableModifier, horizontalPadding, 8.0F);
            // The description lambda is rebuilt when the selected label changes and is given to
            // av1.b with true, so the row reports the current choice.
            boolean changedLabel = composer.f(selectedLabel);
            Object stateDescription = composer.K();
            if (changedLabel || stateDescription == empty) {
                stateDescription = new TextActionLambda(selectedLabel, 0);
                composer.g0(stateDescription);
            }
            Modifier rowModifier = av1.b(paddedModifier, true, (Function1) stateDescription);
            MeasurePolicy rowPolicy = zp1.a(arrangement, verticalAlignment, composer, 54);
            int rowHashCode = Long.hashCode(composer.T);
            CompositionLocalMap rowLocals = composer.l();
            Modifier rowNodeModifier = el2.D(composer, rowModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            x62.m(setPolicy, composer, rowPolicy);
            x62.m(setLocals, composer, rowLocals);
            v5.t(rowHashCode, composer, setKey, composer);
            x62.m(setModifier, composer, rowNodeModifier);

            ProgressIndicator(sp0.t, null, false, composer, 6, 6);

            InfoRow("Lock the vault after", selectedLabel, new LayoutWeightElement(1.0F, true), 0L, composer, 6, 8);

            // The dropdown is built inside this box, after the arrow icon, as the box's last
            // child.
            MeasurePolicy boxPolicy = gn.c(u4.h, false);
            int boxHashCode = Long.hashCode(composer.T);
            CompositionLocalMap boxLocals = composer.l();
            Modifier modifierCompanion = h31.a;
            Modifier boxModifier = el2.D(composer, modifierCompanion);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            x62.m(setPolicy, composer, boxPolicy);
            x62.m(setLocals, composer, boxLocals);
            v5.t(boxHashCode, composer, setKey, composer);
            x62.m(setModifier, composer, boxModifier);

            ImageVector dropdownIcon = sp0.Q;
            long iconColor = colors.s;
            float iconSize = smallIconSize;
            uk0.a(dropdownIcon, null, dz1.f(modifierCompanion, iconSize), iconColor, composer, 438, 0);

            boolean expandedValue = (Boolean) expanded.getValue();
            Object onDismiss = composer.K();
            if (onDismiss == empty) {
                onDismiss = new SettingsLambda3(expanded, 6);
                composer.g0(onDismiss);
            }

            // The menu is open while expanded is true; it closes through SettingsLambda3 variant 6
            // and lists the possibly extended options through IdleTimeoutLambda, which also gets
            // the current value, onSelect and expanded.
            ga.a(
                expandedValue,
                (Function0) onDismiss,
                null,
                0L,
                null,
                null,
                kp1.a(4.0F),
                colors.G,
                0.0F,
                oo0.A(-723069006, new IdleTimeoutLambda(options, idleTimeout, onSelect, colors, expanded), composer),
                composer,
                48,
                48,
                1852
            );

            // Closes the box and then the row; the description belongs to the outer column.
            composer.p(true);
            composer.p(true);

            // Start padding 16 + 24 + 16 = 56 puts the description under the title text, not under
            // the icon; the end is 16 and the bottom 12.
            ComposeComponents.ErrorText(
                description,
                o01.M(modifierCompanion, horizontalPadding + iconSize + gap, 0.0F, horizontalPadding, 12.0F, 2),
                composer,
                dirty >> 3 & 0xe | 0x30,
                0
            );

            composer.p(true);
        } else {
            composer.Q();
        }

        RecomposeScope restartScope = composer.r();
        if (restartScope != null) {
            // PassphraseDialogAction holds this function's arguments and changed.
            restartScope.d = new PassphraseDialogAction(lockSettings, description, enabled, onSelect, changed);
        }
    }

    /**
     * Dialog with a text value starting at "", a busy flag and an error, all kept across passes.
     * Dismissing goes through EmailLambda, which is given busy along with onDismiss.
     */
    public static final void ChangeEmailDialog(
        VaultViewModel vm,
        Function1 onConfirm,
        Function0 onDismiss,
        Composer composer,
        int changed
    ) {
        composer.X(1163315185);

        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(vm) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onConfirm) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onDismiss) ? 256 : 128;
        }

        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            // Scope, text, busy and error are created only when nothing is stored yet, so
            // reopening in place keeps them; they are handed to ChangeEmailContent as one set.
            Object coroutineScopeValue = composer.K();
            Object empty = iv.a;
            if (coroutineScopeValue == empty) {
                coroutineScopeValue = ds.C(composer);
                composer.g0(coroutineScopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) coroutineScopeValue;

            Object codeValue = composer.K();
            if (codeValue == empty) {
                codeValue = uv.Q("");
                composer.g0(codeValue);
            }
            MutableState code = (MutableState) codeValue;

            Object busyValue = composer.K();
            if (busyValue == empty) {
                busyValue = uv.Q(Boolean.FALSE);
                composer.g0(busyValue);
            }
            MutableState busy = (MutableState) busyValue;

            Object errorValue = composer.K();
            if (errorValue == empty) {
                errorValue = uv.Q(null);
                composer.g0(errorValue);
            }
            MutableState error = (MutableState) errorValue;

            // 256 is onDismiss reported changed; then the dismiss lambda is rebuilt with the new
            // callback.
            boolean changedDismiss = (dirty & 0x380) == 256;
            Object dismissAction = composer.K();
            if (changedDismiss || dismissAction == empty) {
                dismissAction = new EmailLambda(onDismiss, busy, 0);
                composer.g0(dismissAction);
            }

            // ComposeComponents.BottomSheet gets the dismiss lambda, false and the content block; 384 fills the content's
            // slot.
            ComposeComponents.BottomSheet(
                (Function0) dismissAction,
                false,
                oo0.A(903903486, new ChangeEmailContent(coroutineScope, vm, onConfirm, code, busy, error, onDismiss),
                        composer),
                composer,
                384,
                2
            );
        } else {
            composer.Q();
        }

        RecomposeScope restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ChangeEmailLambda2(vm, onConfirm, onDismiss, changed, 0);
        }
    }

    /**
     * Starts the submit job unless one is running or l22.n0 returns true for the current text.
     */
    public static final void submitIfValid(
        CoroutineScope scope,
        MutableState isBusy,
        MutableState password,
        MutableState errorState,
        VaultViewModel vaultViewModel,
        Function1 onDone
    ) {
        // Checking isBusy first means a second call during a running job does nothing, even with
        // new text.
        if (!(Boolean) isBusy.getValue() && !l22.n0((String) password.getValue())) {
            // Busy is set and the old error cleared before launching, so the job starts with no
            // error shown; UnlockRunnable variant 1 receives both states along with
            // vaultViewModel, onDone and the text.
            isBusy.setValue(Boolean.TRUE);
            errorState.setValue(null);
            f00.H(scope, null, new UnlockRunnable(vaultViewModel, onDone, password, isBusy, errorState, null, 1), 3);
        }
    }

    /**
     * A chevron made from the sp0.Q icon, which the idle-timeout dropdown also uses, turned a
     * quarter turn.
     */
    public static final void ChevronIcon(int changed, Composer composer) {
        composer.X(153422203);

        // The second argument is true only for non-zero changed; both calls in this file pass 0.
        if (composer.N(changed & 1, changed != 0)) {
            // -90 degrees normally, 90 when the value read through aw.n equals lr0.Rtl, so the
            // chevron turns the other way for that layout direction.
            float rotation = composer.j(aw.n) == lr0.Rtl ? 90.0F : -90.0F;

            ImageVector icon = sp0.Q;
            long tint = ((ColorScheme) composer.j(os.a)).s;

            Modifier modifier = dz1.f(h31.a, smallIconSize);
            uk0.a(icon, null,
                    rotation != 0.0F
                        ? oo0.u(modifier, 0.0F, 0.0F, 0.0F, 0.0F, rotation, 0L, null, false, 0L, 0L, 1048319)
                        : modifier,
                    tint, composer, 54, 0);
        } else {
            composer.Q();
        }

        RecomposeScope restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ScreenContentLambda(changed, 0);
        }
    }

    /**
     * Draws an icon at 24 in the tint colour or the theme colour s, or hands the icon to kx.b
     * instead when loading is true.
     */
    public static final void ProgressIndicator(
        ImageVector icon,
        Color tint,
        boolean loading,
        Composer composer,
        int changed,
        int defaults
    ) {
        composer.X(-1305968506);

        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // Default bits: 2 for tint (null), 4 for loading (false). A defaulted parameter gets both
        // bits of its slot and skips comparison.
        int tintDefault = defaults & 2;
        if (tintDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.f(tint) ? 32 : 16;
        }

        int loadingDefault = defaults & 4;
        if (loadingDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(loading) ? 256 : 128;
        }

        Color tintValue;
        // Mask 0x93 against 0x92 (146) skips the body only when all three slots read unchanged and
        // bit 0 is clear.
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            if (tintDefault != 0) {
                tintValue = null;
            } else {
                tintValue = tint;
            }
            if (loadingDefault != 0) {
                loading = false;
            }

            Modifier modifierCompanion = h31.a;
            float iconSize = smallIconSize;

            // While loading, tint is not used; the icon and a 24 size go to kx.b.
            if (loading) {
                composer.W(2001086548);
                kx.b(icon, dz1.f(modifierCompanion, iconSize), composer, dirty & 0xe | 0x1b0);
                composer.p(false);
            } else {
                composer.W(2001165722);
                long iconColor;
                if (tintValue == null) {
                    composer.W(-905275530);
                    iconColor = ((ColorScheme) composer.j(os.a)).s;
                    composer.p(false);
                } else {
                    composer.W(-905276584);
                    composer.p(false);
                    iconColor = tintValue.a;
                }
                uk0.a(icon, null, dz1.f(modifierCompanion, iconSize), iconColor, composer, dirty & 0xe | 0x1b0, 0);
                composer.p(false);
            }
        } else {
            // On the skip path tintValue keeps the caller's tint, so the stored lambda gets the
            // argument as given rather than a default.
            composer.Q();
            tintValue = tint;
        }

        RecomposeScope restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ProgressRestart(icon, tintValue, loading, changed, defaults);
        }
    }

    /**
     * Column of a primary text (16/24) and an optional secondary text (14/20, theme colour s).
     */
    public static final void InfoRow(
        String primaryText,
        String secondaryText,
        Modifier modifier,
        long primaryColor,
        Composer composer,
        int changed,
        int defaults
    ) {
        composer.X(-273438505);

        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(primaryText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(secondaryText) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        // With the colour defaulted (defaults & 8), its slot is set to 1024 and composer.e is not
        // called.
        if ((changed & 0xc00) == 0) {
            dirty |= (defaults & 8) == 0 && composer.e(primaryColor) ? 2048 : 1024;
        }

        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.S();
            // When changed has bit 0 and composer.x() is false, the given colour is kept even if
            // defaulted; otherwise a default takes the theme colour q. Either way a defaulted
            // colour clears bits 10–12.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else if ((defaults & 8) != 0) {
                primaryColor = ((ColorScheme) composer.j(os.a)).q;
                dirty &= ~0x1c00;
            }
            composer.q();

            MeasurePolicy columnPolicy = vs.a(f00.c, u4.t, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier columnModifier = el2.D(composer, modifier);
            cv.d.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(cs0.U);
            } else {
                composer.j0();
            }

            x62.m(u4.F, composer, columnPolicy);
            x62.m(u4.E, composer, locals);
            Integer compositeKey = hashCode;
            x62.m(u4.G, composer, compositeKey);
            x62.j(composer);
            x62.m(u4.D, composer, columnModifier);

            long primarySize = e92.e(16);
            long primaryLineHeight = e92.e(24);
            // dirty >> 3 moves the colour slot (10–12) to 7–9 for the first text and
            // secondaryText's slot (4–6) to 1–3 for the second.
            int shifted = dirty >> 3;
            c82.b(primaryText, null, primaryColor, primarySize, null, null, null, 0L, null, null, primaryLineHeight, 0,
                    false, 0, 0, null, composer, dirty & 0xe | 0x6000 | shifted & 0x380, 48, 260074);

            // A null secondaryText draws nothing beneath the primary text.
            if (secondaryText != null) {
                composer.W(1352544781);
                long secondarySize = e92.e(14);
                long secondaryLineHeight = e92.e(20);
                c82.b(secondaryText, null, ((ColorScheme) composer.j(os.a)).s, secondarySize, null, null, null, 0L, null, null,
                        secondaryLineHeight, 0, false, 0, 0, null, composer, shifted & 0xe | 0x6000, 48, 260074);
            } else {
                composer.W(1329918005);
            }

            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }

        RecomposeScope restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new InfoRowLambda(
                primaryText,
                secondaryText,
                modifier,
                primaryColor,
                changed,
                defaults
            );
        }
    }

    /**
     * A switch row built through ComposeComponents.SwitchRow with the title, checked state, subtitle and icon, plus a
     * description below indented to the title.
     */
    public static final void TextFieldRow(
        ImageVector icon,
        String title,
        boolean checked,
        boolean locked,
        String subtitle,
        String description,
        Function1 onCheckedChange,
        Composer composer,
        int changed
    ) {
        composer.X(-1431843392);

        // title is compared only when the caller left its slot empty; checked and locked are
        // always compared and ORed into the value.
        int flags = ((changed & 0x30) == 0 ? (composer.f(title) ? 32 : 16) | changed : changed)
                | (composer.g(checked) ? 256 : 128)
                | (composer.g(locked) ? 2048 : 1024);

        if ((changed & 0x6000) == 0) {
            flags |= composer.f(subtitle) ? 16384 : 8192;
        }

        if ((changed & 0x30000) == 0) {
            flags |= composer.f(description) ? 131072 : 65536;
        }

        // onCheckedChange is always compared, whatever the caller set in its slot.
        flags |= composer.h(onCheckedChange) ? 1048576 : 524288;

        // Mask 0x92493 covers bit 0 and seven slots; the all-unchanged pattern 0x92492 (599186)
        // skips the body.
        if (composer.N(flags & 1, (0x92493 & flags) != 599186)) {
            Modifier fillWidth = dz1.a;
            MeasurePolicy columnPolicy = vs.a(f00.c, u4.t, composer, 0);
            int hash = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier modifier = el2.D(composer, fillWidth);
            cv.d.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(cs0.U);
            } else {
                composer.j0();
            }

            x62.m(u4.F, composer, columnPolicy);
            x62.m(u4.E, composer, locals);
            Integer compositeKey = hash;
            x62.m(u4.G, composer, compositeKey);
            x62.j(composer);
            x62.m(u4.D, composer, modifier);

            float horizontalPadding = sectionPadding;
            PaddingValues padding = new PaddingValues(horizontalPadding, 8.0F, horizontalPadding, 8.0F);
            int shifted = flags >> 3;

            // Re-slots for SwitchRow: title and checked >> 3 into slots 1–2, onCheckedChange >> 12
            // into slot 3, subtitle << 3 into slot 6, locked << 15 into slot 9. Constant slots 5
            // (padding) and 7 (icon) get both bits.
            ComposeComponents.SwitchRow(
                title,
                checked,
                onCheckedChange,
                null,
                padding,
                subtitle,
                icon,
                false,
                locked,
                composer,
                shifted & 0x70 | (shifted & 0xe | 0x6000) | flags >> 12 & 0x380 | 0x70000 & flags << 3 | 0x180000
                    | flags << 15 & 0xe000000,
                136
            );

            // 24 + 16 + 16 = 56, the same indent IdleTimeoutSection uses, so descriptions line up
            // across both row kinds.
            float startPadding = smallIconSize + horizontalPadding + rowPadding;

            // description's slot (16–18) >> 15 moves to slot 1; 0x30 fills the modifier slot.
            ComposeComponents.ErrorText(
                description,
                o01.M(h31.a, startPadding, 0.0F, horizontalPadding, 12.0F, 2),
                composer,
                flags >> 15 & 0xe | 0x30,
                0
            );

            composer.p(true);
        } else {
            composer.Q();
        }

        RecomposeScope restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new TextFieldRowLambda(
                icon, title, checked, locked, subtitle, description, onCheckedChange, changed
            );
        }
    }
}
