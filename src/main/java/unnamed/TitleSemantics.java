package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The semantics of a screen's title: it is a heading. */
public final class TitleSemantics implements Function1 {
    public final int kind;

    public TitleSemantics(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsHelper.heading((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    }
}
