package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "Sign in with fingerprint instead" on the account form of a returning user: back to the
 * welcome screen, without the form's error.
 */
public final class SwitchProviderAction implements Function0 {
    public final MutableState errorMessage;
    public final MutableState otherAccount;
    public final int kind;

    public SwitchProviderAction(MutableState errorMessage, MutableState otherAccount, int kind) {
        this.errorMessage = errorMessage;
        this.otherAccount = otherAccount;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        errorMessage.setValue(null);
        otherAccount.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
