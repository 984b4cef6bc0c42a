package unnamed;

/** Stand-in for Jetpack Compose's TextDecoration: kept on its style, not drawn. */
public final class TextDecoration {
    public static final TextDecoration None = new TextDecoration("none");
    public static final TextDecoration Underline = new TextDecoration("underline");
    public static final TextDecoration LineThrough = new TextDecoration("lineThrough");

    public final String name;

    private TextDecoration(String name) {
        this.name = name;
    }
}
