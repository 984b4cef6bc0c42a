package unnamed;

/**
 * Stand-in for Jetpack Compose's Alignment (and Alignment.Horizontal / Vertical): kept by name on
 * the layouts and modifiers that take it.
 */
public final class Alignment {
    public static final Alignment TopStart = new Alignment("TopStart");
    public static final Alignment Center = new Alignment("Center");
    public static final Alignment Top = new Alignment("Top");
    public static final Alignment CenterVertically = new Alignment("CenterVertically");
    public static final Alignment Bottom = new Alignment("Bottom");
    public static final Alignment Start = new Alignment("Start");
    public static final Alignment CenterHorizontally = new Alignment("CenterHorizontally");
    public static final Alignment End = new Alignment("End");

    public final String name;

    public Alignment(String name) {
        this.name = name;
    }

    /** Alignment.Horizontal.align: where a child of size starts in space. */
    public int a(int size, int space, LayoutDirection layoutDirection) {
        float bias = this == Start || this == TopStart ? -1f : this == End ? 1f : 0f;
        if (layoutDirection == LayoutDirection.Rtl) {
            bias = -bias;
        }
        return Math.round((space - size) / 2f * (1 + bias));
    }

    /** Alignment.align: where content of size (packed ints) starts in space, as a packed offset. */
    public long align(long size, long space, LayoutDirection layoutDirection) {
        float horizontal = this == Start || this == TopStart ? -1f : this == End ? 1f : 0f;
        float vertical = this == Top || this == TopStart ? -1f : this == Bottom ? 1f : 0f;
        if (layoutDirection == LayoutDirection.Rtl) {
            horizontal = -horizontal;
        }
        int x = Math.round(((int) (space >> 32) - (int) (size >> 32)) / 2f * (1 + horizontal));
        int y = Math.round(((int) space - (int) size) / 2f * (1 + vertical));
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    @Override
    public String toString() {
        return name;
    }
}
