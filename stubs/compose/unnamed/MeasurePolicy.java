package unnamed;

import java.util.Arrays;

/**
 * Stand-in for Jetpack Compose's MeasurePolicy: which layout a node is (row, column, box...) and
 * its arguments. Nothing is measured; the screen text puts a row's children on one line.
 */
public final class MeasurePolicy implements RowMeasurePolicy, ColumnMeasurePolicy, RowPolicy, ColumnPolicy, LayoutPolicy {
    public final String kind;
    public final Object[] args;

    public MeasurePolicy(String kind, Object... args) {
        this.kind = kind;
        this.args = args;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MeasurePolicy && ((MeasurePolicy) o).kind.equals(kind)
                && Arrays.equals(((MeasurePolicy) o).args, args);
    }

    @Override
    public int hashCode() {
        return kind.hashCode() * 31 + Arrays.hashCode(args);
    }
}
