package unnamed;

/** The vault screen's holder R8 merged: window insets padding, and its add button's icon and label. */
final class InsetsOps {
    private InsetsOps() {
    }

    static Modifier insetsPadding(Modifier modifier, Object insets) {
        return LayoutOps.insetsPadding(modifier, insets);
    }

    static final ComposableLambda fabIcon = new ComposableLambda(-1455218401, false, new ScreenContentLambda(9));
    static final ComposableLambda fabLabel = new ComposableLambda(1086436187, false, new ScreenContentLambda(8));
}
