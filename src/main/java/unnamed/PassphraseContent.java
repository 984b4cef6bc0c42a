/*
 * Composes the passphrase step as a column body: the confirmed email, a passphrase field, a
 * registration-token field only when creating an account and the server asked for a token, then
 * the submit and cancel actions. Passphrase, reveal, busy, token-required, token and error live in
 * MutableStates passed in by the caller; this class reads them and hands them to callbacks. One
 * remembered PassphraseAction is the submit of both fields and of the button. Every field and
 * action receives !busy, so all of them follow the busy state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The passphrase step after Google sign-in: the Google account, the passphrase (a new one, with
 * the registration token when the server asks for it, for a new account), the error, and the
 * Unlock or Create account button.
 */
public final class PassphraseContent implements Function3 {
    public final boolean createAccount;
    public final String email;
    public final int minPasswordLength;
    public final CoroutineScope scope;
    public final VaultViewModel viewModel;
    public final boolean registrationClosed;
    public final Function0 onCancel;
    public final MutableState passphraseState;
    public final MutableState revealState;
    public final MutableState busyState;
    public final MutableState tokenRequiredState;
    public final MutableState tokenState;
    public final MutableState errorState;

    public PassphraseContent(boolean createAccount, String email, int minPasswordLength, CoroutineScope scope,
            VaultViewModel viewModel, boolean registrationClosed, Function0 onCancel, MutableState passphraseState,
            MutableState revealState, MutableState busyState, MutableState tokenRequiredState, MutableState tokenState,
            MutableState errorState) {
        this.createAccount = createAccount;
        this.email = email;
        this.minPasswordLength = minPasswordLength;
        this.scope = scope;
        this.viewModel = viewModel;
        this.registrationClosed = registrationClosed;
        this.onCancel = onCancel;
        this.passphraseState = passphraseState;
        this.revealState = revealState;
        this.busyState = busyState;
        this.tokenRequiredState = tokenRequiredState;
        this.tokenState = tokenState;
        this.errorState = errorState;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int dirty = (Integer) changed;
        // When the caller left the scope bits (mask 6) unset, they are filled in here: 4 if
        // columnScope changed since the last composition, 2 if not.
        if ((dirty & 6) == 0) {
            dirty |= c.changed(columnScope) ? 4 : 2;
        }
        // For example dirty 18 gives shouldExecute the arguments (0, false), and dirty 20 gives
        // (0, true); when it returns false, only skipToGroupEnd runs.
        if (c.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            AuthScreensKt.showConfirmation(email, null, c, 48);
            boolean busy = (Boolean) busyState.getValue();
            Object empty = Composers.EMPTY;
            // rememberedValue returns Composers.EMPTY until a value is stored, so this change
            // callback is built on the first composition and reused after that.
            Object onChange = c.rememberedValue();
            if (onChange == empty) {
                onChange = new StateUpdateLambda(passphraseState, 6);
                c.updateRememberedValue(onChange);
            }
            Object onToggle = c.rememberedValue();
            if (onToggle == empty) {
                onToggle = new ToggleLambda(revealState, 15);
                c.updateRememberedValue(onToggle);
            }
            // The non-short-circuit | makes every check run on each pass; a change to any of the
            // five replaces the submit action, so it never keeps an old scope, view model or rule.
            boolean submitChanged = c.changedInstance(scope) | c.changedInstance(viewModel)
                    | c.changed(createAccount) | c.changed(minPasswordLength) | c.changed(registrationClosed);
            Object onSubmit = c.rememberedValue();
            if (submitChanged || onSubmit == empty) {
                // Kind 1 selects validatePassphraseForm; busy, token-required and token fill the
                // first, second and third slots in the order that kind expects.
                onSubmit = new PassphraseAction(scope, viewModel, passphraseState, revealState, errorState, busyState,
                        tokenRequiredState, tokenState, createAccount, minPasswordLength, registrationClosed, 1);
                c.updateRememberedValue(onSubmit);
            }
            // When unlocking an existing account the token field never shows, even if the
            // token-required state is true.
            boolean tokenField = createAccount && (Boolean) tokenRequiredState.getValue();
            // With minPasswordLength 12 this reads "At least 12 characters. There is no passphrase
            // reset."; unlocking shows no hint.
            String hint = createAccount
                    ? "At least " + minPasswordLength + " characters. There is no passphrase reset." : null;
            // The passphrase field receives 6 when the token field follows it and 7 when it is the
            // last input.
            ComposeComponents.SettingsItem(createAccount ? "New passphrase" : "Passphrase",
                    (String) passphraseState.getValue(), (Function1) onChange, (Boolean) revealState.getValue(),
                    (Function0) onToggle, null, null, hint, (String) errorState.getValue(), !busy, tokenField ? 6 : 7,
                    (Function0) onSubmit, false, c, 0, 0, 4192);
            if (tokenField) {
                // Each branch opens a replace group with its own key, so the single end(false)
                // below closes whichever one was opened and the groups stay balanced.
                c.startReplaceGroup(-1338202733);
                Object onToken = c.rememberedValue();
                if (onToken == empty) {
                    onToken = new StateUpdateLambda(tokenState, 7);
                    c.updateRememberedValue(onToken);
                }
                ComposeComponents.LabelledInput("Registration token", (String) tokenState.getValue(),
                        (Function1) onToken, null, null, null,
                        "This server only creates accounts for people who have its token. Whoever invited you can give you one.",
                        !busy, false, 0.0F, 0, 7, (Function0) onSubmit, false, null, c, 390, 384, 53048);
            } else {
                c.startReplaceGroup(-1338047652);
            }
            c.end(false);
            AuthScreensKt.showUnlockingButton(createAccount ? "Create account" : "Unlock", true, busy, !busy,
                    (Function0) onSubmit, c, 48);
            ComposeComponents.IconAction("Cancel", onCancel, null, !busy, null, c, 6, 20);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
