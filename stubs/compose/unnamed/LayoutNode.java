package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Jetpack Compose's LayoutNode (ComposeUiNode): what a layout emits. The code's own
 * updater calls set its measure policy, locals, key hash and modifier; nothing is measured or
 * drawn, the screen text reads the modifier.
 */
public final class LayoutNode {
    public Modifier modifier = Modifier.EMPTY;
    public Object measurePolicy;
    public CompositionLocalMap locals;
    public int keyHash;

    /** ComposeUiNode.Constructor. */
    public static final Function0 Constructor = LayoutNode::new;

    public static final Function2 SetModifier = (node, value) -> {
        ((LayoutNode) node).modifier = (Modifier) value;
        return Unit.INSTANCE;
    };
    public static final Function2 SetMeasurePolicy = (node, value) -> {
        ((LayoutNode) node).measurePolicy = value;
        return Unit.INSTANCE;
    };
    public static final Function2 SetResolvedCompositionLocals = (node, value) -> {
        ((LayoutNode) node).locals = (CompositionLocalMap) value;
        return Unit.INSTANCE;
    };
    public static final Function2 SetCompositeKeyHash = (node, value) -> {
        ((LayoutNode) node).keyHash = (Integer) value;
        return Unit.INSTANCE;
    };
}
