package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click lambdas R8 merged into one class that flip a Boolean state (kind 5: the Google-linking
 * hint's expanded state).
 */
final class StateToggle implements Function0 {
    private final MutableState state;
    private final int kind;

    StateToggle(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
