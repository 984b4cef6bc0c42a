/*
 * Composable banner content that draws the held text in a single call when the composer's check on
 * the changed flags passes, and takes the composer's Q branch otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The content of ComposeComponents.TextBanner's banner: its text. */
public final class StatusRowContent implements Function2 {
    public final String text;
    public final int kind;

    public StatusRowContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The second argument is true unless the two low bits of changed are exactly 2: changed 2
        // gives false, while changed 3 or 0 gives true.
        if (c.N((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            c82.b(text, null, 0L, e92.e(14), null, null, null, 0L, null, null, e92.e(20), 0, false, 0, 0, null, c, 0, 0,
                    262142);
        } else {
            c.Q();
        }
        return Unit.INSTANCE;
    }
}
