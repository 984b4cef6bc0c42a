package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * String building steps the code calls where its Kotlin built strings inline.
 */
public final class SharedHelpers {
    public static String concat(String text, Object value) {
        return text + value;
    }

    // The Compose stand-in's members R8 merged here.

    /** The composite key hash outline: stored on a new node, or when it changed. */
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer same) {
        v5.t(hash, composer, setter, same);
    }
}
