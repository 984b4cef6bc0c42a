/*
 * Keeps the seven arguments of one EmptyState call in final fields, so that invoke, given only a
 * composer, can compose that same call again. The second value invoke receives is never read: the
 * flags come from the stored changed value, and defaults passes through as it was stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ComposeComponents.EmptyState: replays the call with the arguments it had,
 * its changed flags updated for a restart.
 */
public final class TitledItemBlock implements Function2 {
    public final ImageVector icon;
    public final String title;
    public final String message;
    public final Modifier modifier;
    public final fh0 action;
    public final int changed;
    public final int defaults;

    public TitledItemBlock(ImageVector icon, String title, String message, Modifier modifier, fh0 action, int changed, int defaults) {
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored flags get their lowest bit set before they go through updateChangedFlags, so
        // a stored 6 becomes 7 and a stored 7 stays 7.
        ComposeComponents.EmptyState(icon, title, message, modifier, action, (Composer) composer, RecomposeScope.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
