package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of AuthScreensKt.showVaultLocked: replays the call with the arguments it had,
 * its changed flags updated for a restart.
 */
public final class VaultLockedRef implements Function2 {
    public final VaultViewModel viewModel;
    public final String subtitle;
    public final String notice;
    public final int changed;

    public VaultLockedRef(VaultViewModel viewModel, String subtitle, String notice, int changed, int kind) {
        this.viewModel = viewModel;
        this.subtitle = subtitle;
        this.notice = notice;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AuthScreensKt.showVaultLocked(viewModel, subtitle, notice, (Composer) composer, RecomposeScope.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
