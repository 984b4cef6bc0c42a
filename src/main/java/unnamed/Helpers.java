package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * String building steps the code calls where its Kotlin built strings inline.
 */
public final class Helpers {
    public static String concat(String text, Object value) {
        return text + value;
    }

    public static String concat3(String first, Object second, String third) {
        return first + second + third;
    }

    public static String messageWithNumber(String first, int number, String last) {
        return first + number + last;
    }

    // The Compose stand-in's members R8 merged here.

    /** The composite key hash outline: stored on a new node, or when it changed. */
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer same) {
        v5.t(hash, composer, setter, same);
    }

    /** The composite key hash outline: stored on a new node, or when it changed. */
    public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer same) {
        v5.t(hash, composer, setter, same);
    }
}
