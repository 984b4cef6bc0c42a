/*
 * Composes the body of a sign-in security card from the values captured at construction. It shows
 * an optional hint, an optional notice about other devices, and a sentence naming an existing
 * sign-in in bold. Below these come a passphrase field with a submit action and an error line. The
 * passphrase, visibility, busy and error values live in the MutableState fields, which are read
 * here and handed to remembered lambdas. The first invoke argument is unused; the Composer and the
 * changed flags come second and third.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class SignInSecurityCard implements Function3 {
    public final String $accountName;
    public final boolean $signOutOthers;
    public final CoroutineScope $unlockState;
    public final ProjectIconRepository keyStore;
    public final VaultViewModel $authClient;
    public final MessageHost vaultRepository;
    public final Function0 $onSignInState;
    public final MutableState hasPasskey;
    public final MutableState $passphraseState;
    public final MutableState $unlockedState;
    public final MutableState $signedInState;
    public final MutableState $removeActionState;

    /**
     * The five MutableState arguments map, in order, to hasPasskey, $passphraseState,
     * $unlockedState, $signedInState and $removeActionState.
     */
    public SignInSecurityCard(String str, boolean z, CoroutineScope unlockTracker, ProjectIconRepository keyStoreAccess,
            VaultViewModel authClient, MessageHost repository, Function0 clickAction,
            MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4,
            MutableState mutableState5) {
        this.$accountName = str;
        this.$signOutOthers = z;
        this.$unlockState = unlockTracker;
        this.keyStore = keyStoreAccess;
        this.$authClient = authClient;
        this.vaultRepository = repository;
        this.$onSignInState = clickAction;
        this.hasPasskey = mutableState;
        this.$passphraseState = mutableState2;
        this.$unlockedState = mutableState3;
        this.$signedInState = mutableState4;
        this.$removeActionState = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // Under the 0x11 mask, the second argument is false only when bit 4 is set and bit 0 is
        // clear, which lets the composer skip the whole body.
        if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
            String accountName = this.$accountName;
            // The hint shows only when no account name is set and hasPasskey holds true.
            if (accountName == null && (Boolean) hasPasskey.getValue()) {
                composer.startGroup(-1708098182);
                VaultUi.hint("Sign in to this server with your Google account next time. Your passphrase is still what unlocks the vault \u2014 Google only proves who you are.",
                        null, composer, 6, 2);
            } else {
                // Each optional block opens a group under its own key when shown and under the
                // shared key -1452855746 when not. Turning a block on or off therefore swaps the
                // group instead of mixing its slots with the next block's.
                composer.startGroup(-1452855746);
            }
            composer.endGroup(false);
            if ($signOutOthers) {
                composer.startGroup(-1411377932);
                VaultUi.notice(StatusKind.Info,
                        "Your other devices are signed out. If someone else added this sign-in, removing it now is what keeps them out \u2014 they would have to go through Google again to get back.",
                        null, null, false, composer, 6, 28);
            } else {
                composer.startGroup(-1452855746);
            }
            composer.endGroup(false);
            if (accountName != null) {
                composer.startGroup(-1411044930);
                AnnotatedString.Builder builder = new AnnotatedString.Builder();
                // Only the account name gets the emphasis weight, because the style is popped in
                // finally before the rest of the sentence is appended.
                int style = builder.pushStyle(new SpanStyle(0L, 0L, FontWeights.emphasisWeight, null, null, null, null, 0L,
                        null, null, null, 0L, null, null, 65531));
                try {
                    builder.append(accountName);
                } finally {
                    builder.pop(style);
                }
                builder.append(" can sign in to this account without your passphrase. Remove it if you did not add it, or if you no longer want to sign in that way.");
                AnnotatedString text = builder.build();
                long fontSize = TextUnits.sp(14);
                long lineHeight = TextUnits.sp(20);
                // The text color is the theme's mutedText, read from the composition.
                TextViews.annotatedText(text, null, ((ColorScheme) composer.consume(ThemeLocals.colors)).mutedText, fontSize,
                        null, 0L, lineHeight, 0, false, 0, 0, null, null, null, composer, 24576, 48, 522218);
            } else {
                composer.startGroup(-1452855746);
            }
            composer.endGroup(false);
            MutableState passphraseState = this.$passphraseState;
            String passphrase = (String) passphraseState.getValue();
            // The change handler is remembered once and never rebuilt, since it captures only the
            // passphrase state.
            Object onChange = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (onChange == empty) {
                onChange = new StateLambda(passphraseState, 24);
                composer.updateRememberedValue(onChange);
            }
            Function1 onPassphraseChange = (Function1) onChange;
            MutableState visibleState = this.$unlockedState;
            boolean visible = (Boolean) visibleState.getValue();
            Object onToggle = composer.rememberedValue();
            if (onToggle == empty) {
                onToggle = new ToggleLambda(visibleState, 4);
                composer.updateRememberedValue(onToggle);
            }
            Function0 onToggleVisible = (Function0) onToggle;
            // The reason passed to the field depends on whether an account name exists: removing a
            // sign-in versus adding one.
            String reason = accountName != null ? "Removing a way to sign in needs more than an unlocked app."
                    : "Adding a way to sign in needs more than an unlocked app.";
            MutableState busyState = this.$signedInState;
            // The field is disabled while $signedInState holds true.
            boolean enabled = !(Boolean) busyState.getValue();
            CoroutineScope unlockTracker = this.$unlockState;
            // The changed checks are joined with a non-short-circuit | so every call runs and
            // reads its own remembered slot. Stopping at the first true would leave the later
            // slots unchecked and out of step.
            boolean trackerChanged = composer.changed(unlockTracker);
            ProjectIconRepository keyStoreAccess = this.keyStore;
            boolean changed1 = trackerChanged | composer.changed(keyStoreAccess);
            VaultViewModel authClient = this.$authClient;
            boolean changed2 = changed1 | composer.changed(authClient);
            MessageHost repository = this.vaultRepository;
            boolean changed3 = changed2 | composer.changed(repository);
            Function0 onDone = this.$onSignInState;
            boolean changed4 = changed3 | composer.changedInstance(onDone);
            Object onSubmit = composer.rememberedValue();
            MutableState removeState = this.$removeActionState;
            MutableState errorState;
            // The remembered submit lambda is reused only when one exists and no captured input
            // changed; otherwise a new one is built from the current values and stored. Both
            // branches set errorState to $removeActionState.
            if (!changed4 && onSubmit != empty) {
                errorState = removeState;
            } else {
                onSubmit = new SubmitLambda(unlockTracker, busyState, passphraseState, errorState = removeState, keyStoreAccess,
                        authClient, repository, accountName, onDone, visibleState, 1);
                composer.updateRememberedValue(onSubmit);
            }
            VaultUi.passphraseField("Your passphrase", passphrase, onPassphraseChange, visible, onToggleVisible, null, null,
                    reason, null, enabled, 0, (Function0) (Lambda) onSubmit, true, composer, 24966, 384, 1376);
            // Shows whatever string $removeActionState holds at compose time.
            VaultUi.errorText((String) errorState.getValue(), ColorValue.padding(EmptyModifier.INSTANCE, 16.0F, 0.0F, 2),
                    composer, 48, 0);
        } else {
            // When skipped, the card keeps its previous output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
