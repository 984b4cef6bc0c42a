package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The keyboard actions of ComposeComponents.LabeledTextField (kind 2 on Done, kind 3 on Go): both
 * run the field's ime action, if it has one.
 */
public final class ChangedAction implements Function1 {
    public final Function0 action;
    public final int kind;

    public ChangedAction(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object keyboardActionScope) {
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
