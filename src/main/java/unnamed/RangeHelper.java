package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Range helpers the code calls where its Kotlin used the standard library.
 */
public final class RangeHelper {
    public static float coerceIn(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
