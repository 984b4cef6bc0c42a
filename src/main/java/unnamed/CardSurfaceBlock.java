package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ComposeComponents.BottomSheet: replays the call with the arguments it had,
 * its changed flags updated for a restart.
 */
public final class CardSurfaceBlock implements Function2 {
    public final Function0 onDismiss;
    public final boolean padded;
    public final ComposableLambda content;
    public final int changed;
    public final int defaults;

    public CardSurfaceBlock(Function0 onDismiss, boolean padded, ComposableLambda content, int changed, int defaults) {
        this.onDismiss = onDismiss;
        this.padded = padded;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeComponents.BottomSheet(onDismiss, padded, content, (Composer) composer, RecomposeScope.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
