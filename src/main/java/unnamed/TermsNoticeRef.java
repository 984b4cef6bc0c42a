package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of AuthScreensKt.showTermsNotice: replays the call with the arguments it
 * had, its changed flags updated for a restart.
 */
public final class TermsNoticeRef implements Function2 {
    public final Function1 onOpen;
    public final Modifier modifier;
    public final int changed;

    public TermsNoticeRef(Function1 onOpen, Modifier modifier, int changed) {
        this.onOpen = onOpen;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AuthScreensKt.showTermsNotice(RecomposeScope.updateChangedFlags(this.changed | 1), onOpen, (Composer) composer,
                modifier);
        return Unit.INSTANCE;
    }
}
