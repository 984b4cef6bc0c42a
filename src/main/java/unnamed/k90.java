package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * The shared empty read-only map.
 */
public final class k90 {
    public static final Map f = MapsKt.emptyMap();

    private k90() {
    }
}
