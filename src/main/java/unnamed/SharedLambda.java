package unnamed;

/**
 * Throw helper the code calls where its Kotlin threw inline; it does not return.
 */
public class SharedLambda {
    /** A `when` matched none of its branches. */
    public static void noBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
