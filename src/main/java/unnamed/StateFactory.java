package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The first values of the account screen's saved states (AuthScreensKt.showAccountEntry): the
 * mode (kind 17: Log in), the email (12: empty), the error (13: none), why the last sign-in
 * failed (14: Other), the lockout's end (15: none), whether another account is wanted (16: no).
 */
public final class StateFactory implements Function0 {
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 17:
                return new MutableState<>(AuthMode.LogIn);
            case 12:
                return new MutableState<>("");
            case 14:
                return new MutableState<>(AuthState.Other);
            case 16:
                return new MutableState<>(Boolean.FALSE);
            default:
                return new MutableState<>(null);
        }
    }
}
