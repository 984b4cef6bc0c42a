package unnamed;

/**
 * Throw helper the code calls where its Kotlin threw inline; it does not return.
 */
public class Failures {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
