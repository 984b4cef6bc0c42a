/*
 * Composes one part of the error dialog, chosen by kind, when the composer says the group must
 * run; otherwise it skips to the group's end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The error dialog's parts: its OK button, which dismisses it (kind 0), and its sentence (kind 1). */
public final class ErrorDialogContent implements Function2 {
    public final Function0 onDismiss;
    public final String message;
    public final int kind;

    public ErrorDialogContent(Function0 onDismiss, String message, int kind) {
        this.onDismiss = onDismiss;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            // Only kind 0 gets the button; every other kind, not just 1, shows the message text.
            if (kind == 0) {
                ComposeComponents.TextActionButton("OK", onDismiss, true, false, null, c, 6, 24);
            } else {
                ComposeComponents.SecondaryText(message, null, c, 0, 2);
            }
        } else {
            // Skipping keeps what the previous composition emitted for this group.
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
