package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ComposeComponents.BottomActionBar: replays the call with the arguments it
 * had, its changed flags updated for a restart.
 */
public final class ContentBlockBlock implements Function2 {
    public final int changed;
    public final gh0 content;

    public ContentBlockBlock(int changed, int kind, gh0 content) {
        this.changed = changed;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeComponents.BottomActionBar(content, (Composer) composer, RecomposeScope.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
