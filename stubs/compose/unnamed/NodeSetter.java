package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the lambda class R8 merged ComposeUiNode's setters into, told apart by kind:
 * 0 sets the modifier, 1 the measure policy, 2 the composition locals, 3 the key hash.
 */
public final class NodeSetter implements Function2 {
    public final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                ((LayoutNode) first).modifier = (Modifier) second;
                break;
            case 1:
                ((LayoutNode) first).measurePolicy = second;
                break;
            case 2:
                ((LayoutNode) first).localMap = (CompositionLocalMap) second;
                break;
            case 3:
                ((LayoutNode) first).keyHash = (Integer) second;
                break;
        }
        return Unit.INSTANCE;
    }
}
