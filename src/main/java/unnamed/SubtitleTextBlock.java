/*
 * A restart callback that keeps the text, modifier, changed flags and defaults in one array. When
 * invoked with a composer, it calls ErrorText, SecondaryText or SectionHeader, chosen by kind. The
 * stored changed value gets bit 1 set before it goes through updateChangedFlags, and defaults is
 * passed on as it was.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ComposeComponents.ErrorText, ComposeComponents.SecondaryText,
 * ComposeComponents.SectionHeader: replays the call with the arguments it had, its changed flags
 * updated for a restart. Several composables share this class; kind tells them apart.
 */
public final class SubtitleTextBlock implements Function2 {
    public final int kind;
    public final Object[] args;

    public SubtitleTextBlock(String text, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        // The array order is fixed at 0 text, 1 modifier, 2 changed (boxed Integer), 3 defaults;
        // every case casts by these positions, so reordering the array breaks all of them.
        this.args = new Object[] {text, modifier, changed, defaults};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = args;
        switch (kind) {
            case 1:
                // For a stored changed of 4, updateChangedFlags receives 4 | 1 = 5.
                ComposeComponents.ErrorText((String) a[0], (Modifier) a[1], (Composer) composer, RecomposeScope.updateChangedFlags((Integer) a[2] | 1), (Integer) a[3]);
                break;
            case 2:
                ComposeComponents.ErrorText((String) a[0], (Modifier) a[1], (Composer) composer, RecomposeScope.updateChangedFlags((Integer) a[2] | 1), (Integer) a[3]);
                break;
            case 0:
                ComposeComponents.SecondaryText((String) a[0], (Modifier) a[1], (Composer) composer, RecomposeScope.updateChangedFlags((Integer) a[2] | 1), (Integer) a[3]);
                break;
            case 3:
                ComposeComponents.SectionHeader((String) a[0], (Modifier) a[1], (Composer) composer, RecomposeScope.updateChangedFlags((Integer) a[2] | 1), (Integer) a[3]);
                break;
            // Any kind other than 0 to 3 throws an IllegalStateException naming that kind.
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
