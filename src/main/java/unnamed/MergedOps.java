package unnamed;

/**
 * Throw helper the code calls where its Kotlin threw inline; it does not return.
 */
public class MergedOps {
    /** A `when` matched none of its branches. */
    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
