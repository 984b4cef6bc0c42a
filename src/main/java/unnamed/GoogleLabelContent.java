/*
 * Composes the trailing slot of the Google button's row: one extra element only while busy, and
 * otherwise just an empty group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The end of the "Continue with Google" button: a spinner while the Google sign-in runs. */
public final class GoogleLabelContent implements Function3 {
    public final boolean busy;

    public GoogleLabelContent(boolean busy) {
        this.busy = busy;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // changed = 16 gives 16 & 17 == 16, so the test is false and the body is skipped to its
        // group end.
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            if (busy) {
                c.startReplaceGroup(-1497563080);
                pk1.a(dz1.f(h31.a, 18.0F), ((Color) c.consume(ww.a)).a, 2.0F, 0L, 0, 0.0F, c, 390);
            } else {
                c.startReplaceGroup(-1497478237);
            }
            // Closes whichever replace group the busy test started.
            c.end(false);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
