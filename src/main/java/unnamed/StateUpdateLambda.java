package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A field's value-change callback: the typed text becomes the state's value. */
public final class StateUpdateLambda implements Function1 {
    public final MutableState state;
    public final int kind;

    public StateUpdateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
