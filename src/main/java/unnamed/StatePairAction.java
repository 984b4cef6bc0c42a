package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Two states set at once. Kind 1 starts a biometric sign-in (busy, no error), kind 0 a biometric
 * unlock (the method running, no error), kind 3 is "Use another account" (no error, the form
 * instead of the welcome screen).
 */
public final class StatePairAction implements Function0 {
    public final MutableState first;
    public final MutableState second;
    public final int kind;

    public StatePairAction(MutableState first, MutableState second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                first.setValue(UnlockMethod.Biometric);
                second.setValue(null);
                break;
            case 1:
                first.setValue(Boolean.TRUE);
                second.setValue(null);
                break;
            default:
                first.setValue(null);
                second.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
