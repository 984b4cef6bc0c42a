package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The end of a biometric sign-in: no longer busy, and a failure's sentence shown (a dismissed
 * prompt shows nothing).
 */
public final class ActionCallbackAdapter implements Function1 {
    public final MutableState busy;
    public final MutableState error;
    public final int kind;

    public ActionCallbackAdapter(MutableState busy, MutableState error, int kind) {
        this.busy = busy;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object outcome) {
        busy.setValue(Boolean.FALSE);
        if (outcome instanceof VaultError) {
            error.setValue(((VaultError) outcome).describe());
        }
        return Unit.INSTANCE;
    }
}
