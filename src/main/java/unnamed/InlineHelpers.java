package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Throw helpers the code calls where its Kotlin threw inline; none of them returns.
 */
public class InlineHelpers implements Function2 {
    /** A `when` matched none of its branches. */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A require failed. */
    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    // R8 merged spacedBy's alignment lambda (the Compose stand-in's Arrangement keeps it) here.
    public final int kind;

    public InlineHelpers(int kind) {
        this.kind = kind;
    }

    /** The offset of content of this size in the space left: kind 0 at the start, else centred. */
    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return Arrangement.align(kind, (Integer) size, layoutDirection);
    }
}
