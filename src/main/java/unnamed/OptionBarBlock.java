/*
 * Stores the arguments of one ConfirmDialog call and, when invoked with a composer, calls
 * ConfirmDialog again with exactly those arguments, so the dialog can be composed again on its
 * own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ComposeComponents.ConfirmDialog: replays the call with the arguments it
 * had, its changed flags updated for a restart.
 */
public final class OptionBarBlock implements Function2 {
    public final String title;
    public final Function0 onDismiss;
    public final ComposableLambda confirmButton;
    public final fh0 dismissButton;
    public final ImageVector icon;
    public final long iconTint;
    public final ComposableLambda text;
    /**
     * The changed flags of the call being replayed; invoke sets bit 0 of them before
     * updateChangedFlags adjusts them for the restart.
     */
    public final int changed;
    /**
     * Passed through unchanged, so a restarted call keeps the default-argument mask of the first
     * call.
     */
    public final int defaults;

    public OptionBarBlock(String title, Function0 onDismiss, ComposableLambda confirmButton, fh0 dismissButton, ImageVector icon, long iconTint, ComposableLambda text, int changed, int defaults) {
        this.title = title;
        this.onDismiss = onDismiss;
        this.confirmButton = confirmButton;
        this.dismissButton = dismissButton;
        this.icon = icon;
        this.iconTint = iconTint;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeComponents.ConfirmDialog(title, onDismiss, confirmButton, dismissButton, icon, iconTint, text, (Composer) composer, RecomposeScope.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
