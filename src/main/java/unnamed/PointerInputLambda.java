/*
 * Pointer input handler that, on each invoke, runs a new PointerInputTask through px.n, built from
 * the given pointer scope and the captured coroutine scope and handler.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerInputLambda implements PointerInputEventHandler {
    public final CoroutineScope coroutineScope;
    public final h72 handler;

    public PointerInputLambda(CoroutineScope coroutineScope, h72 handler) {
        this.coroutineScope = coroutineScope;
        this.handler = handler;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        Object result = px.n(new PointerInputTask(pointerScope, this.coroutineScope, this.handler, null, 0), continuation);
        // Passes the suspension marker through unchanged so that the caller suspends. Any other
        // result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : ae2.a;
    }
}
