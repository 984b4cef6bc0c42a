package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The locked vault's form: the passphrase field with its error, Unlock, and the biometric unlock
 * when this phone offers it.
 */
public final class VaultLockedContent implements Function3 {
    /**
     * Values and state holders captured from the locked-vault screen; the passphrase, reveal and
     * error holders feed the field, and all six holders are handed to the submit action.
     */
    public final String subtitle;
    public final boolean showBiometric;
    public final BiometricInfo prompt;
    public final boolean biometricSelected;
    public final boolean unlocking;
    public final Function0 onBiometric;
    public final CoroutineScope scope;
    public final VaultViewModel viewModel;
    public final boolean passphraseSelected;
    public final boolean biometricReady;
    public final MutableState errorState;
    public final MutableState biometricErrorState;
    public final MutableState passphraseState;
    public final MutableState revealState;
    public final MutableState methodState;
    public final MutableState biometricDismissedState;

    public VaultLockedContent(String subtitle, boolean showBiometric, BiometricInfo prompt, boolean biometricSelected,
            boolean unlocking, Function0 onBiometric, CoroutineScope scope, VaultViewModel viewModel,
            boolean passphraseSelected, boolean biometricReady, MutableState errorState,
            MutableState biometricErrorState, MutableState passphraseState, MutableState revealState,
            MutableState methodState, MutableState biometricDismissedState) {
        this.subtitle = subtitle;
        this.showBiometric = showBiometric;
        this.prompt = prompt;
        this.biometricSelected = biometricSelected;
        this.unlocking = unlocking;
        this.onBiometric = onBiometric;
        this.scope = scope;
        this.viewModel = viewModel;
        this.passphraseSelected = passphraseSelected;
        this.biometricReady = biometricReady;
        this.errorState = errorState;
        this.biometricErrorState = biometricErrorState;
        this.passphraseState = passphraseState;
        this.revealState = revealState;
        this.methodState = methodState;
        this.biometricDismissedState = biometricDismissedState;
    }

    /**
     * Called with the column scope, the composer and the caller's changed flags; draws its content
     * in place and returns Unit.
     */
    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int dirty = (Integer) changed;
        // When neither bit 2 nor bit 4 is set, the caller did not report whether columnScope
        // changed, so the composer is asked and 4 (changed) or 2 (same) is recorded.
        if ((dirty & 6) == 0) {
            dirty |= c.changed(columnScope) ? 4 : 2;
        }
        // With dirty at 18 (scope unchanged, bit 16 set, bit 1 clear) the second argument is false
        // and the body may be skipped; 19 or 20 gives true.
        if (c.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Object empty = Composers.EMPTY;
            // Each rememberedValue reads the next slot of this group, so the three remember steps
            // must keep their order; these first two lambdas are built once, while the slot still
            // holds EMPTY.
            Object onChange = c.rememberedValue();
            if (onChange == empty) {
                onChange = new StateUpdateLambda(passphraseState, 5);
                c.updateRememberedValue(onChange);
            }
            Object onToggle = c.rememberedValue();
            if (onToggle == empty) {
                onToggle = new ToggleLambda(revealState, 14);
                c.updateRememberedValue(onToggle);
            }
            // Uses | rather than || so both changedInstance calls run each time, keeping the
            // composer's slots in step; the submit action is rebuilt when scope or viewModel is a
            // different instance, since it captures both.
            boolean submitChanged = c.changedInstance(scope) | c.changedInstance(viewModel);
            Object onSubmit = c.rememberedValue();
            if (submitChanged || onSubmit == empty) {
                onSubmit = new PassphraseAction(scope, viewModel, passphraseState, revealState, errorState, methodState,
                        biometricErrorState, biometricDismissedState, false, 0, false, 0);
                c.updateRememberedValue(onSubmit);
            }
            // The field receives !unlocking, as both buttons do, shows errorState's text, and gets
            // the same onSubmit the Unlock button runs.
            ComposeComponents.SettingsItem("Passphrase", (String) passphraseState.getValue(),
                    (kotlin.jvm.functions.Function1) onChange, (Boolean) revealState.getValue(), (Function0) onToggle,
                    null, null, null, (String) errorState.getValue(), !unlocking, 7, (Function0) onSubmit, false, c,
                    6, 0, 4192);
            // With the biometric unlock on offer the passphrase button steps back to second place.
            AuthScreensKt.showUnlockingButton("Unlock", !showBiometric, passphraseSelected, !unlocking,
                    (Function0) onSubmit, c, 6);
            // The two branches open groups with different keys so the composer can tell whether
            // the biometric button was present last time; the end(false) after them closes
            // whichever was opened.
            if (showBiometric) {
                c.startReplaceGroup(-1089153290);
                AuthScreensKt.showUnlockingButton(prompt.label, true, biometricSelected, !unlocking, onBiometric, c, 0);
            } else {
                c.startReplaceGroup(-1089081817);
            }
            c.end(false);
        } else {
            // When skipping, the composer keeps what this body drew last time.
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
