/*
 * Orders SortItem values by a wrapped comparator and breaks its ties by a second rule that mode
 * picks.
 */
package unnamed;

import java.util.Comparator;

public final class ChainedComparator implements Comparator {
    public final int mode;
    public final Comparator delegate;

    public ChainedComparator(Comparator comparator, int mode) {
        this.mode = mode;
        this.delegate = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Mode 0 falls back to the item keys. Every other mode requires delegate to be a
        // ChainedComparator and falls back to each item's index, so items the delegate calls equal
        // keep a fixed order.
        switch (this.mode) {
            case 0:
                int result = this.delegate.compare(obj, obj2);
                if (result != 0) {
                    return result;
                }
                SortKey sortKey = ((SortItem) obj).key;
                SortKey sortKey2 = ((SortItem) obj2).key;
                // Primaries are tested with ==, so a NaN primary never matches and Float.compare
                // ranks it above every number.
                return sortKey.primary() == sortKey2.primary() ? VaultUiKt.compareInts(sortKey.secondary(), sortKey2.secondary()) : Float.compare(sortKey.primary(), sortKey2.primary());
            default:
                int chainedResult = ((ChainedComparator) this.delegate).compare(obj, obj2);
                return chainedResult != 0 ? chainedResult : ComparisonUtils.compareComparables(Integer.valueOf(((SortItem) obj).index), Integer.valueOf(((SortItem) obj2).index));
        }
    }
}
