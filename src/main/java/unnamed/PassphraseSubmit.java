/*
 * Carries the captured state of two submit paths in one object: invoke() runs the
 * change-passphrase submit, and the two-argument invoke runs the Google passphrase job as a
 * coroutine body. The two public constructors fill different fields through the private one and
 * leave the rest null or false, so each invoke reads only the fields its matching constructor
 * sets.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A passphrase form's submit, two of them merged: the passphrase step after Google sign-in (the
 * job, a coroutine body: AuthJobsKt.submitGooglePassphrase) and the change-passphrase page's
 * button (kind 1: AppScreens.submitPassphraseChange).
 */
public final class PassphraseSubmit implements Function0, Function2 {
    public final boolean createAccount;
    public final VaultViewModel session;
    public final boolean registrationClosed;
    public final CoroutineScope scope;
    public final MutableState busy;
    /**
     * first, second and third are passphrase, token and reveal for the Google job, and new,
     * repeated and current passphrase for the change page.
     */
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final MutableState error;
    /**
     * The token-required flag; only the Google job sets and reads it.
     */
    public final MutableState fourth;
    public final ProjectIconRepository model;
    public final MessageHost toaster;
    public final Function0 onDone;
    public final int kind;

    /** The Google step's job: passphrase, token, reveal, busy, error, token-required states. */
    public PassphraseSubmit(boolean createAccount, VaultViewModel session, boolean registrationClosed,
            MutableState passphrase, MutableState token, MutableState reveal, MutableState busy, MutableState error,
            MutableState tokenRequired, Continuation completion) {
        // The Google job has no scope, model, toaster or callback, so those are null; the
        // completion argument is not stored.
        this(createAccount, session, registrationClosed, null, busy, passphrase, token, reveal, error, tokenRequired,
                null, null, null, 0);
    }

    /** The change-passphrase page's submit. */
    public PassphraseSubmit(CoroutineScope scope, MutableState busy, MutableState newPassphrase,
            MutableState repeatPassphrase, MutableState currentPassphrase, MutableState error,
            ProjectIconRepository model, MessageHost toaster, Function0 onDone, int kind) {
        // The change page has no session or token-required state, and both of its boolean flags
        // are false.
        this(false, null, false, scope, busy, newPassphrase, repeatPassphrase, currentPassphrase, error, null, model,
                toaster, onDone, kind);
    }

    private PassphraseSubmit(boolean createAccount, VaultViewModel session, boolean registrationClosed,
            CoroutineScope scope, MutableState busy, MutableState first, MutableState second, MutableState third,
            MutableState error, MutableState fourth, ProjectIconRepository model, MessageHost toaster,
            Function0 onDone, int kind) {
        this.createAccount = createAccount;
        this.session = session;
        this.registrationClosed = registrationClosed;
        this.scope = scope;
        this.busy = busy;
        this.first = first;
        this.second = second;
        this.third = third;
        this.error = error;
        this.fourth = fourth;
        this.model = model;
        this.toaster = toaster;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Reads scope, onDone, toaster and model, which only the change-passphrase constructor
        // sets.
        AppScreens.submitPassphraseChange(scope, onDone, busy, first, second, third, error, toaster, model);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        // The completion comes from whoever runs this coroutine body, not from the constructor,
        // and the job's result is returned to that caller as is.
        return AuthJobsKt.submitGooglePassphrase(createAccount, session, registrationClosed, first, second, third,
                busy, error, fourth, (Continuation) completion);
    }
}
