package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 5: the restart lambda of ComposeComponents.ButtonRow, which replays the call with its
 * content and its changed flags updated for a restart. Kind 4: the content of
 * ComposeComponents.Banner, composed under the banner's content colour.
 */
public final class IconSlotBlock implements Function2 {
    public final ComposableLambda content;
    public final int changed;
    public final int kind;

    public IconSlotBlock(ComposableLambda content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    public IconSlotBlock(ComposableLambda content, int kind) {
        this(content, 0, kind);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (kind == 5) {
            ComposeComponents.ButtonRow(content, c, RecomposeScope.updateChangedFlags(this.changed | 1));
        } else if (c.N((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            content.invoke(c, 0);
        } else {
            c.Q();
        }
        return Unit.INSTANCE;
    }
}
