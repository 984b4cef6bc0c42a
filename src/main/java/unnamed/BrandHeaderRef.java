package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of AuthScreensKt.showBrandHeader: replays the call with the arguments it had,
 * its changed flags updated for a restart.
 */
public final class BrandHeaderRef implements Function2 {
    public final int changed;
    public final boolean compact;

    public BrandHeaderRef(int changed, boolean compact) {
        this.changed = changed;
        this.compact = compact;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AuthScreensKt.showBrandHeader(compact, (Composer) composer, RecomposeScope.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
