/*
 * Keeps one label and draws it as plain text through TextBlocks.text when invoked, or skips to the
 * group end instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A menu option's text content (kind 0): the label, composed again by its restart lambda. */
public final class LabelContent implements Function2 {
    public final String label;
    public final int kind;

    public LabelContent(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        draw((Integer) changed, (Composer) composer);
        return Unit.INSTANCE;
    }

    public void draw(int changed, Composer composer) {
        // The first argument is the lowest bit of changed; the second is false only when the low
        // two bits are exactly 2, e.g. changed 2 gives false while 3 or 6 give true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextBlocks.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    0, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
