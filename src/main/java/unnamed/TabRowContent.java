/*
 * Row content that, when the composer's check on the changed flags passes, emits one segmented
 * button per option in list order, each wrapped in a movable group keyed by its option. Otherwise
 * it takes the composer's Q branch. Each button's click and label lambdas capture that button's
 * own option.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The row of ComposeComponents.SegmentedSelector: one segmented button per option, the selected
 * one marked; clicking one hands its option to onSelect, and label draws each option's text.
 */
public final class TabRowContent implements Function3 {
    public final List options;
    public final Object selected;
    public final float itemHeight;
    public final Function1 onSelect;
    public final vt1 colors;
    public final ComposableLambda label;
    public final int flags;

    public TabRowContent(List options, Object selected, float itemHeight, Function1 onSelect, vt1 colors,
            ComposableLambda label, int flags) {
        this.options = options;
        this.selected = selected;
        this.itemHeight = itemHeight;
        this.onSelect = onSelect;
        this.colors = colors;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The second argument is false only when changed & 17 equals 16: changed 16 gives false,
        // while 17 or 0 gives true.
        if (c.N((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            int size = options.size();
            for (int i = 0; i < size; i++) {
                Object option = options.get(i);
                // Keying by the option lets the composer match each button to its option across
                // reorders; two equal options share a key.
                c.startMovableGroup(-1216093620, option);
                // A button counts as selected when Objects.equals holds, so a null option matches
                // a null selection.
                Widgets.segmentedButton(java.util.Objects.equals(option, selected), () -> onSelect.invoke(option),
                        dz1.d(((LayoutScope) rowScope).a(h31.a), itemHeight, Float.NaN), true,
                        (lc, lch) -> label.d(option, lc, 0), c);
                c.endMovableGroup();
            }
        } else {
            c.Q();
        }
        return Unit.INSTANCE;
    }
}
