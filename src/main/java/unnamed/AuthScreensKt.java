/*
 * Draws the app's sign-in, registration, Google passphrase, welcome-back, startup-error and
 * locked-vault screens, and checks their form input before starting work in coroutines against a
 * VaultViewModel. Every full screen ends in showAuthScaffold, which places a content lambda inside
 * an inset-padded frame and shows a dialog for any GlobalError held in its own remembered error
 * state. showAccountEntry owns most of the entry state and picks one of three screens: an active
 * Google stage (showGoogleStage), the welcome-back screen (showWelcomeBack) or the full account
 * form. validateAccountForm, validatePassphraseForm and submitPassphraseUnlock check input and
 * launch the request. Each composable opens a restart group, builds a dirty mask of per-argument
 * change bits, then either draws or skips, and finally stores a restart block that repeats the
 * call with its original arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.WeakHashMap;

import uniffi.klavyn_ffi.Capabilities;
import uniffi.klavyn_ffi.DeviceUnlock;
import uniffi.klavyn_ffi.GoogleSignInStage;
import uniffi.klavyn_ffi.UiConstants;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only static members and no fields, so all screen state lives in values remembered by the
 * composer or in the passed view model.
 */
public abstract class AuthScreensKt {
    /**
     * Frames one auth screen around a content lambda, with an optional step, subtitle, notice,
     * back action, loading flag and actions slot. The defaults mask picks which arguments are
     * replaced: bit 2 gives step Entry, bits 4, 8, 16 and 64 give a null subtitle, notice, onBack
     * and actions, and bit 32 gives loading false. Title and content always come from the caller.
     * For example, showWelcomeBack passes 120 (8+16+32+64), so only step and subtitle are taken
     * from its arguments.
     */
    public static final void showAuthScaffold(String title, ScreenStep step, String subtitle, String notice,
            Function0 onBack, boolean loading, Function2 actions, ComposableLambda content, Composer composer,
            int changed, int defaults) {
        // The restart group opened here is closed by endRestartGroup at the bottom on both the
        // drawing path and the skip path.
        composer.startRestartGroup(452993879);
        // Bit flags record which arguments changed since the last composition.
        int dirty;
        // Each argument owns a three-bit slot, slot k starting at bit 3k+1. Value 2 in a slot
        // means unchanged and 4 means changed. A defaulted argument gets both bits. The composer
        // is asked only when the incoming changed mask leaves the slot at zero.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int stepDefault = defaults & 2;
        if (stepDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // The step is compared by ordinal, with -1 for a null step, so only a switch to
            // another constant marks its slot changed.
            dirty |= composer.changedInt(step == null ? -1 : step.ordinal()) ? 32 : 16;
        }
        int subtitleDefault = defaults & 4;
        String subtitleValue;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
            subtitleValue = subtitle;
        } else if ((changed & 0x180) == 0) {
            subtitleValue = subtitle;
            dirty |= composer.changed(subtitle) ? 256 : 128;
        } else {
            subtitleValue = subtitle;
        }
        int noticeDefault = defaults & 8;
        String noticeValue;
        if (noticeDefault != 0) {
            dirty |= 0xc00;
            noticeValue = notice;
        } else if ((changed & 0xc00) == 0) {
            noticeValue = notice;
            dirty |= composer.changed(notice) ? 2048 : 1024;
        } else {
            noticeValue = notice;
        }
        int onBackDefault = defaults & 0x10;
        Function0 onBackValue;
        if (onBackDefault != 0) {
            dirty |= 0x6000;
            onBackValue = onBack;
        } else if ((changed & 0x6000) == 0) {
            onBackValue = onBack;
            dirty |= composer.changedInstance(onBack) ? 16384 : 8192;
        } else {
            onBackValue = onBack;
        }
        int loadingDefault = defaults & 0x20;
        if (loadingDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(loading) ? 131072 : 65536;
        }
        int actionsDefault = defaults & 0x40;
        if (actionsDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(actions) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        ScreenStep stepValue;
        Function2 actionsValue;
        // The body is skipped only when bit 0 is clear and each of the eight slots, title through
        // content, carries the unchanged bit. The mask 0x492493 keeps bit 0 plus bits 1, 4, 7 and
        // so on up to 22, and 0x492492 (4793490) is that same set without bit 0. A defaulted slot
        // has both bits, so it passes like an unchanged one.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            // Defaults are applied only on the drawing path. On the skip path the locals keep the
            // caller's raw values, so the restart block replays exactly what was passed.
            if (stepDefault != 0) {
                stepValue = ScreenStep.Entry;
            } else {
                stepValue = step;
            }
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            if (noticeDefault != 0) {
                noticeValue = null;
            }
            if (onBackDefault != 0) {
                onBackValue = null;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            if (actionsDefault != 0) {
                actionsValue = null;
            } else {
                actionsValue = actions;
            }
            // The error state is created once for this call site and starts empty. The content
            // lambda receives it, and any GlobalError it holds is shown as a dialog below.
            Object remembered = composer.rememberedValue();
            Object empty = Composers.EMPTY;
            if (remembered == empty) {
                remembered = States.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableState errorState = (MutableState) remembered;
            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            WeakHashMap insetsCache = InsetsHolder.cache;
            // The content sits in a box that fills the screen, padded by the window's content
            // insets and then chained with the shared base modifier. The lambda is remembered
            // under a fixed key.
            LayoutKit.box(LayoutKit.chain(Modifiers.insetsPadding(fillMaxSize,
                    ComposeHelpers.windowInsets(composer).contentInsets), LayoutKit.baseModifier), null,
                    ComposableLambdas.remember(491893697, new AuthScaffoldContent(stepValue, actionsValue, onBackValue,
                    subtitleValue, noticeValue, title, content, loading, errorState), composer), composer, 3072);
            // Read after the box is emitted. A null value keeps the dialog out of the tree.
            GlobalError error = (GlobalError) errorState.getValue();
            // The no-dialog and dialog paths open replace groups under different keys, so the
            // dialog's remembered callback belongs only to the dialog path's group.
            if (error == null) {
                composer.startReplaceGroup(356509164);
            } else {
                composer.startReplaceGroup(356509165);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    // Captures only the error state, which never changes identity, so it is built
                    // once and reused.
                    dismiss = new ActionLambda(errorState, 11);
                    composer.updateRememberedValue(dismiss);
                }
                Visuals.errorDialog(error, (Function0) dismiss, composer, 48);
            }
            composer.end(false);
        } else {
            // Nothing is redrawn. Step and actions fall back to the raw arguments, which the
            // restart block stores together with the unchanged defaults mask.
            composer.skipToGroupEnd();
            stepValue = step;
            actionsValue = actions;
        }
        // Re-run this screen when its restart scope is invalidated.
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The original changed and defaults masks are stored, so a restart reapplies the same
            // defaults instead of treating the filled-in values as caller-supplied.
            restartScope.block = new ComposableCall(title, stepValue, subtitleValue, noticeValue, onBackValue, loading,
                    actionsValue, content, changed, defaults);
        }
    }

    /**
     * Entry screen for a user who is not yet signed in. It holds every field of the sign-in and
     * registration form and decides what to draw. An active Google stage comes first. Next is the
     * welcome-back screen, shown when a saved email exists, biometrics are on and the user has not
     * chosen another account. Otherwise the full form is drawn inside showAuthScaffold.
     * Capabilities are loaded once through an effect, and a lockout value drives a countdown
     * effect.
     */
    public static final void showAccountEntry(VaultViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-2011633146);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        // (dirty & 3) != 2 lets the body run when bit 0 is set or when the view model's slot is
        // anything but the plain unchanged value.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Mode, server URL, error text, countdown, lockout and the other-account flag go
            // through StateHooks.saveable with an empty key array, so no key change resets them.
            // Email, password, password visibility, token request, busy, capabilities, Google
            // stage and options-expanded are plain remembered states.
            Object[] modeKeys = new Object[0];
            Object modeInit = composer.rememberedValue();
            Object empty = Composers.EMPTY;
            if (modeInit == empty) {
                modeInit = new StateFactory(17);
                composer.updateRememberedValue(modeInit);
            }
            MutableState modeState = (MutableState) StateHooks.saveable(modeKeys, (Function0) modeInit, composer);
            Object[] serverKeys = new Object[0];
            Object serverInit = composer.rememberedValue();
            if (serverInit == empty) {
                serverInit = new StateFactory(12);
                composer.updateRememberedValue(serverInit);
            }
            MutableState serverUrlState = (MutableState) StateHooks.saveable(serverKeys, (Function0) serverInit,
                    composer);
            // Email and password start empty; the flags below start false, and capabilities and
            // the Google stage start null.
            Object emailValue = composer.rememberedValue();
            if (emailValue == empty) {
                emailValue = States.mutableStateOf("");
                composer.updateRememberedValue(emailValue);
            }
            MutableState emailState = (MutableState) emailValue;
            Object passwordValue = composer.rememberedValue();
            if (passwordValue == empty) {
                passwordValue = States.mutableStateOf("");
                composer.updateRememberedValue(passwordValue);
            }
            MutableState passwordState = (MutableState) passwordValue;
            Object showPasswordValue = composer.rememberedValue();
            if (showPasswordValue == empty) {
                showPasswordValue = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showPasswordValue);
            }
            MutableState showPasswordState = (MutableState) showPasswordValue;
            Object tokenRequestedValue = composer.rememberedValue();
            if (tokenRequestedValue == empty) {
                tokenRequestedValue = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(tokenRequestedValue);
            }
            MutableState tokenRequestedState = (MutableState) tokenRequestedValue;
            Object busyValue = composer.rememberedValue();
            if (busyValue == empty) {
                busyValue = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(busyValue);
            }
            MutableState busyState = (MutableState) busyValue;
            Object[] errorKeys = new Object[0];
            Object errorInit = composer.rememberedValue();
            if (errorInit == empty) {
                errorInit = new StateFactory(13);
                composer.updateRememberedValue(errorInit);
            }
            MutableState errorState = (MutableState) StateHooks.saveable(errorKeys, (Function0) errorInit, composer);
            Object[] countdownKeys = new Object[0];
            Object countdownInit = composer.rememberedValue();
            if (countdownInit == empty) {
                countdownInit = new StateFactory(14);
                composer.updateRememberedValue(countdownInit);
            }
            MutableState countdownState = (MutableState) StateHooks.saveable(countdownKeys, (Function0) countdownInit,
                    composer);
            Object[] lockoutKeys = new Object[0];
            Object lockoutInit = composer.rememberedValue();
            if (lockoutInit == empty) {
                lockoutInit = new StateFactory(15);
                composer.updateRememberedValue(lockoutInit);
            }
            MutableState lockoutState = (MutableState) StateHooks.saveable(lockoutKeys, (Function0) lockoutInit,
                    composer);
            Object capabilitiesValue = composer.rememberedValue();
            if (capabilitiesValue == empty) {
                capabilitiesValue = States.mutableStateOf(null);
                composer.updateRememberedValue(capabilitiesValue);
            }
            MutableState capabilitiesState = (MutableState) capabilitiesValue;
            Object googleStageValue = composer.rememberedValue();
            if (googleStageValue == empty) {
                googleStageValue = States.mutableStateOf(null);
                composer.updateRememberedValue(googleStageValue);
            }
            MutableState googleStageState = (MutableState) googleStageValue;
            Object optionsExpandedValue = composer.rememberedValue();
            if (optionsExpandedValue == empty) {
                optionsExpandedValue = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(optionsExpandedValue);
            }
            MutableState optionsExpandedState = (MutableState) optionsExpandedValue;
            Object[] otherAccountKeys = new Object[0];
            Object otherAccountInit = composer.rememberedValue();
            if (otherAccountInit == empty) {
                otherAccountInit = new StateFactory(16);
                composer.updateRememberedValue(otherAccountInit);
            }
            MutableState otherAccountState = (MutableState) StateHooks.saveable(otherAccountKeys,
                    (Function0) otherAccountInit, composer);
            // One coroutine scope for this screen. The validators and the forget action launch
            // their requests in it.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = ComposeUtils.createScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            FocusManager focusManager = (FocusManager) composer.consume(Locals.focus);
            UiConstants constants = viewModel.constants;
            // Both flows are collected into state, so a change to the saved email or to the
            // biometric setting recomposes this screen and can switch it between the welcome-back
            // screen and the full form.
            State savedEmail = StateHooks.collect(viewModel.lastEmail, composer);
            State biometricEnabled = StateHooks.collect(viewModel.biometricEnabled, composer);
            BiometricInfo prompt = Biometrics.rememberPrompt(composer);
            // onStart and onFinish are rebuilt only when the error state object changes; otherwise
            // the same instances are reused.
            boolean startChanged = composer.changed(errorState);
            Object startValue = composer.rememberedValue();
            if (startChanged || startValue == empty) {
                startValue = new StatePairAction(busyState, errorState, 1);
                composer.updateRememberedValue(startValue);
            }
            Function0 onStart = (Function0) startValue;
            boolean finishChanged = composer.changed(errorState);
            Object finishValue = composer.rememberedValue();
            if (finishChanged || finishValue == empty) {
                finishValue = new ActionCallbackAdapter(busyState, errorState, 0);
                composer.updateRememberedValue(finishValue);
            }
            Function1 onFinish = (Function1) finishValue;
            // The view model's change bits in slot 0, later forwarded to showGoogleStage.
            int viewModelDirty = dirty & 0xe;
            BiometricSpec signInSpec = Biometrics.signInSpec;
            // The begin and sign-in references capture the view model, so both are rebuilt
            // whenever the view model instance changes.
            boolean beginChanged = composer.changedInstance(viewModel);
            Object beginValue = composer.rememberedValue();
            if (beginChanged || beginValue == empty) {
                beginValue = new SuspendReference(1, viewModel, VaultViewModel.class, "beginBiometricSignIn",
                        "beginBiometricSignIn(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 1);
                composer.updateRememberedValue(beginValue);
            }
            Function1 beginSignIn = (Function1) beginValue;
            boolean signInChanged = composer.changedInstance(viewModel);
            Object signInValue = composer.rememberedValue();
            if (signInChanged || signInValue == empty) {
                CipherFunctionReference signInReference = new CipherFunctionReference(2, viewModel,
                        VaultViewModel.class, "signInWithBiometrics",
                        "signInWithBiometrics(Ljavax/crypto/Cipher;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 0);
                composer.updateRememberedValue(signInReference);
                signInValue = signInReference;
            }
            // Combines the sign-in spec, the begin step, the cipher-taking sign-in step and the
            // two callbacks into one no-argument action. changed is 0 here, so every slot is left
            // for rememberAction to test.
            Function0 biometricSignIn = Biometrics.rememberAction(signInSpec, beginSignIn,
                    (Function2) signInValue, onStart, onFinish, composer, 0);
            // The capabilities load effect is keyed on the unit value rather than on the view
            // model. The remembered block is replaced only when the view model or the error state
            // changes.
            boolean loadChanged = composer.changedInstance(viewModel) | composer.changed(errorState);
            Object loadValue = composer.rememberedValue();
            if (loadChanged || loadValue == empty) {
                loadValue = new ScopeContent(viewModel, capabilitiesState, errorState, null, 1);
                composer.updateRememberedValue(loadValue);
            }
            ComposeUtils.launchedEffect((Function2) loadValue, composer, UnitValue.INSTANCE);
            boolean register;
            if ((AuthMode) modeState.getValue() == AuthMode.Register) {
                register = true;
            } else {
                register = false;
            }
            // Capabilities stay null until the load effect fills them, so tokenRequired has three
            // values: null while unknown, or the server's true or false.
            Capabilities capabilities = (Capabilities) capabilitiesState.getValue();
            Boolean tokenRequired;
            if (capabilities != null) {
                tokenRequired = capabilities.getRegistrationTokenRequired();
            } else {
                tokenRequired = null;
            }
            boolean tokenRequested = (Boolean) tokenRequestedState.getValue();
            // Outside register mode every flag is false. A server that requires a token gives
            // (true, false, true), and only that third flag, read as required by
            // validateAccountForm, blocks submission. Otherwise the first flag follows
            // tokenRequestedState, and the second is true while the requirement is not known to be
            // false and no token was requested. Unknown capabilities with nothing requested give
            // (false, true, false); a server answering false gives (tokenRequested, false, false).
            TokenPrompt tokenPrompt;
            if (!register) {
                tokenPrompt = new TokenPrompt(false, false, false);
            } else if (ComposeUtils.areEqual(tokenRequired, Boolean.TRUE)) {
                tokenPrompt = new TokenPrompt(true, false, true);
            } else {
                tokenPrompt = new TokenPrompt(tokenRequested,
                        !ComposeUtils.areEqual(tokenRequired, Boolean.FALSE) && !tokenRequested, false);
            }
            // Falls back to 12 until the UI constants are available.
            int minPasswordLength;
            if (constants != null) {
                minPasswordLength = constants.getMinPasswordLength_pVg5ArA();
            } else {
                minPasswordLength = 12;
            }
            // A non-null lockout value opens a group that runs a countdown effect keyed on that
            // value. A new lockout value restarts the effect, and a null value takes the other,
            // empty group.
            Number lockoutUntil = (Long) lockoutState.getValue();
            if (lockoutUntil == null) {
                composer.startReplaceGroup(-880519368);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-880519367);
                long until = lockoutUntil.longValue();
                Long effectKey = until;
                // The countdown block is rebuilt when the lockout value or any of the three states
                // it writes change identity.
                boolean countdownChanged = composer.changedLong(until) | composer.changed(lockoutState)
                        | composer.changed(countdownState) | composer.changed(errorState);
                Object countdownValue = composer.rememberedValue();
                if (countdownChanged || countdownValue == empty) {
                    countdownValue = new DelayedUpdateCoroutine(until, lockoutState, countdownState, errorState, null);
                    composer.updateRememberedValue(countdownValue);
                }
                ComposeUtils.launchedEffect((Function2) countdownValue, composer, effectKey);
                composer.end(false);
            }
            // An active Google stage takes over the whole screen and returns early. On this path
            // the restart group must still be ended and given a restart block, just as on the
            // normal exit at the bottom.
            GoogleSignInStage googleStage = (GoogleSignInStage) googleStageState.getValue();
            if (googleStage != null) {
                composer.startReplaceGroup(-877668359);
                Capabilities currentCapabilities = (Capabilities) capabilitiesState.getValue();
                // Unknown capabilities count as registration open.
                boolean registrationClosed = currentCapabilities != null && currentCapabilities.getRegistrationClosed();
                Object cancelValue = composer.rememberedValue();
                // The cancel callback captures only googleStageState, so it is built once.
                if (cancelValue == empty) {
                    cancelValue = new ActionLambda(googleStageState, 9);
                    composer.updateRememberedValue(cancelValue);
                }
                // Bits 0x6000 give the fifth slot, onCancel's, both bits, while the view model's
                // slot 0 bits are passed through.
                showGoogleStage(viewModel, googleStage, minPasswordLength, registrationClosed, (Function0) cancelValue,
                        composer, viewModelDirty | 0x6000);
                composer.end(false);
                RecomposeScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new ViewModelRestart(viewModel, changed, 3);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-877668360);
            composer.end(false);
            // Welcome-back needs a saved email and biometrics switched on. otherAccountState lets
            // the user leave it for the full form.
            String email = (String) savedEmail.getValue();
            boolean returning;
            if (email != null && (Boolean) biometricEnabled.getValue()) {
                returning = true;
            } else {
                returning = false;
            }
            if (returning && !(Boolean) otherAccountState.getValue()) {
                composer.startReplaceGroup(-877202615);
                if (email != null) {
                    String promptLabel = prompt.label;
                    boolean busy = isBusy(busyState);
                    String error = (String) errorState.getValue();
                    String defaultServer = constants != null ? constants.getDefaultServer() : null;
                    // The current server, when the view model reports one, is placed first,
                    // followed by the known servers. With no current server the list is just the
                    // known servers.
                    Object server = StateHooks.collect(viewModel.currentServer, composer).getValue();
                    ArrayList servers = Lists.plus(server != null ? ComposeUtils.listOf(server) : EmptyLists.EMPTY,
                            viewModel.knownServers);
                    // Wraps the combined biometric action with the busy state. It is rebuilt only
                    // when that action instance changes.
                    boolean biometricChanged = composer.changed(biometricSignIn);
                    Object biometricValue = composer.rememberedValue();
                    if (biometricChanged || biometricValue == empty) {
                        biometricValue = new ActionWithState(biometricSignIn, busyState, 3);
                        composer.updateRememberedValue(biometricValue);
                    }
                    Function0 onBiometric = (Function0) biometricValue;
                    boolean otherChanged = composer.changed(errorState) | composer.changed(otherAccountState);
                    Object otherValue = composer.rememberedValue();
                    if (otherChanged || otherValue == empty) {
                        otherValue = new StatePairAction(errorState, otherAccountState, 3);
                        composer.updateRememberedValue(otherValue);
                    }
                    Function0 onOtherAccount = (Function0) otherValue;
                    // The forget action captures the scope, the busy and error states and the view
                    // model. It is rebuilt when the error state, the scope or the view model
                    // changes.
                    boolean forgetChanged = composer.changed(errorState) | composer.changedInstance(scope)
                            | composer.changedInstance(viewModel);
                    Object forgetValue = composer.rememberedValue();
                    if (forgetChanged || forgetValue == empty) {
                        ActionCallbackAdapter2 forgetAction = new ActionCallbackAdapter2(1, scope, busyState,
                                errorState, viewModel);
                        composer.updateRememberedValue(forgetAction);
                        forgetValue = forgetAction;
                    }
                    // changed 0 leaves every slot for showWelcomeBack to test itself. busy reaches
                    // the welcome content rather than the scaffold's loading flag.
                    showWelcomeBack(email, promptLabel, busy, error, defaultServer, servers, onBiometric,
                            onOtherAccount, (Function0) forgetValue, composer, 0);
                    composer.end(false);
                    // The same early exit as the Google stage path: close the restart group and
                    // register a restart block before returning.
                    RecomposeScope restartScope = composer.endRestartGroup();
                    if (restartScope != null) {
                        restartScope.block = new ViewModelRestart(viewModel, changed, 1);
                        return;
                    }
                    return;
                }
                CommonOps.illegalState("Required value was null.");
                return;
            }
            composer.startReplaceGroup(-898139364);
            composer.end(false);
            // The title is the only text picked by mode here; the form lambda receives register
            // and chooses its own fields.
            String title = register ? "Create your account" : "Sign in to your vault";
            ComposableLambda footer;
            // The footer is built only once constants are loaded. Its null and built paths use
            // different group keys.
            if (constants == null) {
                composer.startReplaceGroup(-876323053);
                composer.end(false);
                footer = null;
            } else {
                composer.startReplaceGroup(-876323052);
                footer = ComposableLambdas.remember(-8839285, new SwitchLambda(2, 3, constants), composer);
                composer.end(false);
            }
            // Defaults mask 30 (2+4+8+16) leaves step, subtitle, notice and onBack at their
            // defaults; loading comes from the busy state and actions from the footer. changed
            // 12582912 is 0xC00000, both bits of the content slot, so the scaffold never asks the
            // composer about the content lambda.
            showAuthScaffold(title, null, null, null, null, isBusy(busyState), footer,
                    ComposableLambdas.remember(-573805695,
                    new AccountForm(modeState, errorState, countdownState, viewModel, serverUrlState, register,
                    minPasswordLength, tokenPrompt, lockoutState, focusManager, scope, returning, prompt,
                    otherAccountState, tokenRequestedState, busyState, emailState, showPasswordState, passwordState,
                    capabilitiesState, optionsExpandedState, googleStageState), composer), composer, 12582912, 30);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ViewModelRestart(viewModel, changed, 2);
        }
    }

    /**
     * Unboxes the busy flag. The state must hold a non-null Boolean; every busy state in these
     * screens starts as FALSE.
     */
    public static final boolean isBusy(MutableState busyState) {
        return (Boolean) busyState.getValue();
    }

    /** isBusy, under the name the account form calls it by. */
    public static final boolean getBooleanState(MutableState state) {
        return isBusy(state);
    }

    /**
     * Checks the account form and, if it passes, launches SignInAction in the given scope. The
     * call does nothing while busy or while a lockout value is set. Checks run in order, and the
     * first failure sets the error text: empty trimmed email, empty password, then, only when
     * registering, a password shorter than minPasswordLength and a blank token when the prompt
     * requires one. Example: registering with minPasswordLength 12 and a 3-character password
     * gives "Use at least 12 characters for your account password."
     */
    public static final void validateAccountForm(boolean register, int minPasswordLength, TokenPrompt tokenPrompt,
            FocusManager focusManager, CoroutineScope scope, MutableState busyState, MutableState lockoutState,
            MutableState emailState, MutableState failureState, MutableState passwordState, MutableState tokenState,
            MutableState errorState, VaultViewModel viewModel, MutableState serverState, MutableState countdownState,
            MutableState googleStageState) {
        if (!isBusy(busyState) && (Long) lockoutState.getValue() == null) {
            // The email is trimmed before both the emptiness check and the request. The password
            // is measured untrimmed, so spaces count toward its length.
            String email = Strings.trim((String) emailState.getValue()).toString();
            // failureState is reset to Other before every checked attempt, whether or not
            // validation passes.
            failureState.setValue(AuthState.Other);
            // Sign-in mode skips the length and token checks, so a short password is accepted
            // there.
            errorState.setValue(email.length() == 0 ? "Enter your email."
                    : ((String) passwordState.getValue()).length() == 0 ? "Enter your account password."
                    : register && ((String) passwordState.getValue()).length() < minPasswordLength
                    ? ComposeSupport.concat("Use at least ", minPasswordLength, " characters for your account password.")
                    : register && tokenPrompt.required && Strings.isBlank((String) tokenState.getValue())
                    ? "Paste the registration token for this server. Ask whoever invited you for it." : null);
            // Busy is set before the launch, so further calls return at the first check until
            // something clears the flag.
            if ((String) errorState.getValue() == null) {
                busyState.setValue(Boolean.TRUE);
                FocusControl.clearFocus(focusManager);
                UiUtils.launch(scope, null, new SignInAction(register, viewModel, email, passwordState, tokenState,
                        serverState, busyState, errorState, failureState, lockoutState, countdownState,
                        googleStageState, null), 3);
            }
        }
    }

    /**
     * Full-width unlock button with the unlock icon. It is drawn filled when primary and secondary
     * otherwise, and "Unlocking…" is its loading text.
     */
    public static final void showUnlockingButton(String label, boolean primary, boolean loading, boolean enabled,
            Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(692538186);
        // label, loading, enabled and onClick fill slots 0, 2, 3 and 4. Slot 1, primary's, is not
        // filled from the composer here.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedBoolean(loading) ? 256 : 128)
                | (composer.changedBoolean(enabled) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the unchanged bit of slots 0 to 4, and 9362 (0x2492) is those
        // five bits alone. So the body is skipped only when bit 0 is clear and all five slots read
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (primary) {
                composer.startReplaceGroup(-1617643420);
                ImageVector icon = AppIcons.unlockIcon;
                // The shifts move each argument's change bits to its position in primaryButton.
                // onClick moves from slot 4 to slot 1 (right 9), loading from slot 2 to slot 3
                // (left 3) and enabled from slot 3 to slot 5 (left 6); label stays in slot 0.
                ComposeComponents.primaryButton(label, onClick, SizeModifiers.fillMaxWidth, loading, "Unlocking\u2026", enabled,
                        false, icon, composer,
                        dirty & 0xe | 0xc06180 | dirty >> 9 & 0x70 | dirty << 3 & 0x1c00 | dirty << 6 & 0x70000, 64);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1617458970);
                ImageVector icon = AppIcons.unlockIcon;
                // In secondaryButton, enabled already sits in slot 3 and keeps its bits. loading
                // moves from slot 2 to slot 5 (left 9), and onClick again moves from slot 4 to
                // slot 1.
                ComposeComponents.secondaryButton(label, onClick, SizeModifiers.fillMaxWidth, enabled, icon, loading,
                        "Unlocking\u2026", composer,
                        0x186180 | dirty & 0xe | dirty >> 9 & 0x70 | dirty & 0x1c00 | dirty << 9 & 0x70000, 0);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new UnlockButtonRestart(label, primary, loading, enabled, onClick, changed);
        }
    }

    /**
     * Welcome-back screen: the scaffold titled "Welcome back" with the Returning step and the
     * email as subtitle. Its content is built from the server list, default server, error, prompt
     * label, busy flag and the biometric, other-account and forget actions.
     */
    public static final void showWelcomeBack(String email, String promptLabel, boolean busy, String error,
            String defaultServer, ArrayList servers, Function0 onBiometric, Function0 onOtherAccount,
            Function0 onForget, Composer composer, int changed) {
        composer.startRestartGroup(1401671776);
        int dirty = changed | (composer.changed(email) ? 4 : 2) | (composer.changed(promptLabel) ? 32 : 16)
                | (composer.changedBoolean(busy) ? 256 : 128) | (composer.changed(error) ? 2048 : 1024)
                | (composer.changed(defaultServer) ? 16384 : 8192)
                | (composer.changedInstance(servers) ? 131072 : 65536)
                | (composer.changedInstance(onBiometric) ? 1048576 : 524288)
                | (composer.changedInstance(onOtherAccount) ? 8388608 : 4194304)
                | (composer.changedInstance(onForget) ? 67108864 : 33554432);
        // Nine slots, 0 to 8. 38347922 is 0x2492492, the unchanged bit of each slot, so any
        // changed argument or bit 0 makes the body run.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            ComposableLambda content = ComposableLambdas.remember(-369299195, new WelcomeContent(servers, error,
                    defaultServer, promptLabel, onBiometric, busy, onOtherAccount, onForget), composer);
            // dirty << 6 & 0x380 moves the email's bits from slot 0 to slot 2, the scaffold's
            // subtitle. 0xC00036 gives title, step and content both bits, and defaults 120 leave
            // notice, onBack, loading and actions at their defaults.
            showAuthScaffold("Welcome back", ScreenStep.Returning, email, null, null, false, null, content, composer,
                    dirty << 6 & 0x380 | 0xc00036, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new WelcomeBackRef(email, promptLabel, busy, error, defaultServer, servers,
                    onBiometric, onOtherAccount, onForget, changed);
        }
    }

    /**
     * Logo tile and wordmark in a row, inside a column with 2 spacing, plus a tagline under them
     * when not compact. compact selects the smaller set: a tile of 32 instead of 44, and 22
     * instead of 32 sp text on 28 instead of 40 sp lines.
     */
    public static final void showBrandHeader(boolean compact, Composer composer, int changed) {
        composer.startRestartGroup(732694867);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedBoolean(compact) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            float tileSize;
            if (compact) {
                tileSize = 32.0F;
            } else {
                tileSize = 44.0F;
            }
            // The corner radius scales with the tile: 0.28 × 44 = 12.32 for the full header and
            // 0.28 × 32 = 8.96 when compact.
            Shape shape = Shapes.rounded(tileSize * 0.28F);
            ColorScheme colors = (ColorScheme) composer.consume(ThemeLocals.colors);
            float luminance = UiOps.luminance(colors.background);
            Modifier root = ModifierRoot.INSTANCE;
            // Dark backgrounds get a faint accent outline around the logo tile.
            Modifier border = luminance < 0.5F
                    ? Modifiers.border(root, 1.0F, ColorOps.withAlpha(colors.accent, 0.28F), shape) : root;
            // The column node is emitted by hand. It is created on first insert and reused
            // afterwards, then gets its measure policy, locals, key hash and modifier before any
            // child is emitted.
            MeasurePolicy columnPolicy = Columns.policy(new Arrangement(2.0F, new CommonOps(0)),
                    LayoutKeys.startAlign, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier columnModifier = LayoutKit.materialize(composer, root);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0 nodeCreator = NodeFactories.constructor;
            if (inserting) {
                composer.createNode(nodeCreator);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = LayoutKeys.setMeasurePolicy;
            ComposeHelpers.set(setPolicy, composer, columnPolicy);
            Function2 setLocals = LayoutKeys.setLocals;
            ComposeHelpers.set(setLocals, composer, locals);
            Integer hash = keyHash;
            Function2 setHash = LayoutKeys.setKeyHash;
            ComposeHelpers.set(setHash, composer, hash);
            ComposeHelpers.finishKeyHash(composer);
            Function2 setModifier = LayoutKeys.setModifier;
            ComposeHelpers.set(setModifier, composer, columnModifier);
            Alignment centerVertically = LayoutKeys.centerVertically;
            // Inner row with 12 spacing, vertically centered, holding the logo and then the
            // wordmark.
            MeasurePolicy rowPolicy = Rows.policy(new Arrangement(12.0F, new CommonOps(0)), centerVertically,
                    composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentLocals();
            Modifier rowModifier = LayoutKit.materialize(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeCreator);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(setPolicy, composer, rowPolicy);
            ComposeHelpers.set(setLocals, composer, rowLocals);
            ComposeSupport.setKeyHash(rowKeyHash, composer, setHash, composer);
            ComposeHelpers.set(setModifier, composer, rowModifier);
            // The logo is sized to the tile, clipped to the rounded shape, and then given the
            // optional outline in the same shape.
            Visuals.image(AppIcons.logo, LayoutKit.clip(SizeModifiers.size(root, tileSize), shape).then(border),
                    composer, 54);
            long fontSize = TextUnits.sp(compact ? 22 : 32);
            long lineHeight = TextUnits.sp(compact ? 28 : 40);
            FontWeight weight = FontWeightSpec.strong;
            // In both modes the letter spacing is numerically -0.03 times the sp size: -0.66 for
            // 22 and -0.96 for 32.
            long letterSpacing = TextUnits.em(compact ? -0.66 : -0.96);
            TextBlocks.text("klavyn", null, ComposeThemeCache.current(composer).brand, fontSize, null, weight, null,
                    letterSpacing, null, null, lineHeight, 0, false, 0, 0, null, composer, 1572870, 0, 259754);
            // Closes the row node. The column stays open for the optional tagline.
            composer.end(true);
            // The tagline has its own group key, and the compact path opens an empty group under
            // another key, so exactly one replace group is closed below on either path.
            if (!compact) {
                composer.startReplaceGroup(85415923);
                long taglineSize = TextUnits.sp(12);
                long taglineLineHeight = TextUnits.sp(16);
                long taglineSpacing = TextUnits.em(0.36);
                // Muted tagline at 12 sp on 16 sp lines with 0.36 em letter spacing.
                TextBlocks.text("End-to-end encrypted \u00b7 Self-hosted", null, colors.mutedText, taglineSize, null,
                        null, null, taglineSpacing, null, null, taglineLineHeight, 0, false, 0, 0, null, composer,
                        100687878, 48, 259818);
            } else {
                composer.startReplaceGroup(75755641);
            }
            composer.end(false);
            // Closes the column node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new BrandHeaderRef(changed, compact);
        }
    }

    /**
     * Screen shown when startup fails: the compact brand header, a fixed title line and the
     * message in a danger banner, all in an inset-padded column with 12 spacing.
     */
    public static final void showStartupError(String message, Composer composer, int changed) {
        composer.startRestartGroup(-1134920425);
        int dirty = changed | (composer.changed(message) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Arrangement spacing = new Arrangement(12.0F, new CommonOps(0));
            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            WeakHashMap insetsCache = InsetsHolder.cache;
            Modifier modifier = UiOps.padding(Modifiers.insetsPadding(fillMaxSize,
                    ComposeHelpers.windowInsets(composer).contentInsets), 16.0F, 40.0F);
            MeasurePolicy columnPolicy = Columns.policy(spacing, LayoutKeys.startAlign, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier columnModifier = LayoutKit.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(LayoutKeys.setMeasurePolicy, composer, columnPolicy);
            ComposeHelpers.set(LayoutKeys.setLocals, composer, locals);
            Integer hash = keyHash;
            ComposeHelpers.set(LayoutKeys.setKeyHash, composer, hash);
            ComposeHelpers.finishKeyHash(composer);
            ComposeHelpers.set(LayoutKeys.setModifier, composer, columnModifier);
            showBrandHeader(true, composer, 6);
            long fontSize = TextUnits.sp(24);
            long lineHeight = TextUnits.sp(32);
            long textColor = ((ColorScheme) composer.consume(ThemeLocals.colors)).text;
            // The title gets 24 of top padding. Its semantics block captures nothing from the
            // arguments, so it is built once.
            Modifier titleModifier = UiOps.paddingOnly(ModifierRoot.INSTANCE, 0.0F, 24.0F, 0.0F, 0.0F, 13);
            Object semanticsValue = composer.rememberedValue();
            if (semanticsValue == Composers.EMPTY) {
                semanticsValue = new TitleSemantics(16);
                composer.updateRememberedValue(semanticsValue);
            }
            TextBlocks.text("klavyn could not start",
                    Semantics.semantics(titleModifier, false, (Function1) semanticsValue), textColor, fontSize,
                    null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer, 24582, 48, 260072);
            // dirty << 3 & 0x70 moves the message's bits from slot 0 to slot 1, where statusBanner
            // takes its message. The low bits 6 mark the tone slot with both bits.
            ComposeComponents.statusBanner(StatusKind.Danger, message, null, null, false, composer, dirty << 3 & 0x70 | 6, 28);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TextIndexRestart(changed, 2, message);
        }
    }

    /**
     * Full-width outlined button for Google sign-in. It is enabled only when enabled is true and
     * busy is false, and the label lambda receives busy.
     */
    public static final void showGoogleSignInButton(boolean busy, boolean enabled, Function0 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(402453934);
        int dirty = (composer.changedBoolean(busy) ? 4 : 2) | changed | (composer.changedBoolean(enabled) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean active = enabled && !busy;
            // dirty >> 3 & 0x70 moves onClick's bits from slot 2 to slot 1, outlinedButton's
            // onClick position.
            ComposeComponents.outlinedButton("Continue with Google", onClick, SizeModifiers.fillMaxWidth, active, null, 0.0F,
                    ComposableLambdas.remember(1611208353, new GoogleLabelContent(busy), composer), composer,
                    dirty >> 3 & 0x70 | 0x180186, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new GoogleButtonRef(busy, enabled, onClick, changed);
        }
    }

    /**
     * Passphrase step after Google sign-in. An Unlock stage asks for the existing passphrase,
     * while a CreateAccount stage asks for a new one and may also need a registration token. Both
     * take the email from the stage, keep their own local form state, and draw the scaffold with
     * the Step marker and a back action.
     */
    public static final void showGoogleStage(VaultViewModel viewModel, GoogleSignInStage stage, int minPasswordLength,
            boolean registrationClosed, Function0 onCancel, Composer composer, int changed) {
        composer.startRestartGroup(-1898762294);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2)
                | (composer.changedInstance(stage) ? 32 : 16) | (composer.changedInt(minPasswordLength) ? 256 : 128)
                | (composer.changedBoolean(registrationClosed) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Only Unlock and CreateAccount stages are handled; any other stage goes to
            // noWhenBranch.
            boolean createAccount = stage instanceof GoogleSignInStage.CreateAccount;
            String email;
            if (stage instanceof GoogleSignInStage.Unlock) {
                email = ((GoogleSignInStage.Unlock) stage).getEmail();
            } else {
                if (!createAccount) {
                    CommonOps.noWhenBranch();
                    return;
                }
                email = ((GoogleSignInStage.CreateAccount) stage).getEmail();
            }
            // All form state here is local to this stage screen: passphrase and token start blank,
            // reveal and busy start false, and the error starts null.
            Object passphraseValue = composer.rememberedValue();
            Object empty = Composers.EMPTY;
            if (passphraseValue == empty) {
                passphraseValue = States.mutableStateOf("");
                composer.updateRememberedValue(passphraseValue);
            }
            MutableState passphraseState = (MutableState) passphraseValue;
            Object tokenValue = composer.rememberedValue();
            if (tokenValue == empty) {
                tokenValue = States.mutableStateOf("");
                composer.updateRememberedValue(tokenValue);
            }
            MutableState tokenState = (MutableState) tokenValue;
            Object revealValue = composer.rememberedValue();
            if (revealValue == empty) {
                revealValue = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(revealValue);
            }
            MutableState revealState = (MutableState) revealValue;
            Object busyValue = composer.rememberedValue();
            if (busyValue == empty) {
                busyValue = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(busyValue);
            }
            MutableState busyState = (MutableState) busyValue;
            Object errorValue = composer.rememberedValue();
            GoogleSignInStage.CreateAccount account = null;
            if (errorValue == empty) {
                errorValue = States.mutableStateOf(null);
                composer.updateRememberedValue(errorValue);
            }
            MutableState errorState = (MutableState) errorValue;
            // The token requirement is seeded once from a CreateAccount stage and is false for
            // Unlock. It is remembered without a key, so a later stage object does not reseed it.
            Object tokenRequiredValue = composer.rememberedValue();
            if (tokenRequiredValue == empty) {
                if (createAccount) {
                    account = (GoogleSignInStage.CreateAccount) stage;
                }
                tokenRequiredValue = States.mutableStateOf(account != null && account.getRegistrationTokenRequired());
                composer.updateRememberedValue(tokenRequiredValue);
            }
            MutableState tokenRequiredState = (MutableState) tokenRequiredValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = ComposeUtils.createScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            // Back navigation is blocked while a request is running.
            UiOps.backHandler(!(Boolean) busyState.getValue(), onCancel, composer, 48, 0);
            String title = createAccount ? "Create your passphrase" : "Unlock your vault";
            // Built once; it wraps onCancel together with the busy state.
            Object backValue = composer.rememberedValue();
            if (backValue == empty) {
                backValue = new ActionWithState(onCancel, busyState, 1);
                composer.updateRememberedValue(backValue);
            }
            Function0 onBack = (Function0) backValue;
            ComposableLambda content = ComposableLambdas.remember(-6570875, new PassphraseContent(createAccount, email,
                    minPasswordLength, scope, viewModel, registrationClosed, onCancel, passphraseState, revealState,
                    busyState, tokenRequiredState, tokenState, errorState), composer);
            // changed 12582960 is 0xC00030, giving step and content both bits. Defaults 108
            // (4+8+32+64) leave subtitle, notice, loading and actions at their defaults, while
            // step and onBack are used.
            showAuthScaffold(title, ScreenStep.Step, null, null, onBack, false, null, content, composer, 12582960, 108);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new GoogleStageRef(viewModel, stage, minPasswordLength, registrationClosed, onCancel,
                    changed);
        }
    }

    /**
     * Validates the passphrase form and launches PassphraseSubmit when it passes; the call does
     * nothing while busy. Order: empty passphrase, then, for account creation only, a passphrase
     * shorter than minPasswordLength and a blank token when one is required. Example: creating
     * with minPasswordLength 12 and a 10-character passphrase gives "Use at least 12 characters
     * for your passphrase." An unlock only rejects an empty passphrase.
     */
    public static final void validatePassphraseForm(boolean createAccount, int minPasswordLength, CoroutineScope scope,
            MutableState busyState, MutableState passphraseState, MutableState tokenRequiredState,
            MutableState tokenState, MutableState errorState, VaultViewModel viewModel, boolean registrationClosed,
            MutableState revealState) {
        if (!(Boolean) busyState.getValue()) {
            // The passphrase is not trimmed, so a passphrase of only spaces passes the emptiness
            // check. The token is checked with isBlank.
            errorState.setValue(((String) passphraseState.getValue()).length() == 0 ? "Enter your passphrase."
                    : createAccount && ((String) passphraseState.getValue()).length() < minPasswordLength
                    ? ComposeSupport.concat("Use at least ", minPasswordLength, " characters for your passphrase.")
                    : createAccount && ((Boolean) tokenRequiredState.getValue()).booleanValue()
                    && Strings.isBlank((String) tokenState.getValue())
                    ? "Paste the registration token for this server. Ask whoever invited you for it." : null);
            if ((String) errorState.getValue() == null) {
                // Busy is set before the launch, so repeated submits return at the busy check
                // until something clears the flag.
                busyState.setValue(Boolean.TRUE);
                UiUtils.launch(scope, null, new PassphraseSubmit(createAccount, viewModel, registrationClosed,
                        passphraseState, tokenState, revealState, busyState, errorState, tokenRequiredState, null)::invoke, 3);
                return;
            }
        }
    }

    /**
     * Small muted line with two inline links tagged "terms" and "privacy". Their handlers wrap
     * onOpen with indexes 0 and 1, and the links use the accent color with an underline.
     */
    public static final void showTermsNotice(int changed, Function1 onOpen, Composer composer,
            Modifier modifier) {
        composer.startRestartGroup(-161638240);
        // Slot 1 is preset with both bits, so whether the body runs depends only on bit 0 and slot
        // 0 of the incoming changed mask; the composer is never asked about onOpen.
        int dirty = changed | 0x30;
        Modifier modifierValue;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            CompositionLocal colorsKey;
            LinkStyle linkStyle = new LinkStyle(new SpanStyle(
                    ((ColorScheme) composer.consume(colorsKey = ThemeLocals.colors)).accent, 0L, null, null, null,
                    null, null, 0L, null, null, null, 0L, Decorations.underline, null, 61438), null, null, null);
            composer.startReplaceGroup(-715517966);
            // The text is built in its own replace group. Each link is pushed, filled and popped,
            // with the pop in finally so the link span is closed even if an append throws.
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            builder.append("Creating an account means you accept the ");
            Object termsValue = composer.rememberedValue();
            Object empty = Composers.EMPTY;
            if (termsValue == empty) {
                termsValue = new LinkHandler(onOpen, 0);
                composer.updateRememberedValue(termsValue);
            }
            LinkHandler termsHandler = (LinkHandler) termsValue;
            int termsIndex = builder.pushLink(new TextLink("terms", linkStyle, termsHandler));
            try {
                builder.append("Terms of Service");
            } finally {
                builder.pop(termsIndex);
            }
            builder.append(" and ");
            Object privacyValue = composer.rememberedValue();
            if (privacyValue == empty) {
                privacyValue = new LinkHandler(onOpen, 1);
                composer.updateRememberedValue(privacyValue);
            }
            LinkHandler privacyHandler = (LinkHandler) privacyValue;
            int privacyIndex = builder.pushLink(new TextLink("privacy", linkStyle, privacyHandler));
            try {
                builder.append("Privacy Policy");
            } finally {
                builder.pop(privacyIndex);
            }
            builder.append(".");
            AnnotatedString text = builder.build();
            composer.end(false);
            long fontSize = TextUnits.sp(12);
            long lineHeight = TextUnits.sp(16);
            long textColor = ((ColorScheme) composer.consume(colorsKey)).mutedText;
            // Full width, 12 sp on 16 sp lines, in the muted text color.
            TextBlocks.annotatedText(text, SizeModifiers.fillMaxWidth, textColor, fontSize, null, 0L, lineHeight, 0,
                    false, 0, 0, null, null, null, composer, 24576, 48, 522216);
            modifierValue = ModifierRoot.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            modifierValue = modifier;
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TermsNoticeRef(onOpen, modifierValue, changed);
        }
    }

    /**
     * Locked-vault screen with passphrase entry and, when available, biometric unlock. methodState
     * holds the unlock in progress (null when idle, Biometric or Passphrase) and serves as this
     * screen's busy flag. errorState carries text errors, and biometricErrorState is a separate
     * Boolean flag. A true biometricDismissedState hides the biometric option.
     */
    public static final void showVaultLocked(VaultViewModel viewModel, String subtitle, String notice,
            Composer composer, int changed) {
        composer.startRestartGroup(237717955);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16)
                | (composer.changed(notice) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object passphraseValue = composer.rememberedValue();
            Object empty = Composers.EMPTY;
            if (passphraseValue == empty) {
                passphraseValue = States.mutableStateOf("");
                composer.updateRememberedValue(passphraseValue);
            }
            MutableState passphraseState = (MutableState) passphraseValue;
            Object revealValue = composer.rememberedValue();
            if (revealValue == empty) {
                revealValue = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(revealValue);
            }
            MutableState revealState = (MutableState) revealValue;
            Object methodValue = composer.rememberedValue();
            if (methodValue == empty) {
                methodValue = States.mutableStateOf(null);
                composer.updateRememberedValue(methodValue);
            }
            MutableState methodState = (MutableState) methodValue;
            // Any non-null method means an unlock is running; the content receives this as
            // unlocking.
            boolean unlocking = (UnlockMethod) methodState.getValue() != null;
            Object errorValue = composer.rememberedValue();
            if (errorValue == empty) {
                errorValue = States.mutableStateOf(null);
                composer.updateRememberedValue(errorValue);
            }
            MutableState errorState = (MutableState) errorValue;
            Object dismissedValue = composer.rememberedValue();
            if (dismissedValue == empty) {
                dismissedValue = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dismissedValue);
            }
            MutableState biometricDismissedState = (MutableState) dismissedValue;
            Object biometricErrorValue = composer.rememberedValue();
            if (biometricErrorValue == empty) {
                biometricErrorValue = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(biometricErrorValue);
            }
            MutableState biometricErrorState = (MutableState) biometricErrorValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = ComposeUtils.createScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            State deviceUnlock = StateHooks.collect(viewModel.deviceUnlock, composer);
            State biometricEnabled = StateHooks.collect(viewModel.biometricEnabled, composer);
            boolean biometricReady;
            // Biometrics count as ready only when the device reports READY and the user has turned
            // biometrics on. If either is false, the option is hidden and the unlock effect
            // receives false.
            if ((DeviceUnlock) deviceUnlock.getValue() == DeviceUnlock.READY
                    && (Boolean) biometricEnabled.getValue()) {
                biometricReady = true;
            } else {
                biometricReady = false;
            }
            BiometricInfo prompt = Biometrics.rememberPrompt(composer);
            Object startValue = composer.rememberedValue();
            if (startValue == empty) {
                startValue = new StatePairAction(methodState, errorState, 0);
                composer.updateRememberedValue(startValue);
            }
            Function0 onStart = (Function0) startValue;
            Object finishValue = composer.rememberedValue();
            if (finishValue == empty) {
                finishValue = new StateQuadCallback(methodState, errorState, biometricErrorState,
                        biometricDismissedState, 0);
                composer.updateRememberedValue(finishValue);
            }
            Function1 onFinish = (Function1) finishValue;
            BiometricSpec unlockSpec = Biometrics.unlockSpec;
            boolean beginChanged = composer.changedInstance(viewModel);
            Object beginValue = composer.rememberedValue();
            if (beginChanged || beginValue == empty) {
                SuspendReference beginReference = new SuspendReference(1, viewModel, VaultViewModel.class,
                        "beginBiometricUnlock",
                        "beginBiometricUnlock(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 2);
                composer.updateRememberedValue(beginReference);
                beginValue = beginReference;
            }
            Function1 beginUnlock = (Function1) beginValue;
            boolean unlockChanged = composer.changedInstance(viewModel);
            Object unlockValue = composer.rememberedValue();
            if (unlockChanged || unlockValue == empty) {
                CipherFunctionReference unlockReference = new CipherFunctionReference(2, viewModel,
                        VaultViewModel.class, "unlockWithBiometrics",
                        "unlockWithBiometrics(Ljavax/crypto/Cipher;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 1);
                composer.updateRememberedValue(unlockReference);
                unlockValue = unlockReference;
            }
            // 27648 is 0x6C00, both bits in slots 3 and 4, the onStart and onFinish positions. The
            // sign-in screen passes 0 for the same call.
            Function0 biometricUnlock = Biometrics.rememberAction(unlockSpec, beginUnlock,
                    (Function2) unlockValue, onStart, onFinish, composer, 27648);
            // The automatic biometric prompt is offered only once per view model request.
            Object autoValue = composer.rememberedValue();
            // Read and cleared only on first composition. Later recompositions reuse the
            // remembered value, so another screen instance sees false unless the view model sets
            // the flag again.
            if (autoValue == empty) {
                boolean pending = viewModel.autoBiometricPending;
                viewModel.autoBiometricPending = false;
                autoValue = pending;
                composer.updateRememberedValue(autoValue);
            }
            boolean autoBiometric = (Boolean) autoValue;
            LifecycleHandle lifecycle = ((OwnerHandle) composer.consume(OwnerLocals.owner)).lifecycle();
            // The effect block is rebuilt when readiness, the lifecycle, the view model or the
            // biometric action changes. autoBiometric is not tested, because its remembered value
            // never changes after the first composition. The effect itself is keyed on the unit
            // value.
            boolean effectChanged = composer.changedBoolean(biometricReady) | composer.changedInstance(lifecycle)
                    | composer.changedInstance(viewModel) | composer.changed(biometricUnlock);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                BiometricUnlockEffect effect = new BiometricUnlockEffect(biometricReady, autoBiometric, lifecycle,
                        viewModel, biometricUnlock, null);
                composer.updateRememberedValue(effect);
                effectValue = effect;
            }
            ComposeUtils.launchedEffect((Function2) effectValue, composer, UnitValue.INSTANCE);
            boolean dismissed = (Boolean) biometricDismissedState.getValue();
            // A dismissal hides the biometric option even while the device stays ready.
            boolean showBiometric = biometricReady && !dismissed;
            boolean biometricChanged = composer.changed(biometricUnlock);
            Object biometricValue = composer.rememberedValue();
            if (biometricChanged || biometricValue == empty) {
                biometricValue = new ActionWithState(biometricUnlock, methodState, 2);
                composer.updateRememberedValue(biometricValue);
            }
            Function0 onBiometric = (Function0) biometricValue;
            // Both are false while idle, and at most one is true.
            boolean biometricSelected = (UnlockMethod) methodState.getValue() == UnlockMethod.Biometric;
            boolean passphraseSelected = (UnlockMethod) methodState.getValue() == UnlockMethod.Passphrase;
            ComposableLambda content = ComposableLambdas.remember(-1416292354, new VaultLockedContent(subtitle,
                    showBiometric, prompt, biometricSelected, unlocking, onBiometric, scope, viewModel,
                    passphraseSelected, biometricReady, errorState, biometricErrorState, passphraseState, revealState,
                    methodState, biometricDismissedState), composer);
            // shifted moves subtitle from slot 1 to slot 2 and notice from slot 2 to slot 3, the
            // scaffold's positions. Defaults 112 (16+32+64) leave onBack, loading and actions at
            // their defaults.
            int shifted = dirty << 3;
            showAuthScaffold("Vault locked", ScreenStep.Returning, subtitle, notice, null, false, null, content,
                    composer, shifted & 0x380 | 0xc00036 | shifted & 0x1c00, 112);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new VaultLockedRef(viewModel, subtitle, notice, changed, 4);
        }
    }

    /**
     * Starts a passphrase unlock unless an unlock of either kind is already running. On success
     * methodState becomes Passphrase and the error is cleared before UnlockSubmit is launched in
     * the scope.
     */
    public static final void submitPassphraseUnlock(CoroutineScope scope, MutableState methodState,
            MutableState revealState, MutableState passphraseState, MutableState errorState, VaultViewModel viewModel,
            MutableState biometricErrorState, MutableState biometricDismissedState) {
        if ((UnlockMethod) methodState.getValue() != null) {
            return;
        }
        // Reset before the empty check, so the passphrase is hidden on every submit that gets past
        // the running-unlock guard, including one rejected as empty.
        revealState.setValue(Boolean.FALSE);
        // Untrimmed: only a zero-length passphrase is rejected here.
        if (((String) passphraseState.getValue()).length() == 0) {
            errorState.setValue("Enter your passphrase.");
            return;
        }
        methodState.setValue(UnlockMethod.Passphrase);
        errorState.setValue(null);
        UiUtils.launch(scope, null, new UnlockSubmit(viewModel, passphraseState, biometricErrorState, methodState,
                errorState, biometricDismissedState, null), 3);
    }

    /**
     * Danger banner showing the message. 0x186 gives statusBanner's tone slot and modifier slot
     * both bits, and the message's bits move from slot 0 to slot 1.
     */
    public static final void showErrorText(String message, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-15080099);
        int dirty = (composer.changed(message) ? 4 : 2) | changed | 0x30;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            StatusKind tone = StatusKind.Danger;
            Modifier root = ModifierRoot.INSTANCE;
            ComposeComponents.statusBanner(tone, message, root, null, false, composer, dirty << 3 & 0x70 | 0x186, 24);
            modifier = root;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TextPairRestart(changed, 4, message, modifier);
        }
    }

    /**
     * A rule, the word "or", and another rule. Both rules take weight 1, so the word sits between
     * two equal halves of the leftover row width. With no argument slots to compare, the second
     * test is just changed != 0.
     */
    public static final void showOrDivider(int changed, Composer composer) {
        composer.startRestartGroup(963591629);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Alignment centerVertically = LayoutKeys.centerVertically;
            Modifier root = ModifierRoot.INSTANCE;
            // Vertical padding of 2 around the row; the word gets 12 of horizontal padding.
            Modifier modifier = UiOps.paddingDefault(root, 0.0F, 2.0F, 1);
            MeasurePolicy rowPolicy = Rows.policy(UiUtils.centerArrangement, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier rowModifier = LayoutKit.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(LayoutKeys.setMeasurePolicy, composer, rowPolicy);
            ComposeHelpers.set(LayoutKeys.setLocals, composer, locals);
            Integer hash = keyHash;
            ComposeHelpers.set(LayoutKeys.setKeyHash, composer, hash);
            ComposeHelpers.finishKeyHash(composer);
            ComposeHelpers.set(LayoutKeys.setModifier, composer, rowModifier);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            CompositionLocal colorsKey = ThemeLocals.colors;
            LayoutKit.divider(weight, 0.0F, ((ColorScheme) composer.consume(colorsKey)).divider, composer, 0, 2);
            long fontSize = TextUnits.sp(14);
            long textColor = ((ColorScheme) composer.consume(colorsKey)).mutedText;
            TextBlocks.text("or", UiOps.paddingDefault(root, 12.0F, 0.0F, 2), textColor, fontSize, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
            LayoutKit.divider(new LayoutWeightElement(1.0F, true), 0.0F, ((ColorScheme) composer.consume(colorsKey)).divider,
                    composer, 0, 2);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ScreenContentLambda(changed, 1);
        }
    }

    /**
     * Rounded, surface-colored row showing a server icon, the word "Server" and a host derived
     * from the server string, which takes the remaining width.
     */
    public static final void showServerLabel(String server, Composer composer, int changed) {
        composer.startRestartGroup(1462150689);
        int dirty = changed | (composer.changed(server) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ColorScheme colors = (ColorScheme) composer.consume(ThemeLocals.colors);
            Alignment centerVertically = LayoutKeys.centerVertically;
            Arrangement spacing = new Arrangement(12.0F, new CommonOps(0));
            // Full width, surface background with a 12-radius rounded shape, then 16 and 12 of
            // padding.
            Modifier modifier = UiOps.padding(ComposableLambdas.background(SizeModifiers.fillMaxWidth,
                    colors.surface, Shapes.rounded(12.0F)), 16.0F, 12.0F);
            // True only when the server's slot reads exactly 4, meaning changed. The semantics
            // lambda is then rebuilt with the new server; otherwise the remembered one is reused.
            boolean serverChanged = (dirty & 0xe) == 4;
            Object semanticsValue = composer.rememberedValue();
            if (serverChanged || semanticsValue == Composers.EMPTY) {
                semanticsValue = new TextActionLambda(server, 1);
                composer.updateRememberedValue(semanticsValue);
            }
            // The row's semantics are set through clearAndSet from the lambda built over the
            // server string.
            Modifier labelModifier = Semantics.clearAndSet(modifier, (Function1) semanticsValue);
            MeasurePolicy rowPolicy = Rows.policy(spacing, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier rowModifier = LayoutKit.materialize(composer, labelModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(LayoutKeys.setMeasurePolicy, composer, rowPolicy);
            ComposeHelpers.set(LayoutKeys.setLocals, composer, locals);
            Integer hash = keyHash;
            ComposeHelpers.set(LayoutKeys.setKeyHash, composer, hash);
            ComposeHelpers.finishKeyHash(composer);
            ComposeHelpers.set(LayoutKeys.setModifier, composer, rowModifier);
            ImageVector icon = AppIcons.serverIcon;
            long iconTint = colors.mutedText;
            IconViews.icon(icon, null, SizeModifiers.size(ModifierRoot.INSTANCE, 24.0F), iconTint, composer, 438, 0);
            long labelSize = TextUnits.sp(14);
            TextBlocks.text("Server", null, colors.mutedText, labelSize, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer, 24582, 0, 262122);
            // The host text comes from AppScreens.displayHost and fills the weight-1 remainder of
            // the row.
            String host = AppScreens.displayHost(server);
            long hostSize = TextUnits.sp(14);
            long hostColor = colors.text;
            TextBlocks.text(host, new LayoutWeightElement(1.0F, true), hostColor, hostSize, null, null, null, 0L, null,
                    new TextAlign(6), 0L, 2, false, 1, 0, null, composer, 24576, 24960, 240616);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TextIndexRestart(changed, 1, server);
        }
    }

    /**
     * Card row with a Confirmed avatar for the name and a column holding the name and, when detail
     * is not null, the detail in a monospaced font with 0.52 em letter spacing.
     */
    public static final void showConfirmation(String name, String detail, Composer composer, int changed) {
        composer.startRestartGroup(1033765231);
        int dirty = changed | (composer.changed(name) ? 4 : 2) | (composer.changed(detail) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Alignment centerVertically = LayoutKeys.centerVertically;
            Arrangement spacing = new Arrangement(12.0F, new CommonOps(0));
            Modifier root = ModifierRoot.INSTANCE;
            // 24 of top padding above the card, full width, card styling from the current theme,
            // then 16 and 12 of padding inside.
            Modifier modifier = UiOps.padding(ComposeComponents.card(UiOps.paddingOnly(root, 0.0F, 24.0F, 0.0F, 0.0F, 13)
                    .then(SizeModifiers.fillMaxWidth), ComposeThemeCache.current(composer)), 16.0F, 12.0F);
            MeasurePolicy rowPolicy = Rows.policy(spacing, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier rowModifier = LayoutKit.materialize(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0 nodeCreator = NodeFactories.constructor;
            if (inserting) {
                composer.createNode(nodeCreator);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = LayoutKeys.setMeasurePolicy;
            ComposeHelpers.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = LayoutKeys.setLocals;
            ComposeHelpers.set(setLocals, composer, locals);
            Integer hash = keyHash;
            Function2 setHash = LayoutKeys.setKeyHash;
            ComposeHelpers.set(setHash, composer, hash);
            ComposeHelpers.finishKeyHash(composer);
            Function2 setModifier = LayoutKeys.setModifier;
            ComposeHelpers.set(setModifier, composer, rowModifier);
            // The name's change bits stay in slot 0 for both the avatar and the name text, because
            // name is the first argument of each.
            int nameDirty = dirty & 0xe;
            Avatars.avatar(name, AvatarStatus.Confirmed, null, 40.0F, composer, nameDirty | 0xc30, 4);
            MeasurePolicy columnPolicy = Columns.policy(UiUtils.topArrangement, LayoutKeys.startAlign, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentLocals();
            Modifier columnModifier = LayoutKit.materialize(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeCreator);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(setPolicy, composer, columnPolicy);
            ComposeHelpers.set(setLocals, composer, columnLocals);
            ComposeSupport.setKeyHash(columnKeyHash, composer, setHash, composer);
            ComposeHelpers.set(setModifier, composer, columnModifier);
            long nameSize = TextUnits.sp(16);
            long nameLineHeight = TextUnits.sp(24);
            CompositionLocal colorsKey = ThemeLocals.colors;
            TextBlocks.text(name, null, ((ColorScheme) composer.consume(colorsKey)).text, nameSize, null, null, null,
                    0L, null, null, nameLineHeight, 0, false, 0, 0, null, composer, nameDirty | 0x6000, 48, 260074);
            // A null detail opens an empty group under a different key, so the single
            // replace-group end below closes a group on either path.
            if (detail != null) {
                composer.startReplaceGroup(-641893118);
                long detailSize = TextUnits.sp(13);
                long detailLineHeight = TextUnits.sp(18);
                long detailSpacing = TextUnits.em(0.52);
                long detailColor = ((ColorScheme) composer.consume(colorsKey)).mutedText;
                // Detail uses slot 1 (0x70), and 32 there means changed; only then is the
                // semantics lambda rebuilt.
                boolean detailChanged = (dirty & 0x70) == 32;
                Object semanticsValue = composer.rememberedValue();
                if (detailChanged || semanticsValue == Composers.EMPTY) {
                    semanticsValue = new TextActionLambda(detail, 2);
                    composer.updateRememberedValue(semanticsValue);
                }
                // dirty >> 3 & 0xe moves detail's bits from slot 1 to slot 0, the text call's
                // first argument.
                TextBlocks.text(detail, Semantics.semantics(root, false, (Function1) semanticsValue), detailColor,
                        detailSize, null, null, FontFamilies.mono, detailSpacing, null, null, detailLineHeight, 0,
                        false, 0, 0, null, composer, dirty >> 3 & 0xe | 0x6006000, 48, 259688);
            } else {
                composer.startReplaceGroup(-653142119);
            }
            // Closes the detail replace group, then the column node, then the row node.
            composer.end(false);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TextPairRestart(changed, 5, name, detail);
        }
    }
}
