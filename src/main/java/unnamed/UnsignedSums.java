package unnamed;

import kotlin.ULong;
import kotlin.collections.UCollectionsKt;

public final class UnsignedSums {
    private UnsignedSums() {
    }

    /**
     * The unsigned sum of the values, in a long.
     */
    public static long sum(Iterable<ULong> values) {
        return UCollectionsKt.sumOfULong(values);
    }
}
