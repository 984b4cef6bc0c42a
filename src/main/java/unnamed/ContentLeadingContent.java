/*
 * Draws the stored icon in the stored tint as a composable lambda, or skips its group when the
 * composer reports nothing to redo.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The icon of ComposeComponents.ConfirmDialog, in its tint. */
public final class ContentLeadingContent implements Function2 {
    public final ImageVector icon;
    public final long tint;
    public final int kind;

    public ContentLeadingContent(ImageVector icon, long tint, int kind) {
        this.icon = icon;
        this.tint = tint;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Bit 0 of changed, and whether its low two bits differ from 2, decide which branch runs.
        if (c.N((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            uk0.a(icon, null, null, tint, c, 0, 4);
        } else {
            c.Q();
        }
        return Unit.INSTANCE;
    }
}
