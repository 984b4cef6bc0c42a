/*
 * Lays out the sheet's content in a column, using the modifier o01.K builds from h31.a, 24 and 16
 * when padded, and h31.a itself otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The content of ComposeComponents.BottomSheet: its content, padded unless told otherwise. */
public final class CardContent implements Function3 {
    public final boolean padded;
    public final ComposableLambda content;

    public CardContent(boolean padded, ComposableLambda content) {
        this.padded = padded;
        this.content = content;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.N((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            Modifier modifier = padded ? o01.K(h31.a, 24.0F, 16.0F, 0) : h31.a;
            Widgets.layout(modifier, vs.a(f00.c, u4.t, c, 0), ys.a, content, c);
        } else {
            c.Q();
        }
        return Unit.INSTANCE;
    }

    /** The content composed again by its restart lambda. */
    public void draw(int changed, Composer composer) {
        // The column scope is passed as null, which invoke never reads, and changed is boxed to
        // the Integer that invoke unboxes.
        invoke(null, composer, changed);
    }
}
