package unnamed;

public final class sd2 {
    private sd2() {
    }

    /**
     * Equality of two unsigned 64-bit values held in longs, such as packed colors.
     */
    public static boolean a(long first, long second) {
        return first == second;
    }
}
