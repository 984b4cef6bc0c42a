package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of AuthScreensKt.showOrDivider (kind 1): replays the call, its changed flags
 * updated for a restart.
 */
public final class ComposeCallback implements Function2 {
    public final int changed;
    public final int kind;

    public ComposeCallback(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AuthScreensKt.showOrDivider(RecomposeScope.updateChangedFlags(this.changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
