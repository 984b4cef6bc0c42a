/*
 * Keeps every argument of one PrimaryButton call and, when invoked, calls PrimaryButton again with
 * them on the composer it is given, so the repeated call sees the same text, click handler, state
 * and defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ComposeComponents.PrimaryButton: replays the call with the arguments it
 * had, its changed flags updated for a restart.
 */
public final class LabeledFieldBlock implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final ImageVector icon;
    public final boolean loading;
    public final String loadingText;
    /**
     * The flags of the first call; invoke ORs in bit 1 before passing them through
     * RecomposeScope.updateChangedFlags, e.g. 6 becomes 7.
     */
    public final int changed;
    public final int defaults;

    public LabeledFieldBlock(String text, Function0 onClick, Modifier modifier, boolean enabled, ImageVector icon, boolean loading, String loadingText, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.icon = icon;
        this.loading = loading;
        this.loadingText = loadingText;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument given to invoke is not used, since this.changed is read instead,
        // and defaults is passed on unchanged.
        ComposeComponents.PrimaryButton(text, onClick, modifier, enabled, icon, loading, loadingText, (Composer) composer, RecomposeScope.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
