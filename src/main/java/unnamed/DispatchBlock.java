package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ComposeComponents.FieldError, ComposeComponents.FieldHelper: replays the
 * call with the arguments it had, its changed flags updated for a restart. Several composables
 * share this class; kind tells them apart.
 */
public final class DispatchBlock implements Function2 {
    public final int kind;
    public final Object[] args;

    public DispatchBlock(int changed, int kind, String text) {
        this.kind = kind;
        this.args = new Object[] {changed, text};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = args;
        switch (kind) {
            case 1:
                ComposeComponents.FieldError((String) a[1], (Composer) composer, RecomposeScope.updateChangedFlags((Integer) a[0] | 1));
                break;
            case 2:
                ComposeComponents.FieldHelper((String) a[1], (Composer) composer, RecomposeScope.updateChangedFlags((Integer) a[0] | 1));
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
