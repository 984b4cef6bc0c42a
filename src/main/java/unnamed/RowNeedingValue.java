/*
 * Pairs a row index with a label, with value equality, hashing and a string form over both fields.
 */
package unnamed;

public final class RowNeedingValue {
    public final int index;
    public final String label;

    public RowNeedingValue(int index, String label) {
        this.index = index;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RowNeedingValue) {
                RowNeedingValue that = (RowNeedingValue) other;
                // label must not be null here or in hashCode, since its own methods are called
                // without a check; two instances are equal only with the same index and equal
                // labels.
                if (index == that.index && label.equals(that.label)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is index times 31 plus the label's hash: index 2 with label A gives 2 × 31 + 65 =
        // 127.
        int result = Integer.hashCode(index) * 31;
        return label.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "RowNeedingValue(index=" + index + ", label=" + label + ")";
    }
}
