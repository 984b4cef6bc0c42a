package unnamed;

/**
 * Throw helpers the code calls where its Kotlin threw inline; none of them returns.
 */
public class InlineHelpers {
    /** A `when` matched none of its branches. */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A require failed. */
    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }
}
