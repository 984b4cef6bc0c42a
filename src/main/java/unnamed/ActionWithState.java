package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action that waits for the running request: nothing happens while busy (kinds 1 and 3) or
 * while an unlock method runs (kind 2).
 */
public final class ActionWithState implements Function0 {
    public final Function0 action;
    public final MutableState state;
    public final int kind;

    public ActionWithState(Function0 action, MutableState state, int kind) {
        this.action = action;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        boolean running = kind == 2 ? state.getValue() != null : (Boolean) state.getValue();
        if (!running) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
