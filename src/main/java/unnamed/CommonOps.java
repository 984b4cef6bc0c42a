package unnamed;

/**
 * Throw helpers the code calls where its Kotlin threw inline; none of them returns.
 */
public class CommonOps {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A `when` matched none of its branches. */
    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
