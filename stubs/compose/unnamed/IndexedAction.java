package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the lambda class R8 merged ComposeUiNode.Constructor into with an app lambda, told
 * apart by kind: 0 makes a LayoutNode; 20 (the secret editor's back handler while it saves) does
 * nothing.
 */
public final class IndexedAction implements Function0 {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? new LayoutNode() : Unit.INSTANCE;
    }
}
