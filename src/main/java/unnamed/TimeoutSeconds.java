package unnamed;

/**
 * Equality of two unsigned 64-bit values held in longs, such as packed colors.
 */
public final class TimeoutSeconds {
    public static boolean equal(long first, long second) {
        return first == second;
    }
}
