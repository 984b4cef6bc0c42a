/*
 * Base for operations that act on a SlotEditor and a NodeEditor using an argument holder, carrying
 * two offsets fixed at construction.
 */
package unnamed;

public abstract class SlotOperation {
    public final int endOffset;
    public final int startOffset;

    public abstract void apply(sh0 arguments, NodeEditor applier, SlotEditor slots, gn1 listener, ic1 errorContext);

    public rh0 resolve(sh0 arguments) {
        return null;
    }

    @Override
    public final String toString() {
        String simpleName = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        // Falls back to an empty string when the Kotlin class has no simple name, as with
        // anonymous classes.
        return simpleName == null ? "" : simpleName;
    }

    public SlotOperation(int startOffset, int endOffset) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    // Bits of the last argument select which values fall back to zero.
    public SlotOperation(int startOffset, int endOffset, int defaults) {
        // For example, defaults 3 gives (0, 0).
        this((defaults & 1) != 0 ? 0 : startOffset, (defaults & 2) != 0 ? 0 : endOffset);
    }
}
