/*
 * A no-argument callback that, on every invoke, passes sixteen captured values to
 * AuthScreensKt.validateAccountForm and then returns Unit. The states are passed as the
 * MutableState holders themselves, not as their values read at construction. The register flag and
 * the minimum password length stay fixed for the life of the callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The account form's submit, from the password field's keyboard action (kind 2), the token
 * field's (kind 0) or the button (kind 1): each checks the form and starts the sign-in or
 * registration (AuthScreensKt.validateAccountForm).
 */
public final class SubmitAction implements Function0 {
    public final boolean register;
    public final int minPasswordLength;
    public final TokenPrompt tokenPrompt;
    public final FocusManager focusManager;
    public final CoroutineScope scope;
    public final MutableState busy;
    public final MutableState lockoutUntil;
    public final MutableState email;
    public final MutableState authState;
    public final MutableState password;
    public final MutableState registrationToken;
    public final MutableState errorMessage;
    public final VaultViewModel viewModel;
    public final MutableState passwordVisible;
    public final MutableState capabilities;
    public final MutableState tokenRequested;
    public final int kind;

    /**
     * Each argument is stored unchanged and nothing is checked for null here, so a null argument
     * only matters once invoke passes it on.
     */
    public SubmitAction(boolean register, int minPasswordLength, TokenPrompt tokenPrompt, FocusManager focusManager,
            CoroutineScope scope, MutableState busy, MutableState lockoutUntil, MutableState email,
            MutableState authState, MutableState password, MutableState registrationToken,
            MutableState errorMessage, VaultViewModel viewModel, MutableState passwordVisible,
            MutableState capabilities, MutableState tokenRequested, int kind) {
        this.register = register;
        this.minPasswordLength = minPasswordLength;
        this.tokenPrompt = tokenPrompt;
        this.focusManager = focusManager;
        this.scope = scope;
        this.busy = busy;
        this.lockoutUntil = lockoutUntil;
        this.email = email;
        this.authState = authState;
        this.password = password;
        this.registrationToken = registrationToken;
        this.errorMessage = errorMessage;
        this.viewModel = viewModel;
        this.passwordVisible = passwordVisible;
        this.capabilities = capabilities;
        this.tokenRequested = tokenRequested;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The argument order must follow validateAccountForm's parameter list exactly; kind is not
        // passed. Swapping two MutableState arguments would still compile but would feed the wrong
        // state, for example the email holder where the password is expected.
        AuthScreensKt.validateAccountForm(register, minPasswordLength, tokenPrompt, focusManager, scope, busy,
                lockoutUntil, email, authState, password, registrationToken, errorMessage, viewModel,
                passwordVisible, capabilities, tokenRequested);
        // Nothing from the validation call is returned; Function0 needs an object, so Unit is
        // handed back on every invoke.
        return Unit.INSTANCE;
    }
}
