package unnamed;

/*
 * Stand-in for Compose ui's placement: a measured child (Placeable) and the scope a layout
 * places its children in. The stand-in measures nothing, so a child has no size; placing it
 * records where it was put.
 */

/** Placeable: a measured child, and where it was placed. */
final class SliderBounds {
    int width;
    int height;
    long position;
    float zIndex;

    void placeAt(long position, float zIndex, Object layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
    }
}

/** Placeable.PlacementScope. */
final class SliderCanvas {
    /** place(placeable, x, y): at that offset from the layout's origin. */
    static void place(SliderCanvas scope, SliderBounds placeable, int x, int y) {
        placeable.placeAt(((long) x << 32) | (y & 0xffffffffL), 0f, null);
    }
}
