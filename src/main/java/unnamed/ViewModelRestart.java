package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of AuthScreensKt.showAccountEntry: replays the call with the arguments it
 * had, its changed flags updated for a restart.
 */
public final class ViewModelRestart implements Function2 {
    public final VaultViewModel viewModel;
    public final int changed;

    public ViewModelRestart(VaultViewModel viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AuthScreensKt.showAccountEntry(viewModel, (Composer) composer, RecomposeScope.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
