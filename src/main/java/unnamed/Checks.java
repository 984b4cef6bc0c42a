package unnamed;

/**
 * Throw helpers for a failed require, called where the code's Kotlin threw inline; none returns.
 */
public final class Checks {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
