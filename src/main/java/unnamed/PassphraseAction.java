package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * A passphrase form's submit: the locked vault's unlock (kind 0,
 * AuthScreensKt.submitPassphraseUnlock) and the Google step's (kind 1,
 * AuthScreensKt.validatePassphraseForm).
 */
public final class PassphraseAction implements Function0 {
    public final CoroutineScope scope;
    public final VaultViewModel session;
    public final MutableState passphrase;
    public final MutableState reveal;
    public final MutableState error;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final boolean createAccount;
    public final int minPasswordLength;
    public final boolean registrationClosed;
    public final int kind;

    /** Kind 0: first is the running method, second the biometric error, third the dismissed prompt. */
    public PassphraseAction(CoroutineScope scope, VaultViewModel session, MutableState passphrase, MutableState reveal,
            MutableState error, MutableState first, MutableState second, MutableState third, boolean createAccount,
            int minPasswordLength, boolean registrationClosed, int kind) {
        this.scope = scope;
        this.session = session;
        this.passphrase = passphrase;
        this.reveal = reveal;
        this.error = error;
        this.first = first;
        this.second = second;
        this.third = third;
        this.createAccount = createAccount;
        this.minPasswordLength = minPasswordLength;
        this.registrationClosed = registrationClosed;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            AuthScreensKt.submitPassphraseUnlock(scope, first, reveal, passphrase, error, session, second, third);
        } else {
            // Kind 1: first is busy, second the token-required flag, third the token.
            AuthScreensKt.validatePassphraseForm(createAccount, minPasswordLength, scope, first, passphrase, second,
                    third, error, session, registrationClosed, reveal);
        }
        return Unit.INSTANCE;
    }
}
