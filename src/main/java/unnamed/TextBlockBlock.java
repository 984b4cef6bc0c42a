/*
 * A restart callback for ActionButton that, when invoked with a composer, calls it again with the
 * eight captured arguments. It passes the stored changed flags with bit 1 set, through
 * updateChangedFlags, and passes defaults unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ComposeComponents.ActionButton: replays the call with the arguments it
 * had, its changed flags updated for a restart.
 */
public final class TextBlockBlock implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean loading;
    public final String loadingText;
    public final boolean enabled;
    public final boolean destructive;
    public final ImageVector icon;
    public final int changed;
    public final int defaults;

    public TextBlockBlock(String text, Function0 onClick, Modifier modifier, boolean loading, String loadingText, boolean enabled, boolean destructive, ImageVector icon, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.loading = loading;
        this.loadingText = loadingText;
        this.enabled = enabled;
        this.destructive = destructive;
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only changed is ORed, not defaults: for a stored changed of 0 and defaults of 4, the
        // call receives updateChangedFlags(1) and 4. The changed argument handed to invoke is not
        // used.
        ComposeComponents.ActionButton(text, onClick, modifier, loading, loadingText, enabled, destructive, icon, (Composer) composer, RecomposeScope.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
