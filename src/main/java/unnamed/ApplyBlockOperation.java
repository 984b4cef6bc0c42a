/*
 * A command singleton that reads two object arguments from its scope and passes the block and its
 * receiver to the node editor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ApplyBlockOperation extends SlotOperation {
    /**
     * Built with zero int arguments, two object arguments and a flags value of 1, matching the two
     * scope.argument reads in apply.
     */
    public static final ApplyBlockOperation INSTANCE = new ApplyBlockOperation(0, 2, 1);

    public ApplyBlockOperation(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }

    @Override // unnamed.ChangeOperation
    public final void apply(sh0 scope, NodeEditor editor, SlotEditor slots, gn1 placer, ic1 result) {
        Object obj = scope.argument(0);
        // Argument 1 must be the Function2 block and argument 0 the value it is applied to; a
        // wrong type at index 1 throws ClassCastException.
        editor.apply((Function2)scope.argument(1), obj);
    }
}
