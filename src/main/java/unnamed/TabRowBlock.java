/*
 * A restart callback for SegmentedSelector that, when invoked with a composer, calls it again with
 * the six captured arguments. It also passes the stored changed flags with bit 1 set, through
 * updateChangedFlags. The changed argument handed to invoke is not used; only the stored value
 * counts.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ComposeComponents.SegmentedSelector: replays the call with the arguments
 * it had, its changed flags updated for a restart.
 */
public final class TabRowBlock implements Function2 {
    public final List options;
    public final Object selected;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final float itemHeight;
    public final ComposableLambda label;
    public final int changed;

    public TabRowBlock(List options, Object selected, Function1 onSelect, Modifier modifier, float itemHeight, ComposableLambda label, int changed) {
        this.options = options;
        this.selected = selected;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.itemHeight = itemHeight;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The parameter named changed shadows the field, so this.changed is required here. For
        // example, a stored 6 reaches updateChangedFlags as 6 | 1 = 7.
        ComposeComponents.SegmentedSelector(options, selected, onSelect, modifier, itemHeight, label, (Composer) composer, RecomposeScope.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
