package unnamed;

/**
 * Stand-in for Jetpack Compose's TextStyle (built through its $default constructor, a mask of
 * the arguments left out): kept on the text, not applied.
 */
public final class TextStyle {
    public static final TextStyle Default = new TextStyle(new Object[0]);

    public final Object[] args;

    public TextStyle(Object... args) {
        this.args = args;
    }

    public TextStyle(long color, long fontSize, FontWeight fontWeight, Object decoration, long letterSpacing,
            int textAlign, long lineHeight, int mask) {
        this(new Object[] {color, fontSize, fontWeight, decoration, letterSpacing, textAlign, lineHeight});
    }
}
