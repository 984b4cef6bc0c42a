package unnamed;

/**
 * Stand-in for Jetpack Compose's Arrangement (Top, Start, Center, SpaceBetween..., and
 * spacedBy's SpacedAligned): kept on the row or column policy, not applied.
 */
public final class Arrangement {
    public static final Arrangement Top = new Arrangement("Top");
    public static final Arrangement Bottom = new Arrangement("Bottom");
    public static final Arrangement Start = new Arrangement("Start");
    public static final Arrangement End = new Arrangement("End");
    public static final Arrangement Center = new Arrangement("Center");
    public static final Arrangement SpaceBetween = new Arrangement("SpaceBetween");
    public static final Arrangement SpaceEvenly = new Arrangement("SpaceEvenly");
    public static final Arrangement SpaceAround = new Arrangement("SpaceAround");

    public final String name;
    public final float spacing;
    public final Object alignment;

    private Arrangement(String name) {
        this.name = name;
        this.spacing = 0f;
        this.alignment = null;
    }

    /** Where content of a size goes in the space left: kind 0 at the start, else centred. */
    public static int align(int kind, int size, Object layoutDirection) {
        return kind == 0 ? 0 : size / 2;
    }

    /** Arrangement.Top, constructed. */
    public Arrangement() {
        this("Top");
    }

    /** The arrangement objects R8 merged into one class, told apart by a tag (17 is Center). */
    public Arrangement(int tag) {
        this(tag == 17 ? "Center" : "tag " + tag);
    }

    /** SpacedAligned(space, alignment): spacedBy. */
    public Arrangement(float spacing, Object alignment) {
        this.name = "spacedBy";
        this.spacing = spacing;
        this.alignment = alignment;
    }
}
