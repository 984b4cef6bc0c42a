/*
 * Shows the stored text lambda with a colour built from the scheme's s value, or skips its group
 * when the composer reports nothing to redo.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The text of ComposeComponents.ConfirmDialog, in the scheme's muted text colour. */
public final class ContentTrailingContent implements Function2 {
    public final ColorScheme colors;
    public final ComposableLambda text;
    public final int kind;

    public ContentTrailingContent(ColorScheme colors, ComposableLambda text, int kind) {
        this.colors = colors;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.N((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            // colors.s is read on every run rather than copied at construction, so this lambda
            // follows the value the scheme object holds when it composes.
            uv.d(ww.a.a(new Color(colors.s)), text, c, 48);
        } else {
            c.Q();
        }
        return Unit.INSTANCE;
    }
}
