/*
 * Stores one showGoogleStage call's view model, stage, minimum password length, registration flag
 * and cancel action, so that a restart composes the same Google sign-in stage again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import uniffi.klavyn_ffi.GoogleSignInStage;

/**
 * The restart lambda of AuthScreensKt.showGoogleStage: replays the call with the arguments it had,
 * its changed flags updated for a restart.
 */
public final class GoogleStageRef implements Function2 {
    public final VaultViewModel viewModel;
    public final GoogleSignInStage stage;
    public final int minPasswordLength;
    public final boolean registrationClosed;
    public final Function0 onCancel;
    public final int changed;

    public GoogleStageRef(VaultViewModel viewModel, GoogleSignInStage stage, int minPasswordLength, boolean registrationClosed, Function0 onCancel, int changed) {
        this.viewModel = viewModel;
        this.stage = stage;
        this.minPasswordLength = minPasswordLength;
        this.registrationClosed = registrationClosed;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The invoke parameter named changed is ignored. The stored flag word gets bit 0 set, so a
        // stored 0 is replayed as updateChangedFlags(1).
        AuthScreensKt.showGoogleStage(viewModel, stage, minPasswordLength, registrationClosed, onCancel, (Composer) composer, RecomposeScope.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
