package unnamed;

/**
 * Throw helper for a failed check, called where the code's Kotlin threw inline; it does not return.
 */
public final class kv {
    public static void a(String message) {
        throw new IllegalStateException(message);
    }
}
