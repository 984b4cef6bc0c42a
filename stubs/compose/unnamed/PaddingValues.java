/*
 * Plain float fields stand in for Compose's Dp paddings.
 */
package unnamed;

/** Stand-in for Jetpack Compose's PaddingValues: kept, not applied. */
public final class PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public PaddingValues(float horizontal, float vertical) {
        this(horizontal, vertical, horizontal, vertical);
    }
}
