package unnamed;

/**
 * Stand-in for Jetpack Compose's RowScope, ColumnScope and BoxScope instances: the receiver of a
 * row's, column's or box's content, whose modifiers (weight, align) are kept on the child.
 */
public final class LayoutScope {
    public static final LayoutScope ROW = new LayoutScope("row");
    public static final LayoutScope COLUMN = new LayoutScope("column");
    public static final LayoutScope BOX = new LayoutScope("box");

    public final String kind;

    private LayoutScope(String kind) {
        this.kind = kind;
    }

    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return modifier.then(new LayoutWeightElement(weight, fill));
    }

    /** weight(1f) as R8 outlined it. */
    public Modifier a(Modifier modifier) {
        return weight(modifier, 1.0F, true);
    }

    /** align with the scope's own default alignment (the end, where a file calls it so). */
    public Modifier align(Modifier modifier) {
        return align(modifier, Alignment.End);
    }

    public Modifier align(Modifier modifier, Alignment alignment) {
        return modifier.then(new Modifier.Element("align", alignment));
    }

    public Modifier matchParentSize(Modifier modifier) {
        return modifier.then(new Modifier.Element("matchParentSize"));
    }
}
