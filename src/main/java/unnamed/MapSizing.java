package unnamed;

import kotlin.collections.MapsKt;

/**
 * The initial capacity of a hash map meant to hold the given number of entries.
 */
public final class MapSizing {
    public static int capacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
