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
    public CompositionLocalMap localMap;
    public int keyHash;
    /** The lookahead root of a layout in a lookahead scope: none on the stand-in. */
    public LayoutNode lookaheadRoot;
    /** Its modifier nodes: one coordinator, nothing placed (the stand-in measures nothing). */
    public final NodeChain nodes = new NodeChain(this);

    /** What its locals give it (density, direction, view configuration), as their setter reads them. */
    public Density density;
    public LayoutDirection layoutDirection;
    public ViewSettings viewConfiguration;
    /** The view it is shown in: the stand-in's nodes keep none (the composer's groups hold the tree). */
    public ComposeView owner;

    public void setModifier(Modifier modifier) {
        this.modifier = modifier;
    }

    public void setMeasureRules(MeasurePolicy policy) {
        this.measurePolicy = policy;
    }

    public void setDensity(Density density) {
        this.density = density;
    }

    public void setViewSettings(ViewSettings viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    /** None: the stand-in's nodes keep no parent. */
    public LayoutNode parent() {
        return null;
    }

    /** Nothing is measured or drawn, so there is nothing to redo. */
    public void invalidateMeasurements() {
    }

    public void invalidateDraw() {
    }

    public void invalidateLayoutAndDraw() {
    }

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
