package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * spacedBy's alignment lambda (kind 0 at the start, else centred), and the throw outlines R8
 * merged with it.
 */
public final class qg implements Function2 {
    public final int kind;

    public qg(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return Arrangement.align(kind, (Integer) size, layoutDirection);
    }

    /** A `when` matched none of its branches. */
    public static void j() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void t(String message) {
        throw new IllegalStateException(message);
    }

    public static void g(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
