package unnamed;

import kotlin.ULong;
import kotlin.collections.UCollectionsKt;

public final class a92 {
    private a92() {
    }

    /**
     * The unsigned sum of the values, in a long.
     */
    public static long g(Iterable<ULong> values) {
        return UCollectionsKt.sumOfULong(values);
    }
}
