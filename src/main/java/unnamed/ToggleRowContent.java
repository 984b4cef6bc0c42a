/*
 * Composes a TextActionButton's icon and text through ButtonContent, passing text both as the
 * label and as the fourth argument. kind and the row scope are never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The content of ComposeComponents.TextActionButton: its icon, if any, and its text. */
public final class ToggleRowContent implements Function3 {
    public final int kind;
    public final ImageVector icon;
    public final String text;

    public ToggleRowContent(int kind, ImageVector icon, String text) {
        this.kind = kind;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The second test is false only when bits 16 and 1 of changed read 16 and 0, so changed 16
        // gives false, while 0 or 17 gives true.
        if (c.N((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            ComposeComponents.ButtonContent(text, icon, false, text, c, 0);
        } else {
            c.Q();
        }
        return Unit.INSTANCE;
    }
}
