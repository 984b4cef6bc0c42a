package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clears what a state holds: the scaffold's dialog when it is dismissed (kind 11), the pending
 * Google stage when the user goes back from it (kind 9).
 */
public final class ActionLambda implements Function0 {
    public final MutableState state;
    public final int kind;

    public ActionLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
