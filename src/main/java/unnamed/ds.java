package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Collection helpers.
 */
public final class ds {
    private ds() {
    }

    /**
     * The size of a collection, or 10 for any other iterable, as the capacity to allocate.
     */
    public static int z(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    /**
     * Null-safe equality.
     */
    public static boolean u(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static <T> List<T> T(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> S(T element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * A list to fill, then hand to x, which turns it into the finished read-only list.
     */
    public static <T> List<T> D() {
        return CollectionsKt.createListBuilder();
    }

    public static <T> List<T> x(List<T> builder) {
        return CollectionsKt.build(builder);
    }

    /**
     * Thrown when an index counted past Integer.MAX_VALUE.
     */
    public static void a0() {
        CollectionsKt.throwIndexOverflow();
    }
}
