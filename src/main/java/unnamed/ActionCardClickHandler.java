/*
 * Sets the row's state description for accessibility services from the flags captured when the row
 * was composed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The semantics of ComposeComponents.SwitchRow's row: its state, and whether it is locked. */
public final class ActionCardClickHandler implements Function1 {
    public final boolean locked;
    public final boolean checked;

    public ActionCardClickHandler(boolean locked, boolean checked) {
        this.locked = locked;
        this.checked = checked;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        // Example: checked and locked give "On, locked"; unchecked and unlocked give "Off".
        semantics.set(SemanticsProperties.StateDescription, (checked ? "On" : "Off") + (locked ? ", locked" : ""));
        return Unit.INSTANCE;
    }
}
