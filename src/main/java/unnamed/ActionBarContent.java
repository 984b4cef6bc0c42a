/*
 * Draws the top bar's navigation icon: a close icon labelled "Close" when closeIcon is set, else a
 * left arrow labelled "Back".
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The content of ComposeComponents.TopBar's back button: a close or a back arrow. */
public final class ActionBarContent implements Function2 {
    public final boolean closeIcon;

    public ActionBarContent(boolean closeIcon) {
        this.closeIcon = closeIcon;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // N gets the low bit of changed and whether its two low bits differ from 2; when it
        // returns false, Q runs in place of the icon.
        if (c.N((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            uk0.a(closeIcon ? Icons.close : Icons.arrowLeft, closeIcon ? "Close" : "Back", null, Color.Unspecified, c,
                    0, 4);
        } else {
            c.Q();
        }
        return Unit.INSTANCE;
    }
}
