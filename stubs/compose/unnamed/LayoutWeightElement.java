package unnamed;

/** Stand-in for Jetpack Compose's LayoutWeightElement: RowScope/ColumnScope.weight, kept on the child. */
public final class LayoutWeightElement extends Modifier.Element {
    public LayoutWeightElement(float weight, boolean fill) {
        super("weight", weight, fill);
    }
}
