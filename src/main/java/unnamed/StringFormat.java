package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * String building helpers: each joins its parts in order, as a string template would.
 */
public final class StringFormat {
    private StringFormat() {
    }

    public static String format(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String first, Object value, String last) {
        return first + value + last;
    }

    public static String build(String first, Object value, String last) {
        return first + value + last;
    }

    public static String l(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String m(Object first, Object second, Object third, Object fourth, Object fifth) {
        return "" + first + second + third + fourth + fifth;
    }

    public static StringBuilder newBuilder(String first, float x, String second, float y, String third) {
        return appendPair(new StringBuilder(first), x, second, y, third);
    }

    public static StringBuilder appendPair(StringBuilder builder, float x, String first, float y, String second) {
        return builder.append(x).append(first).append(y).append(second);
    }

    // The Compose stand-in's members R8 merged here.

    /** The composite key hash outline, its arguments in this order. */
    public static void applyKeyHash(int hash, Composer composer, int same, Function2 setter) {
        v5.t(hash, composer, setter, composer);
    }
}
