package unnamed;

import kotlin.jvm.functions.Function0;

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
    /** The lookahead root of a layout in a lookahead scope: none on the stand-in. */
    public LayoutNode lookaheadRoot;
    /** Its modifier nodes: one coordinator, nothing placed (the stand-in measures nothing). */
    public final NodeChain nodes = new NodeChain();

    public boolean isPlaced() {
        return true;
    }

    public boolean isAttached() {
        return true;
    }

    /** ComposeUiNode.Constructor. */
    public static final Function0 Constructor = LayoutNode::new;

    public static final NodeSetter SetModifier = new NodeSetter(0);
    public static final NodeSetter SetMeasurePolicy = new NodeSetter(1);
    public static final NodeSetter SetResolvedCompositionLocals = new NodeSetter(2);
    public static final NodeSetter SetCompositeKeyHash = new NodeSetter(3);
}
