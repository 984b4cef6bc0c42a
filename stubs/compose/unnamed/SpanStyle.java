package unnamed;

import java.util.Arrays;

/**
 * Stand-in for Jetpack Compose's SpanStyle, built through its $default constructor (colour, size,
 * weight... then a mask of the arguments left out): kept on its range, not applied.
 */
public final class SpanStyle {
    public final Object[] args;

    public SpanStyle(Object... args) {
        this.args = args;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SpanStyle && Arrays.equals(((SpanStyle) o).args, args);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(args);
    }
}
