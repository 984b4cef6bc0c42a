package unnamed;

/**
 * String building steps the code calls where its Kotlin built strings inline.
 */
public final class SharedHelpers {
    public static String concat(String text, Object value) {
        return text + value;
    }
}
