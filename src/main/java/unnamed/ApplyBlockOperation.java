package unnamed;

import kotlin.jvm.functions.Function2;

public final class ApplyBlockOperation extends ChangeOperation {
    public static final ApplyBlockOperation INSTANCE = new ApplyBlockOperation(0, 2, 1);

    public ApplyBlockOperation(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }

    @Override // unnamed.ChangeOperation
    public final void execute(SliderScope scope, NodeEditor editor, SlotEditor slots, SliderPlacer placer, SliderMeasureResult result) {
        // Argument 0 is the value and argument 1 the block, and apply takes them in the reverse
        // order.
        Object obj = scope.argument(0);
        editor.apply((Function2)scope.argument(1), obj);
    }
}
