package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of AuthScreensKt.showAuthScaffold: replays the call with the arguments it
 * had, its changed flags updated for a restart.
 */
public final class ScaffoldRestart implements Function2 {
    public final String title;
    public final ScreenStep step;
    public final String subtitle;
    public final String notice;
    public final Function0 onBack;
    public final boolean loading;
    public final Function2 actions;
    public final ComposableLambda content;
    public final int changed;
    public final int defaults;

    public ScaffoldRestart(String title, ScreenStep step, String subtitle, String notice, Function0 onBack, boolean loading, Function2 actions, ComposableLambda content, int changed, int defaults) {
        this.title = title;
        this.step = step;
        this.subtitle = subtitle;
        this.notice = notice;
        this.onBack = onBack;
        this.loading = loading;
        this.actions = actions;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AuthScreensKt.showAuthScaffold(title, step, subtitle, notice, onBack, loading, actions, content, (Composer) composer, RecomposeScope.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
