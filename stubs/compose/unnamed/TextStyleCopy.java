package unnamed;

/*
 * Stand-in for Jetpack Compose's TextStyle.copy with its defaults, under the name the search bar
 * (InviteFlowContent, kind 5) calls it by: the style with the colour given (mask bit 0 clear).
 */
final class TextStyleHolder {
    private TextStyleHolder() {
    }

    static TextStyle copy(TextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing,
            long lineHeight, Object textAlign, int mask) {
        return (mask & 1) != 0 ? style : new TextStyle(style, color);
    }
}
