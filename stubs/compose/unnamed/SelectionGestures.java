package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/*
 * Stand-in for the text field selection's pointer input block (a suspend lambda R8 merged with
 * others, told apart by kind): its gesture detectors wait for pointer events, and the text
 * screen sends none, so it waits until its pointer input is cancelled.
 */
final class PointerInputTask implements Function2 {
    final PointerInputScope scope;
    final Object coroutineScope;
    final Object manager;
    final int kind;

    PointerInputTask(PointerInputScope scope, Object coroutineScope, Object manager, Continuation completion, int kind) {
        this.scope = scope;
        this.coroutineScope = coroutineScope;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return DelayKt.awaitCancellation((Continuation) continuation);
    }
}
