package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Throw helper the code calls where its Kotlin threw inline; it does not return.
 */
public class AlignSpec implements Function2 {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    // R8 merged spacedBy's alignment lambda (the Compose stand-in's Arrangement keeps it) here.
    public final int kind;

    public AlignSpec(int kind) {
        this.kind = kind;
    }

    /** The offset of content of this size in the space left: kind 0 at the start, else centred. */
    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return Arrangement.align(kind, (Integer) size, layoutDirection);
    }
}
