/*
 * Adapts a horizontal Alignment to the uv contract, with equality and hashing based only on the
 * wrapped alignment.
 */
package unnamed;

public final class HorizontalCrossAxisAlignment extends uv {
    public final Alignment horizontal;

    public HorizontalCrossAxisAlignment(Alignment horizontal) {
        this.horizontal = horizontal;
    }

    @Override
    public final int r(int size, int space, LayoutDirection layoutDirection) {
        // The sizes are handed on in swapped order: r receives size then space, while horizontal.a
        // gets space then size, followed by the layout direction.
        return this.horizontal.a(space, size, layoutDirection);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalCrossAxisAlignment)) {
            return false;
        }
        HorizontalCrossAxisAlignment horizontalCrossAxisAlignment = (HorizontalCrossAxisAlignment) obj;
        // Compares only the wrapped alignment, through ds.u, which matches hashCode below.
        return ds.u(this.horizontal, horizontalCrossAxisAlignment.horizontal);
    }

    public final int hashCode() {
        return this.horizontal.hashCode();
    }

    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.horizontal + ")";
    }
}
