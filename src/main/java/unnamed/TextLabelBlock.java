package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ComposeComponents.CardList, ComposeComponents.ScreenTitle: replays the
 * call with the arguments it had, its changed flags updated for a restart. Several composables
 * share this class; kind tells them apart.
 */
public final class TextLabelBlock implements Function2 {
    public final int kind;
    public final Object[] args;

    public TextLabelBlock(int changed, int kind, String title, Modifier modifier) {
        this.kind = kind;
        this.args = new Object[] {changed, title, modifier};
    }

    public TextLabelBlock(List items, Modifier modifier, int changed) {
        this.kind = 0;
        this.args = new Object[] {items, modifier, changed};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = args;
        switch (kind) {
            case 3:
                ComposeComponents.ScreenTitle((String) a[1], (Modifier) a[2], (Composer) composer, RecomposeScope.updateChangedFlags((Integer) a[0] | 1));
                break;
            case 0:
                ComposeComponents.CardList((List) a[0], (Modifier) a[1], (Composer) composer, RecomposeScope.updateChangedFlags((Integer) a[2] | 1));
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
