/*
 * One class serves two slots, chosen by kind. Every kind other than 1 takes the dialog-title
 * branch, and both branches share the skip test and the call after them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 1: the content of ComposeComponents.LabeledIconButton, its icon over its label. Kind 0:
 * the title of ComposeComponents.ConfirmDialog.
 */
public final class IconMessageContent implements Function2 {
    public final ColorScheme colors;
    public final ImageVector icon;
    public final String text;
    public final int kind;

    public IconMessageContent(ColorScheme colors, ImageVector icon, String text, int kind) {
        this.colors = colors;
        this.icon = icon;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.N((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            if (kind == 1) {
                c.W(1104512330);
                uk0.a(icon, null, null, colors.s, c, 0, 4);
                // The label uses colors.s, the colour given to the icon above it, with sizes 12
                // and 16. The title branch uses colors.q with 22 and 28.
                c82.b(text, null, colors.s, e92.e(12), null, null, null, 0L, null, null, e92.e(16), 0, false, 0, 0,
                        null, c, 0, 0, 262138);
            } else {
                c.W(1104718845);
                // In this branch a non-null icon only adds the i52(3) argument; the icon itself is
                // never drawn here.
                c82.b(text, null, colors.q, e92.e(22), null, null, null, 0L, null, icon == null ? null : new i52(3),
                        e92.e(28), 0, false, 0, 0, null, c, 0, 0, 262138);
            }
            c.p(false);
        } else {
            c.Q();
        }
        return Unit.INSTANCE;
    }
}
