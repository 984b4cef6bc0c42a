/*
 * Draws the email-and-password account form (log in or register) as a composable block that takes
 * a layout scope, a composer and an Integer change mask. It shows, in order: a two-tab mode row,
 * launch and account error texts, email and password fields, an optional registration-token
 * question and field, a status row chosen by auth state, the submit button, the terms notice, an
 * optional provider-switch action and an optional Google sign-in button. Every value shown comes
 * from MutableState objects supplied at construction. Each callback is cached in the composer's
 * remembered slots and rebuilt only when something it captures reports a change.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import uniffi.klavyn_ffi.Capabilities;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class AccountForm implements Function3 {
    public final boolean canSwitchToSso;
    public final boolean creatingAccount;
    public final CoroutineScope scope;
    public final FocusManager focusState;
    public final BiometricInfo authProvider;
    public final MutableState alternateState;
    public final MutableState authState;
    public final MutableState busy;
    public final MutableState email;
    public final MutableState errorMessage;
    public final MutableState googleEnabled;
    public final MutableState mode;
    public final MutableState pendingId;
    public final MutableState password;
    public final MutableState passwordVisible;
    public final MutableState registrationToken;
    public final MutableState secondaryState;
    public final MutableState signInState;
    public final MutableState tokenRequired;
    public final int minPasswordLength;
    public final TokenPrompt tokenPrompt;
    public final VaultViewModel viewModel;

    /**
     * Only stores references, not copies. Writes that callbacks make to these MutableState objects
     * are therefore seen by whoever created them.
     */
    public AccountForm(MutableState mode, MutableState errorMessage, MutableState authState, VaultViewModel viewModel, MutableState email, boolean creatingAccount, int minPasswordLength, TokenPrompt tokenPrompt, MutableState pendingId, FocusManager focusState, CoroutineScope scope, boolean canSwitchToSso, BiometricInfo authProvider, MutableState alternateState, MutableState tokenRequired, MutableState busy, MutableState password, MutableState passwordVisible, MutableState registrationToken, MutableState secondaryState, MutableState googleEnabled, MutableState signInState) {
        this.mode = mode;
        this.errorMessage = errorMessage;
        this.authState = authState;
        this.viewModel = viewModel;
        this.email = email;
        this.creatingAccount = creatingAccount;
        this.minPasswordLength = minPasswordLength;
        this.tokenPrompt = tokenPrompt;
        this.pendingId = pendingId;
        this.focusState = focusState;
        this.scope = scope;
        this.canSwitchToSso = canSwitchToSso;
        this.authProvider = authProvider;
        this.alternateState = alternateState;
        this.tokenRequired = tokenRequired;
        this.busy = busy;
        this.password = password;
        this.passwordVisible = passwordVisible;
        this.registrationToken = registrationToken;
        this.secondaryState = secondaryState;
        this.googleEnabled = googleEnabled;
        this.signInState = signInState;
    }

    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TokenPrompt tokenPrompt = this.tokenPrompt;
        boolean showTokenField = tokenPrompt.field;
        LayoutScope layoutScope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // When bits 6 are clear the caller gave no change information for layoutScope. The
        // composer is asked directly, and the result is recorded as 4 (changed) or 2 (unchanged).
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(layoutScope) ? 4 : 2;
        }
        // The second argument is false only when bits 16, 2 and 1 of the mask read exactly 18. In
        // every other case the body is composed; otherwise the composer may skip to the end of the
        // group below.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            // The tab row offers exactly two modes, log in first and register second.
            List list = VaultUiKt.listOfArgs(new AuthMode[]{AuthMode.LogIn, AuthMode.Register});
            MutableState mode = this.mode;
            AuthMode selectedMode = (AuthMode) mode.getValue();
            boolean changedMode = composer.changed(mode);
            MutableState errorMessage = this.errorMessage;
            boolean changedError = changedMode | composer.changed(errorMessage);
            MutableState authState = this.authState;
            boolean changedAuth = changedError | composer.changed(authState);
            Object rememberedMode = composer.rememberedValue();
            MutableState tokenRequired = this.tokenRequired;
            Object empty = ComposerDefaults.EMPTY;
            // ComposerDefaults.EMPTY marks a slot that was never filled, so the first composition
            // always builds the callback. After that it is rebuilt only when mode, error message
            // or auth state report a change.
            if (changedAuth || rememberedMode == empty) {
                rememberedMode = new ModeSelectAction(mode, errorMessage, authState, tokenRequired, 1);
                composer.updateRememberedValue(rememberedMode);
            }
            Function1 onModeSelected = (Function1) rememberedMode;
            Modifier modifierRoot = ModifierRoot.INSTANCE;
            ComposeComponents.TabRow(list, selectedMode, onModeSelected, ColorValue.padding(modifierRoot, 0.0F, 0.0F, 0.0F, 8.0F, 7), 0.0F, AppScreens.emptyTextStyle, composer, 199686);
            VaultViewModel vaultViewModel = this.viewModel;
            // The launch error is collected from viewModel.launchFlow as state, so a new emission
            // recomposes this block.
            String launchError = (String) FlowStates.collectAsState(vaultViewModel.launchFlow, composer).getValue();
            // Each branch opens a group with its own key so the composer can tell the two layouts
            // apart. The single endGroup after the if closes whichever group was opened.
            if (launchError == null) {
                composer.startReplaceGroup(-275012018);
            } else {
                composer.startReplaceGroup(-275012017);
                AuthScreensKt.showErrorText(launchError, null, composer, 0);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(-1671437689);
            // Each element of vaultViewModel.accounts is cast to String and shown as its own error
            // text. An empty list shows nothing.
            Iterator iterator = vaultViewModel.accounts.iterator();
            while (iterator.hasNext()) {
                AuthScreensKt.showErrorText((String) iterator.next(), null, composer, 0);
            }
            composer.endGroup(false);
            MutableState email = this.email;
            String emailValue = (String) email.getValue();
            boolean changedEmail = composer.changed(email);
            Object rememberedEmail = composer.rememberedValue();
            // The email callback captures only the email state, so that is the only change that
            // rebuilds it.
            if (changedEmail || rememberedEmail == empty) {
                rememberedEmail = new StateUpdateLambda(email, 3);
                composer.updateRememberedValue(rememberedEmail);
            }
            Function1 onEmailChange = (Function1) rememberedEmail;
            MutableState busy = this.busy;
            // The field is disabled while busy is true.
            ComposeComponents.LabelledInput("Email", emailValue, onEmailChange, null, null, null, null, !AuthScreensKt.getBooleanState(busy), false, 0.0F, 6, 0, null, false, null, composer, 6, 48, 63352);
            MutableState password = this.password;
            String passwordValue = (String) password.getValue();
            boolean changedPasswordDeps = composer.changed(authState) | composer.changed(errorMessage);
            Object rememberedPassword = composer.rememberedValue();
            // Rebuilt when auth state or error message changes, since the password callback
            // captures both alongside the password state.
            if (changedPasswordDeps || rememberedPassword == empty) {
                rememberedPassword = new PasswordChangeLambda(password, authState, errorMessage, 0);
                composer.updateRememberedValue(rememberedPassword);
            }
            Function1 onPasswordChange = (Function1) rememberedPassword;
            MutableState passwordVisible = this.passwordVisible;
            boolean visible = (Boolean) passwordVisible.getValue();
            Object rememberedToggle = composer.rememberedValue();
            // There is no dependency check here: the toggle is built once and kept for as long as
            // this slot lives.
            if (rememberedToggle == empty) {
                rememberedToggle = new ToggleLambda(passwordVisible, 12);
                composer.updateRememberedValue(rememberedToggle);
            }
            Function0 onToggleVisible = (Function0) rememberedToggle;
            boolean creatingAccount = this.creatingAccount;
            int minPasswordLength = this.minPasswordLength;
            // When logging in there is no hint. When creating an account the hint is built from
            // the fixed prefix, minPasswordLength and the fixed suffix.
            String hint = creatingAccount ? StringFormat.build("At least ", minPasswordLength, " characters. There is no password reset.") : null;
            String errorValue = (String) errorMessage.getValue();
            // A message appears under the password field only while auth state is Credentials.
            // Messages for other auth states go to the status row further down.
            String credentialsError = errorValue != null && (AuthState) authState.getValue() == AuthState.Credentials ? errorValue : null;
            boolean enabled = !(Boolean) busy.getValue();
            // The keyboard action code of the password field depends on whether the token field
            // follows it.
            int imeAction = showTokenField ? 6 : 7;
            MutableState pendingId = this.pendingId;
            // The non-short-circuit | makes every changed() call run and record its value, even
            // after an earlier one has already reported a change.
            boolean changedSubmitDeps = composer.changed(pendingId) | composer.changed(email) | composer.changed(authState) | composer.changed(errorMessage) | composer.changed(creatingAccount) | composer.changed(minPasswordLength) | composer.changed(tokenPrompt);
            FocusManager focusState = this.focusState;
            boolean changedFocus = changedSubmitDeps | composer.changedInstance(focusState);
            CoroutineScope scope = this.scope;
            boolean changedAll = changedFocus | composer.changedInstance(scope) | composer.changedInstance(vaultViewModel);
            Object rememberedSubmit = composer.rememberedValue();
            MutableState registrationToken = this.registrationToken;
            MutableState secondaryState = this.secondaryState;
            // This SubmitAction, built with final argument 2, is what the password field's
            // keyboard action runs.
            if (changedAll || rememberedSubmit == empty) {
                rememberedSubmit = new SubmitAction(creatingAccount, minPasswordLength, tokenPrompt, focusState, scope, busy, pendingId, email, authState, password, registrationToken, errorMessage, vaultViewModel, passwordVisible, secondaryState, tokenRequired, 2);
                composer.updateRememberedValue(rememberedSubmit);
            }
            ComposeComponents.SettingsItem("Account password", passwordValue, onPasswordChange, visible, onToggleVisible, null, null, hint, credentialsError, enabled, imeAction, (Function0) rememberedSubmit, false, composer, 24582, 0, 4192);
            // The question row is shown only when tokenPrompt.showTokenQuestion is true. Its
            // callback captures tokenRequired.
            if (tokenPrompt.showTokenQuestion) {
                composer.startReplaceGroup(-274013910);
                Object rememberedQuestion = composer.rememberedValue();
                if (rememberedQuestion == empty) {
                    rememberedQuestion = new ToggleLambda(tokenRequired, 13);
                    composer.updateRememberedValue(rememberedQuestion);
                }
                ComposeComponents.IconAction("Does the server require a registration token?", (Function0) rememberedQuestion, null, false, null, composer, 54, 28);
            } else {
                // The key -297484351 is reused by every absent optional branch in this block; each
                // use opens and closes its own group.
                composer.startReplaceGroup(-297484351);
            }
            composer.endGroup(false);
            // The token field is shown only when tokenPrompt.field is true, the same flag that
            // chose the password field's keyboard action.
            if (showTokenField) {
                composer.startReplaceGroup(-273860925);
                String tokenValue = (String) registrationToken.getValue();
                Object rememberedToken = composer.rememberedValue();
                if (rememberedToken == empty) {
                    rememberedToken = new StateUpdateLambda(registrationToken, 4);
                    composer.updateRememberedValue(rememberedToken);
                }
                Function1 onTokenChange = (Function1) rememberedToken;
                // tokenPrompt.required chooses between the two hint texts.
                String tokenHint = tokenPrompt.required
                        ? "This server only creates accounts for people who have its token. Whoever invited you can give you one."
                        : "Only needed if the server was set up to ask for one.";
                boolean tokenEnabled = !(Boolean) busy.getValue();
                // The same dependency set as the password field's submit callback, so both
                // callbacks are rebuilt together.
                boolean changedTokenDeps = composer.changed(pendingId) | composer.changed(email) | composer.changed(authState) | composer.changed(errorMessage) | composer.changed(creatingAccount) | composer.changed(minPasswordLength) | composer.changed(tokenPrompt) | composer.changedInstance(focusState) | composer.changedInstance(scope) | composer.changedInstance(vaultViewModel);
                Object rememberedTokenSubmit = composer.rememberedValue();
                if (changedTokenDeps || rememberedTokenSubmit == empty) {
                    // This SubmitAction is built with final argument 0 and is run from the token
                    // field's keyboard action. It captures the same states as the other two.
                    rememberedTokenSubmit = new SubmitAction(creatingAccount, minPasswordLength, tokenPrompt, focusState, scope, busy, pendingId, email, authState, password, registrationToken, errorMessage, vaultViewModel, passwordVisible, secondaryState, tokenRequired, 0);
                    composer.updateRememberedValue(rememberedTokenSubmit);
                }
                ComposeComponents.LabelledInput("Registration token", tokenValue, onTokenChange, null, null, null, tokenHint, tokenEnabled, false, 0.0F, 0, 7, (Function0) rememberedTokenSubmit, false, null, composer, 390, 384, 53048);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-297484351);
                composer.endGroup(false);
            }
            // A status row appears only when there is a message. Which row appears depends on the
            // auth state's ordinal.
            String status = (String) errorMessage.getValue();
            if (status == null) {
                composer.startReplaceGroup(-273461925);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-273461924);
                // Ordinal 0 shows nothing. Ordinal 1 shows a pending row with a timer icon and the
                // message. Ordinal 2 shows a fixed connection notice and ignores the message.
                // Ordinal 3 shows the message as subtitle text. Any other ordinal is reported
                // through noBranchMatched and makes invoke return null instead of UnitResult.
                int ordinal = ((AuthState) authState.getValue()).ordinal();
                if (ordinal == 0) {
                    composer.startReplaceGroup(-512056194);
                    composer.endGroup(false);
                } else if (ordinal == 1) {
                    composer.startReplaceGroup(-512054762);
                    ImageVector icon = AppIcons.timer;
                    ComposeComponents.StatusRow(StatusKind.Pending, status, null, icon, false, composer, 3078, 20);
                    composer.endGroup(false);
                } else if (ordinal == 2) {
                    composer.startReplaceGroup(-512048871);
                    ImageVector icon = AppIcons.wifiOff;
                    ComposeComponents.StatusRow(StatusKind.Info, "The server could not be reached. Check your connection and try again.", null, icon, false, composer, 3126, 20);
                    composer.endGroup(false);
                } else if (ordinal == 3) {
                    composer.startReplaceGroup(-512045567);
                    ComposeComponents.SubtitleText(status, ColorValue.paddingSymmetric(modifierRoot, 16.0F, 0.0F, 2), composer, 48, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-512057705);
                    composer.endGroup(false);
                    ErrorReporter.noBranchMatched();
                    return null;
                }
                composer.endGroup(false);
            }
            // The button's idle and busy labels both follow creatingAccount.
            String buttonLabel = creatingAccount ? "Create account" : "Log in";
            String busyLabel = creatingAccount ? "Creating account\u2026" : "Unlocking\u2026";
            boolean isBusy = (Boolean) busy.getValue();
            // noPending is true when pendingId holds no id. It is passed to the button together
            // with isBusy.
            boolean noPending = (Long) pendingId.getValue() == null;
            Modifier buttonStyle = ButtonStyles.primary;
            boolean changedButtonDeps = composer.changed(pendingId) | composer.changed(email) | composer.changed(authState) | composer.changed(errorMessage) | composer.changed(creatingAccount) | composer.changed(minPasswordLength) | composer.changed(tokenPrompt) | composer.changedInstance(focusState) | composer.changedInstance(scope) | composer.changedInstance(vaultViewModel);
            Object rememberedButton = composer.rememberedValue();
            if (changedButtonDeps || rememberedButton == empty) {
                // This SubmitAction, built with final argument 1, is the button's click action.
                SubmitAction submitAction = new SubmitAction(creatingAccount, minPasswordLength, tokenPrompt, focusState, scope, busy, pendingId, email, authState, password, registrationToken, errorMessage, vaultViewModel, passwordVisible, secondaryState, tokenRequired, 1);
                composer.updateRememberedValue(submitAction);
                rememberedButton = submitAction;
            }
            ComposeComponents.TextBlock(buttonLabel, (Function0) rememberedButton, buttonStyle, isBusy, busyLabel, noPending, false, null, composer, 384, 192);
            LegalViewer.termsNotice(creatingAccount, composer);
            // The switch to the other provider is offered only when switching is allowed and the
            // form is logging in, not creating an account.
            if (this.canSwitchToSso && !creatingAccount) {
                composer.startReplaceGroup(-272581059);
                // Locale.ROOT keeps the lower-casing independent of the device locale; for
                // example, a Turkish locale would otherwise turn "I" into a dotless ı.
                String providerName = StringUtils.removePrefix(this.authProvider.label, "Use ").toLowerCase(Locale.ROOT);
                String switchLabel = "Sign in with " + providerName + " instead";
                boolean switchEnabled = !(Boolean) busy.getValue();
                ImageVector icon = AppIcons.signal;
                Modifier switchModifier = layoutScope.align(modifierRoot, Alignments.centerHorizontally);
                boolean changedErrorState = composer.changed(errorMessage);
                MutableState alternate = this.alternateState;
                boolean changedSwitchDeps = changedErrorState | composer.changed(alternate);
                Object rememberedSwitch = composer.rememberedValue();
                // The switch callback captures the error message and alternateState, and is
                // rebuilt when either changes.
                if (changedSwitchDeps || rememberedSwitch == empty) {
                    rememberedSwitch = new SwitchProviderAction(errorMessage, alternate, 2);
                    composer.updateRememberedValue(rememberedSwitch);
                }
                ComposeComponents.IconAction(switchLabel, (Function0) rememberedSwitch, switchModifier, switchEnabled, icon, composer, 24576, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-297484351);
                composer.endGroup(false);
            }
            Capabilities capabilities = (Capabilities) secondaryState.getValue();
            // The Google button appears only once capabilities have been loaded (non-null) and
            // report Google sign-in support.
            if (capabilities != null && capabilities.getGoogleSignIn()) {
                composer.startReplaceGroup(-272076069);
                // Draws a divider before the Google button.
                AuthScreensKt.showOrDivider(0, composer);
                MutableState googleEnabled = this.googleEnabled;
                boolean googleValue = (Boolean) googleEnabled.getValue();
                boolean googleButtonEnabled = !(Boolean) busy.getValue();
                boolean changedGoogleDeps = composer.changed(errorMessage) | composer.changedInstance(scope) | composer.changedInstance(vaultViewModel);
                Object rememberedGoogle = composer.rememberedValue();
                // Rebuilt when the error state, the scope or the view model changes. The busy,
                // googleEnabled and signInState states are also captured.
                if (changedGoogleDeps || rememberedGoogle == empty) {
                    rememberedGoogle = new GoogleSignInAction(scope, busy, googleEnabled, errorMessage, vaultViewModel, this.signInState);
                    composer.updateRememberedValue(rememberedGoogle);
                }
                AuthScreensKt.showGoogleSignInButton(googleValue, googleButtonEnabled, (Function0) rememberedGoogle, composer, 0);
            } else {
                composer.startReplaceGroup(-297484351);
            }
            composer.endGroup(false);
        } else {
            // Nothing relevant changed, so the composer keeps the previous output of this group.
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
