package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ComposeComponents.ButtonContent: replays the call with the arguments it
 * had, its changed flags updated for a restart.
 */
public final class StatusLabelBlock implements Function2 {
    public final String text;
    public final ImageVector icon;
    public final boolean loading;
    public final String loadingText;
    public final int changed;

    public StatusLabelBlock(String text, ImageVector icon, boolean loading, String loadingText, int changed) {
        this.text = text;
        this.icon = icon;
        this.loading = loading;
        this.loadingText = loadingText;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeComponents.ButtonContent(text, icon, loading, loadingText, (Composer) composer, RecomposeScope.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
