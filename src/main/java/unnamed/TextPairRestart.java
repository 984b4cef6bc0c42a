package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of AuthScreensKt.showConfirmation, AuthScreensKt.showErrorText: replays the
 * call with the arguments it had, its changed flags updated for a restart. Several composables
 * share this class; kind tells them apart.
 */
public final class TextPairRestart implements Function2 {
    public final int kind;
    public final Object[] args;

    public TextPairRestart(int changed, int kind, String first, Modifier second) {
        this.kind = kind;
        this.args = new Object[] {changed, first, second};
    }

    public TextPairRestart(int changed, int kind, String first, String second) {
        this.kind = kind;
        this.args = new Object[] {changed, first, second};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = args;
        switch (kind) {
            case 4:
                AuthScreensKt.showErrorText((String) a[1], (Modifier) a[2], (Composer) composer, RecomposeScope.updateChangedFlags((Integer) a[0] | 1));
                break;
            case 5:
                AuthScreensKt.showConfirmation((String) a[1], (String) a[2], (Composer) composer, RecomposeScope.updateChangedFlags((Integer) a[0] | 1));
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
