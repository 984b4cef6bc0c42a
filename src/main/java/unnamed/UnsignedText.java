package unnamed;

/**
 * The decimal text of an unsigned value held in an int or a long.
 */
public final class UnsignedText {
    public static String format(int value) {
        return Integer.toUnsignedString(value);
    }

    public static String format(long value) {
        return Long.toUnsignedString(value);
    }
}
