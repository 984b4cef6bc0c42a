/*
 * Stand-in for Jetpack Compose ui's suspending pointer input: the scope a pointer input handler
 * runs in, and the node that runs its handler there. The stand-in delivers no pointer events:
 * clicks reach the click lambdas directly.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/** SuspendingPointerInputModifierNode: the scope its handler runs in. */
interface PointerInputNode : PointerInputScope {
    val pointerInputEventHandler: PointerInputEventHandler
}
