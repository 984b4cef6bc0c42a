package unnamed

import unnamed.SuspendAction as ActionCallback

/** Runs a suspending callback, either discarding or returning its result.
 *
 * @param delegate Callback to run.
 */
internal class DelegatingSuspendCall(private val delegate: ActionCallback) {
    /** Invokes [delegate] and discards its result. */
    suspend fun run() { delegate() }
    /** Invokes [delegate] and returns its result. */
    suspend fun runForResult(): Any? = delegate()
}
