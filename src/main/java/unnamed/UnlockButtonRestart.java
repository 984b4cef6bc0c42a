/*
 * Keeps the label, the primary, loading and enabled flags, onClick and the changed flags of one
 * showUnlockingButton call. invoke then composes that call again on the composer it is given, and
 * the changed value it receives is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of AuthScreensKt.showUnlockingButton: replays the call with the arguments it
 * had, its changed flags updated for a restart.
 */
public final class UnlockButtonRestart implements Function2 {
    public final String label;
    public final boolean primary;
    public final boolean loading;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    public UnlockButtonRestart(String label, boolean primary, boolean loading, boolean enabled, Function0 onClick, int changed) {
        this.label = label;
        this.primary = primary;
        this.loading = loading;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored flags get their lowest bit set before they pass through updateChangedFlags,
        // so a stored 4 becomes 5.
        AuthScreensKt.showUnlockingButton(label, primary, loading, enabled, onClick, (Composer) composer, RecomposeScope.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
