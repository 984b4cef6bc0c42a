package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/*
 * Stand-in for the semantics blocks material3 merged into one lambda class, told apart by kind:
 * 8 is a surface's and 15 a modal bottom sheet's box, each of which makes it a traversal group.
 */
final class SemanticsBlock implements Function1 {
    final int kind;

    SemanticsBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind == 8 || kind == 15) {
            ((SemanticsPropertyReceiver) receiver).set("isTraversalGroup", true);
        }
        return Unit.INSTANCE;
    }
}
