package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;

/*
 * Stand-in for Compose ui's PointerInputEventHandler: the block pointerInput runs in its scope
 * to await pointer events. The stand-in delivers no pointer events; clicks arrive as the click
 * lambdas the screen prints.
 */
public interface PointerInputEventHandler {
    Object invoke(unnamed.PointerInputScope scope, Continuation continuation);
}
