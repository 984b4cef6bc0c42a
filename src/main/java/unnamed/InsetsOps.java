package unnamed;

/** The vault screen's holder R8 merged: window insets padding, and its add button's icon and label. */
final class InsetsOps {
    private InsetsOps() {
    }

    static Modifier insetsPadding(Modifier modifier, Object insets) {
        return LayoutOps.insetsPadding(modifier, insets);
    }

    static final ComposableLambda fabIcon = UiExtras.icon(-1455218401, AppIcons.plus);
    static final ComposableLambda fabLabel = UiExtras.label(1086436187, "New secret");
}
