/*
 * Replays ComposeComponents.Avatar with the name, size, modifier, selection, shape and corner
 * radius captured from the first call, for a restart. The changed argument of invoke is unused;
 * the stored flags, with bit 0 set, go through RecomposeScope.updateChangedFlags. Unlike the
 * SwitchRow restart, Avatar takes no defaults mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ComposeComponents.Avatar: replays the call with the arguments it had, its
 * changed flags updated for a restart.
 */
public final class AnimatedLabelBlock implements Function2 {
    public final String name;
    public final float size;
    public final Modifier modifier;
    public final boolean selected;
    public final boolean circle;
    public final float cornerRadius;
    public final int changed;

    public AnimatedLabelBlock(String name, float size, Modifier modifier, boolean selected, boolean circle, float cornerRadius, int changed) {
        this.name = name;
        this.size = size;
        this.modifier = modifier;
        this.selected = selected;
        this.circle = circle;
        this.cornerRadius = cornerRadius;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Example: stored changed 0 becomes 1 before updateChangedFlags.
        ComposeComponents.Avatar(name, size, modifier, selected, circle, cornerRadius, (Composer) composer, RecomposeScope.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
