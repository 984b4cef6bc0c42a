package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The account form's tab row: choosing Log in or Create account switches the form, and what the
 * other tab left (its error, why it failed, the token question) is cleared.
 */
public final class ModeSelectAction implements Function1 {
    public final MutableState mode;
    public final MutableState errorMessage;
    public final MutableState authState;
    public final MutableState tokenRequired;
    public final int kind;

    public ModeSelectAction(MutableState mode, MutableState errorMessage, MutableState authState,
            MutableState tokenRequired, int kind) {
        this.mode = mode;
        this.errorMessage = errorMessage;
        this.authState = authState;
        this.tokenRequired = tokenRequired;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object selected) {
        if (mode.getValue() != selected) {
            mode.setValue(selected);
            errorMessage.setValue(null);
            authState.setValue(AuthState.Other);
            tokenRequired.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
