/*
 * A Compose lambda that renders one SelectableItem from the stored value, click callback and
 * selected flag. It ignores the flags it is invoked with and passes the result of
 * updateChangedFlags(1) instead.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ModalAction implements Function2 {
    public final long value;
    public final Function0 onClick;
    public final boolean selected;

    public ModalAction(long value, Function0 onClick, boolean selected, int flags) {
        this.value = value;
        this.onClick = onClick;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = DeviceFilterKt.updateChangedFlags(1);
        SelectableItemKt.SelectableItem(this.value, this.onClick, this.selected, composer, flags);
        return Unit.INSTANCE;
    }
}
