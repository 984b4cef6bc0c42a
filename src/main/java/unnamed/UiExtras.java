package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The projects and settings screens' holder R8 merged: the Compose stand-in's members they call
 * through it (materialize, insets, the activity result launcher, a job's result state), and the
 * contents those screens keep as constants (dialog titles, the add button, no actions).
 */
final class UiExtras {
    private UiExtras() {
    }

    static Modifier materialize(Composer composer, Modifier modifier) {
        return Modifier.materialize(composer, modifier);
    }

    /** The app's bottom bar, which the pages pad their content past. */
    static final PaddingValues barInsets = new PaddingValues(0F, 0F, 0F, 80F);

    static Modifier padInsets(Modifier modifier, PaddingValues insets) {
        return Modifier.with(modifier, "padding", insets);
    }

    /** A job's state with the box of an incomplete state taken off. */
    static Object unboxState(Object state) {
        return kotlinx.coroutines.JobSupportKt.unboxState(state);
    }

    /**
     * rememberLauncherForActivityResult: the launcher remembered here, handing results to the
     * latest onResult.
     */
    static SheetIntent rememberLauncher(Object contract, Function1 onResult, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.Empty) {
            slot = new ResultLauncher(contract, onResult, (ComposeView) composer.consume(CompositionLocals.LocalView));
            composer.updateRememberedValue(slot);
        }
        ResultLauncher launcher = (ResultLauncher) slot;
        launcher.onResult = onResult;
        return launcher;
    }

    static final ComposableLambda deleteTitle = new ComposableLambda(-1912400170, false, new ScreenContentLambda(14));
    static final ComposableLambda renameTitle = new ComposableLambda(1290519047, false, new ScreenContentLambda(13));
    static final ComposableLambda fabIcon = new ComposableLambda(-1703366465, false, new ScreenContentLambda(12));
    static final ComposableLambda fabLabel = new ComposableLambda(-1161431101, false, new ScreenContentLambda(11));
    /** A top bar with no actions (settingsPage calls its actions with the composer only). */
    static final ComposableLambda emptyActions = new ComposableLambda(-1397785386, false,
            (Function2) (composer, changed) -> Unit.INSTANCE);
}
