/*
 * Stand-in for Jetpack Compose ui's PointerInputEventHandler: the suspending handler a
 * pointerInput modifier runs in its node's pointer input scope.
 */
package androidx.compose.ui.input.pointer

import unnamed.PointerInputScope

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
