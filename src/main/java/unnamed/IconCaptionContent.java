/*
 * Composes a toolbar button's icon with its description and an optional tint. kind is stored, but
 * invoke never reads it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The content of ComposeComponents.ToolbarIconButton: its icon, described. */
public final class IconCaptionContent implements Function2 {
    public final ImageVector icon;
    public final String description;
    public final Color tint;
    public final int kind;

    public IconCaptionContent(ImageVector icon, String description, Color tint, int kind) {
        this.icon = icon;
        this.description = description;
        this.tint = tint;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.N((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            // A null tint is passed as Color.Unspecified, which avoids reading tint.value on null.
            // Otherwise the tint's value is passed.
            uk0.a(icon, description, null, tint == null ? Color.Unspecified : tint.value, c, 0, 4);
        } else {
            c.Q();
        }
        return Unit.INSTANCE;
    }
}
