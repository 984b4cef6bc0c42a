package unnamed;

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
}
