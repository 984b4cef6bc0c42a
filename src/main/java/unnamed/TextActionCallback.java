package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics blocks of ComposeComponents that capture nothing; kind picks the block. The titles
 * (EmptyState 3, HeroHeader 5, TopBar 7, ScreenTitle 8) are headings; a profile image (4) has its
 * semantics cleared, so it says nothing.
 */
public final class TextActionCallback implements Function1 {
    public final int kind;

    public TextActionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        semantics.getClass();
        if (kind != 4) {
            SemanticsHelper.heading(semantics);
        }
        return Unit.INSTANCE;
    }
}
