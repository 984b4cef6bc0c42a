/*
 * Forwards list operations to Kotlin's CollectionsKt, keeping its results and its exceptions, and
 * adds intersects, a plain loop.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Collection helpers the code calls where its Kotlin used the standard library.
 */
public final class CollectionOps {
    public static <T> T lastOrNull(List<? extends T> items) {
        return CollectionsKt.lastOrNull(items);
    }

    /**
     * Throws NoSuchElementException on an empty iterable, whereas lastOrNull above returns null
     * for an empty list.
     */
    public static <T> T first(Iterable<? extends T> items) {
        return CollectionsKt.first(items);
    }

    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /**
     * Takes count first but passes it second, as CollectionsKt.take expects; a negative count
     * throws IllegalArgumentException.
     */
    public static <T> List<T> take(int count, Iterable<? extends T> items) {
        return CollectionsKt.take(items, count);
    }

    /** True when some element is also in other. */
    public static boolean intersects(Iterable<?> items, Collection<?> other) {
        // Stops at the first shared element. Empty items gives false without touching other, and
        // each step costs one other.contains call.
        for (Object item : items) {
            if (other.contains(item)) {
                return true;
            }
        }
        return false;
    }
}
