package unnamed;

/*
 * Stand-in for the Compose internals the toolkit's comparators (KindComparator,
 * ChainedComparator) order, under the names they give them: each only with the value it is
 * sorted by.
 */

/** An item sorted by an int, highest first (KindComparator kind 0). */
final class uj1 {
    int a;
}

/** An item sorted by an int (KindComparator kind 2). */
final class wo0 {
    int b;
}

/** A range from f to g, sorted by its length (KindComparator kind 3). */
final class pn0 {
    int f;
    int g;
}

/** An item sorted by an int (KindComparator kind 5). */
final class fu0 {
    int a;
}

/** The comparison the other kinds of KindComparator delegate to: the natural order. */
final class nv1 {
    static final nv1 b = new nv1();

    Object e(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) first, (Comparable) second);
    }
}

/** What an item is sorted by: a float first, then an int (a node's zIndex, then its place order). */
interface SortKey {
    float primary();

    int secondary();
}

/** An item with its key and its place in the list, which breaks a tie. */
final class SortItem {
    final SortKey key;
    final int index;

    SortItem(SortKey key, int index) {
        this.key = key;
        this.index = index;
    }
}

/** compareValues. */
final class ComparisonUtils {
    static int compareComparables(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
