package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of AuthScreensKt.showGoogleSignInButton: replays the call with the arguments
 * it had, its changed flags updated for a restart.
 */
public final class GoogleButtonRef implements Function2 {
    public final boolean busy;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    public GoogleButtonRef(boolean busy, boolean enabled, Function0 onClick, int changed) {
        this.busy = busy;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AuthScreensKt.showGoogleSignInButton(busy, enabled, onClick, (Composer) composer, RecomposeScope.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
