package unnamed;

/** Stand-in for Jetpack Compose's LayoutCoordinates: a node's size in pixels (nothing is measured: 0). */
public final class LayoutCoordinates {
    public final int width;
    public final int height;

    public LayoutCoordinates(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
