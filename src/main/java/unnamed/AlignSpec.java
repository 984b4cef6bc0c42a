package unnamed;

/**
 * Throw helper the code calls where its Kotlin threw inline; it does not return.
 */
public class AlignSpec {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
