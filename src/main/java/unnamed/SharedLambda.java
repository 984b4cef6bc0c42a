package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Throw helper the code calls where its Kotlin threw inline; it does not return.
 */
public class SharedLambda implements Function2 {
    /** A `when` matched none of its branches. */
    public static void noBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    // R8 merged spacedBy's alignment lambda (the Compose stand-in's Arrangement keeps it) here.
    public final int kind;

    public SharedLambda(int kind) {
        this.kind = kind;
    }

    /** The offset of content of this size in the space left: kind 0 at the start, else centred. */
    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return Arrangement.align(kind, (Integer) size, layoutDirection);
    }
}
