package unnamed;

import java.util.Arrays;

/** Stand-in for Jetpack Compose's Shape (RoundedCornerShape, CircleShape, RectangleShape): kept by its corners. */
public final class Shape {
    /**
     * Compose's RectangleShape is a separate object, not a zero-corner rounded shape.
     */
    public static final Shape Rectangle = new Shape(0f, 0f, 0f, 0f);
    public static final Shape Circle = new Shape(50f, 50f, 50f, 50f);

    public final float[] corners;

    public Shape(float... corners) {
        this.corners = corners;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Shape && Arrays.equals(((Shape) o).corners, corners);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(corners);
    }
}
