package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Comparison and collection helpers the code calls where its Kotlin used the standard library.
 */
public final class CommonUtils {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqualObjects(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compareInts(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** The elements of both, in order, in a new list. */
    public static <T> List<T> concat(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    /** True for a distance under half a pixel. */
    public static boolean isApproximatelyZero(float value) {
        return Math.abs(value) < 0.5f;
    }

    /** The flow seen read-only. */
    public static <T> StateFlow<T> readOnly(MutableStateFlow<T> flow) {
        return FlowKt.asStateFlow(flow);
    }

    /** The size of a collection, or 10 for any other iterable, as the capacity to allocate. */
    public static int sizeOf(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
