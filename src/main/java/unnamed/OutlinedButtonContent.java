/*
 * Draws a button's inside from the stored icon and text, then the optional trailing content; the
 * caller's changed flags decide between the drawing path and the other path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The content of ComposeComponents.OutlinedActionButton: icon, text, then the trailing content. */
public final class OutlinedButtonContent implements Function3 {
    public final gh0 trailing;
    public final ImageVector icon;
    public final String text;
    public final int kind;

    public OutlinedButtonContent(gh0 trailing, ImageVector icon, String text, int kind) {
        this.trailing = trailing;
        this.icon = icon;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Bit 0 of the flags and whether bits 0 and 4 differ from 16 go to N; when N returns
        // false, only Q runs.
        if (c.N((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            ComposeComponents.ButtonContent(text, icon, false, text, c, 0);
            if (trailing != null) {
                c.W(-1419355061);
                // The trailing content gets the same row scope and the fixed flags 6.
                trailing.d(rowScope, c, 6);
            } else {
                c.W(-1419322310);
            }
            c.p(false);
        } else {
            c.Q();
        }
        return Unit.INSTANCE;
    }
}
