package unnamed;

public final class CopyPasswordResult {
    private CopyPasswordResult() {
    }

    /**
     * Equality of two unsigned 64-bit values held in longs, such as packed colors.
     */
    public static boolean longEquals(long first, long second) {
        return first == second;
    }
}
