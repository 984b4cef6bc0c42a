/*
 * Holds every argument of one OutlinedActionButton call so the button can be composed again later
 * with the same values when its scope restarts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ComposeComponents.OutlinedActionButton: replays the call with the
 * arguments it had, its changed flags updated for a restart.
 */
public final class ErrorBannerBlock implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final ImageVector icon;
    public final float height;
    public final gh0 trailing;
    /**
     * changed and defaults are the caller's original bit masks, kept apart from the flags the
     * composer hands in at restart.
     */
    public final int changed;
    public final int defaults;

    public ErrorBannerBlock(String text, Function0 onClick, Modifier modifier, boolean enabled, ImageVector icon, float height, gh0 trailing, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.icon = icon;
        this.height = height;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The changed argument passed in is ignored: the stored flags are reused with bit 0 set, and
     * defaults passes through unchanged so parameters that were left at their defaults stay
     * defaulted.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeComponents.OutlinedActionButton(text, onClick, modifier, enabled, icon, height, trailing, (Composer) composer, RecomposeScope.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
