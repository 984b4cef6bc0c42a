package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Flips a true/false state: show or hide a password, ask for a registration token or not. */
public final class ToggleLambda implements Function0 {
    public final MutableState state;
    public final int kind;

    public ToggleLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
