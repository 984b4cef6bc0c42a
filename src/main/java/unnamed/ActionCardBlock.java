/*
 * Replays ComposeComponents.SwitchRow with the arguments captured at construction when the
 * composer restarts it. invoke ignores the changed value it is passed and instead uses the stored
 * flags with bit 0 set, put through RecomposeScope.updateChangedFlags, while the defaults mask
 * goes through as stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ComposeComponents.SwitchRow: replays the call with the arguments it had,
 * its changed flags updated for a restart.
 */
public final class ActionCardBlock implements Function2 {
    public final String title;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final PaddingValues padding;
    public final String subtitle;
    public final ImageVector icon;
    public final boolean enabled;
    public final boolean locked;
    /**
     * The changed flags of the first call; invoke sets bit 0 before passing them on.
     */
    public final int changed;
    /**
     * Which default arguments the first call used, replayed unchanged.
     */
    public final int defaults;

    public ActionCardBlock(String title, boolean checked, Function1 onCheckedChange, Modifier modifier, PaddingValues padding, String subtitle, ImageVector icon, boolean enabled, boolean locked, int changed, int defaults) {
        this.title = title;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.padding = padding;
        this.subtitle = subtitle;
        this.icon = icon;
        this.enabled = enabled;
        this.locked = locked;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Example: stored changed 6 becomes 6 | 1 = 7 before updateChangedFlags.
        ComposeComponents.SwitchRow(title, checked, onCheckedChange, modifier, padding, subtitle, icon, enabled, locked, (Composer) composer, RecomposeScope.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
