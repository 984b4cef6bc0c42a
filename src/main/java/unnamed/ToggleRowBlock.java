/*
 * Captures either a TextActionButton call or a TopBar call as seven boxed values in args, in the
 * same slot order for both. invoke casts them back according to kind: 0 goes to TextActionButton,
 * 1 to TopBar, and any other kind throws IllegalStateException. The two constructors differ only
 * in the fifth parameter's type, so kind has to agree with it, or the cast in invoke fails.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ComposeComponents.TextActionButton, ComposeComponents.TopBar: replays the
 * call with the arguments it had, its changed flags updated for a restart. Several composables
 * share this class; kind tells them apart.
 */
public final class ToggleRowBlock implements Function2 {
    public final int kind;
    public final Object[] args;

    public ToggleRowBlock(String text, Function0 onClick, boolean enabled, boolean destructive, ImageVector icon, int changed, int defaults, int kind) {
        this.kind = kind;
        // The booleans and ints are boxed here, and invoke unboxes them by casting, so slots 5 and
        // 6 must hold Integers.
        this.args = new Object[] {text, onClick, enabled, destructive, icon, changed, defaults};
    }

    public ToggleRowBlock(String title, Function0 onBack, boolean enabled, boolean closeIcon, gh0 actions, int changed, int defaults, int kind) {
        this.kind = kind;
        this.args = new Object[] {title, onBack, enabled, closeIcon, actions, changed, defaults};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = args;
        switch (kind) {
            case 0:
                // Slot 5 gets its lowest bit set before updateChangedFlags, so a stored 0 becomes
                // 1, while slot 6 passes as it was stored.
                ComposeComponents.TextActionButton((String) a[0], (Function0) a[1], (Boolean) a[2], (Boolean) a[3], (ImageVector) a[4], (Composer) composer, RecomposeScope.updateChangedFlags((Integer) a[5] | 1), (Integer) a[6]);
                break;
            case 1:
                ComposeComponents.TopBar((String) a[0], (Function0) a[1], (Boolean) a[2], (Boolean) a[3], (gh0) a[4], (Composer) composer, RecomposeScope.updateChangedFlags((Integer) a[5] | 1), (Integer) a[6]);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
