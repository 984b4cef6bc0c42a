package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The account password field's value-change callback: the typed text becomes the password, and
 * a wrong-password error under the field goes once the user types again.
 */
public final class PasswordChangeLambda implements Function1 {
    public final MutableState password;
    public final MutableState authState;
    public final MutableState errorMessage;
    public final int kind;

    public PasswordChangeLambda(MutableState password, MutableState authState, MutableState errorMessage, int kind) {
        this.password = password;
        this.authState = authState;
        this.errorMessage = errorMessage;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        password.setValue(value);
        if (authState.getValue() == AuthState.Credentials) {
            errorMessage.setValue(null);
            authState.setValue(AuthState.Other);
        }
        return Unit.INSTANCE;
    }
}
