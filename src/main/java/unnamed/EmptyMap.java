package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** The standard library's empty map (kotlin.collections.EmptyMap, which Java cannot name). */
final class EmptyMap {
    static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMap() {
    }
}
