/*
 * The composable body of a change-passphrase form. It shows an explanation that depends on whether
 * the user signs in with a passphrase, then three password fields for the current, new and
 * repeated passphrase, each bound to a MutableState supplied by the caller. The repeat field also
 * receives a remembered PassphraseSubmit, built from the scope, repository, host, onDone and all
 * the form states. Any error other than the mismatch message appears as a separate line below the
 * fields, and all fields are disabled while busy is true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import uniffi.klavyn_ffi.UserSummary;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class PassphraseChangeContent implements Function3 {
    public final UserSummary user;
    public final int minLength;
    public final boolean mismatch;
    public final CoroutineScope scope;
    public final ProjectIconRepository repository;
    public final MessageHost host;
    public final Function0 onDone;
    public final MutableState currentPassphrase;
    public final MutableState passphraseVisible;
    public final MutableState busy;
    public final MutableState newPassphrase;
    public final MutableState repeatPassphrase;
    public final MutableState error;

    public PassphraseChangeContent(UserSummary user, int minLength, boolean mismatch, CoroutineScope scope, ProjectIconRepository repository, MessageHost host, Function0 onDone, MutableState currentPassphrase, MutableState passphraseVisible, MutableState busy, MutableState newPassphrase, MutableState repeatPassphrase, MutableState error) {
        this.user = user;
        this.minLength = minLength;
        this.mismatch = mismatch;
        this.scope = scope;
        this.repository = repository;
        this.host = host;
        this.onDone = onDone;
        this.currentPassphrase = currentPassphrase;
        this.passphraseVisible = passphraseVisible;
        this.busy = busy;
        this.newPassphrase = newPassphrase;
        this.repeatPassphrase = repeatPassphrase;
        this.error = error;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The composer is the second argument and the flags the third; the first argument is never
        // read. Mask 17 tests bits 0 and 4: flags 16 may skip the body, while 0 or 17 always run
        // it.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            ComposeComponents.BodyText(this.user.getPasswordLogin() ? "Your passphrase encrypts your vault and signs you in. Changing it signs out your other devices; your secrets stay as they are." : "Your passphrase encrypts your vault; you still sign in with Google. Changing it signs out your other devices; your secrets stay as they are.", null, composer, 0, 2);

            String current = (String) this.currentPassphrase.getValue();
            Object onCurrentChange = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // Each setter and toggle is remembered once and holds the state object rather than its
            // value, so the same instance stays correct across recompositions.
            if (onCurrentChange == empty) {
                onCurrentChange = new StateSetter(this.currentPassphrase, 21);
                composer.updateRememberedValue(onCurrentChange);
            }
            // All three fields read the same passphraseVisible state, so their visibility always
            // matches.
            boolean visible = (Boolean) this.passphraseVisible.getValue();
            Object toggleCurrent = composer.rememberedValue();
            if (toggleCurrent == empty) {
                toggleCurrent = new ToggleLambda(this.passphraseVisible, 0);
                composer.updateRememberedValue(toggleCurrent);
            }
            // Enabled is the negation of busy, so typing is blocked while a change is in progress.
            ComposeComponents.passwordField("Current passphrase", current, (Function1) onCurrentChange, visible, (Function0) toggleCurrent, null, null, null, null, !(Boolean) this.busy.getValue(),
                    6, null, true, composer, 24966, 390, 2528);

            String updated = (String) this.newPassphrase.getValue();
            Object onNewChange = composer.rememberedValue();
            if (onNewChange == empty) {
                onNewChange = new StateSetter(this.newPassphrase, 22);
                composer.updateRememberedValue(onNewChange);
            }
            boolean newVisible = (Boolean) this.passphraseVisible.getValue();
            Object toggleNew = composer.rememberedValue();
            if (toggleNew == empty) {
                toggleNew = new ToggleLambda(this.passphraseVisible, 1);
                composer.updateRememberedValue(toggleNew);
            }
            // The helper text is built from minLength, so it always shows the limit this form was
            // composed with.
            ComposeComponents.passwordField("New passphrase", updated, (Function1) onNewChange, newVisible, (Function0) toggleNew, null, null,
                    StringFormat.concat("At least ", this.minLength, " characters. There is no reset: forget it and the vault is gone."), null,
                    !(Boolean) this.busy.getValue(), 6, null, false, composer, 24966, 6, 6496);

            String repeated = (String) this.repeatPassphrase.getValue();
            Object onRepeatChange = composer.rememberedValue();
            if (onRepeatChange == empty) {
                onRepeatChange = new StateSetter(this.repeatPassphrase, 23);
                composer.updateRememberedValue(onRepeatChange);
            }
            boolean repeatVisible = (Boolean) this.passphraseVisible.getValue();
            Object toggleRepeat = composer.rememberedValue();
            if (toggleRepeat == empty) {
                toggleRepeat = new ToggleLambda(this.passphraseVisible, 2);
                composer.updateRememberedValue(toggleRepeat);
            }
            // The mismatch message is shown under the repeat field instead of as a general error
            String mismatchError = !this.mismatch && !ComposeUtil.areEqual((String) this.error.getValue(), "The new passphrases do not match.") ? null
                    : "The new passphrases do not match.";
            boolean enabled = !(Boolean) this.busy.getValue();
            // Bitwise OR makes every changed() call run and record its slot; short-circuiting
            // would skip some calls and shift the slot order. The submit action is rebuilt only
            // when one of these four inputs changes.
            boolean changed = composer.changed(this.scope) | composer.changed(this.repository) | composer.changed(this.host) | composer.changedInstance(this.onDone);
            Object onSubmit = composer.rememberedValue();
            if (changed || onSubmit == empty) {
                onSubmit = new PassphraseSubmit(this.scope, this.busy, this.newPassphrase, this.repeatPassphrase, this.currentPassphrase, this.error, this.repository, this.host, this.onDone, 1);
                composer.updateRememberedValue(onSubmit);
            }
            // onSubmit is passed only to the repeat field; the other two fields get null in that
            // position.
            ComposeComponents.passwordField("Repeat new passphrase", repeated, (Function1) onRepeatChange, repeatVisible, (Function0) toggleRepeat, null, null, null, mismatchError, enabled, 0, (Function0) onSubmit,
                    false, composer, 24966, 0, 5344);

            // The two branches open replace groups with different keys, so the error line and its
            // absence are kept as separate group content; both paths close through the end(false)
            // below.
            if (!ComposeUtil.areEqual((String) this.error.getValue(), "The new passphrases do not match.")) {
                composer.startReplaceGroup(914765101);
                ComposeComponents.ErrorText((String) this.error.getValue(), PaddingKt.padding(EmptyModifier.INSTANCE, 16.0F, 0.0F, 2), composer, 48, 0);
            } else {
                composer.startReplaceGroup(-1745619047);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
