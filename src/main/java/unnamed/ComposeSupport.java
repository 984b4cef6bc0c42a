package unnamed;

/**
 * String building steps the code calls where its Kotlin built strings inline.
 */
public final class ComposeSupport {
    public static String concat(String first, int number, String last) {
        return first + number + last;
    }
}
