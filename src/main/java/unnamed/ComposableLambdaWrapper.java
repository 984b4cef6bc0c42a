/*
 * Holds the arguments of a composable call so that the call can be replayed later as a
 * two-argument lambda. The kind field picks the target: 0 calls labeledItem with a Boolean and a
 * String title, and any other kind calls indexedItem with a SelectionIndex and a Function1. Both
 * paths pass the stored style, shape, content and changed flags together with the composer handed
 * to invoke, and both return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambdaWrapper extends Lambda implements Function2 {
    public final ComposableLambda content;
    public final Object firstArg;
    public final Shape shape;
    public final Object secondArg;
    public final Modifier style;

    public final int flags;
    public final int kind;

    public ComposableLambdaWrapper(Object firstArg, Modifier style, Shape shape, Object secondArg, ComposableLambda content, int flags, int kind) {
        // The arity of 2 matches invoke, which takes the composer and the changed value.
        super(2);
        this.kind = kind;
        this.firstArg = firstArg;
        this.style = style;
        this.shape = shape;
        this.secondArg = secondArg;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Unit unit = VoidResult.INSTANCE;
        int flags = this.flags;
        // The two generic slots, firstArg and secondArg, are cast differently per kind, so the
        // constructor caller must pair them with the matching kind.
        Object circular = this.secondArg;
        Object first = this.firstArg;
        switch (i) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Boolean selected = (Boolean) first;
                String title = (String) circular;
                // Bit 0 is forced on before normalizing the stored flags; the changed argument
                // passed to invoke is ignored.
                int changed = DeviceFilterKt.normalizeFlags(flags | 1);
                CoroutineUtils.labeledItem(selected, style, this.shape, title, content, composer, changed);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                SelectionIndex selectedTabIndex = (SelectionIndex) first;
                Function1 tabPositions = (Function1) circular;
                int changed = DeviceFilterKt.normalizeFlags(flags | 1);
                CoroutineUtils.indexedItem(selectedTabIndex, style, this.shape, tabPositions, content, composer, changed);
                return unit;
            }
        }
    }
}
