package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of AuthScreensKt.showServerLabel, AuthScreensKt.showStartupError: replays the
 * call with the arguments it had, its changed flags updated for a restart. Several composables
 * share this class; kind tells them apart.
 */
public final class TextIndexRestart implements Function2 {
    public final int kind;
    public final Object[] args;

    public TextIndexRestart(int changed, int kind, String text) {
        this.kind = kind;
        this.args = new Object[] {changed, text};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = args;
        switch (kind) {
            case 2:
                AuthScreensKt.showStartupError((String) a[1], (Composer) composer, RecomposeScope.updateChangedFlags((Integer) a[0] | 1));
                break;
            case 1:
                AuthScreensKt.showServerLabel((String) a[1], (Composer) composer, RecomposeScope.updateChangedFlags((Integer) a[0] | 1));
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
