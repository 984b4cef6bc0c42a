/*
 * Runs one of four pointer or value loops chosen by kind, casting source, receiver and context to
 * the types that kind needs. Kind 0 repeats a gesture block while a job stays active. Kind 1
 * tracks a single press. Kind 2 pumps a producer into a sink. Any other kind waits for the gesture
 * to finish and writes the outcome into a result holder. Arguments that do not match the kind fail
 * their cast with ClassCastException.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job as JobContext

class SyncPoller(
    var context: Any?,
    val source: Any?,
    val kind: Int,
) {
    constructor(source: Any?, kind: Int) : this(null, source, kind)

    suspend fun run(receiver: Any?) {
        when (this.kind) {
            0 -> {
                // Runs the block once per gesture while the context stays active.
                val job = context as JobContext;
                val block = source as suspend PointerEventScope.() -> Unit;
                val scope = receiver as PointerEventScope;
                while (isActive(job)) {
                    try {
                        scope.block();
                        awaitAllUp(scope, EventPass.Final);
                    } catch (e: CancellationException) {
                        // Cancellation of only the block is absorbed: the loop waits for all
                        // pointers to lift and starts over, but it rethrows once the job itself is
                        // no longer active.
                        if (!isActive(job)) {
                            throw e;
                        }
                        awaitAllUp(scope, EventPass.Final);
                    }
                }
                return
            }

            1 -> {
                // Reports press start and end for the first pointer that goes down.
                val listener = source as PressListener;
                val scope = receiver as PointerEventScope;
                val down = awaitDown(scope);
                val downTime = down.uptime;
                listener.pressStarted();
                do {
                    val event = scope.nextEvent(EventPass.Main);
                } while (event.changes.any { samePointer(it.id, down.id) && it.pressed });
                listener.pressEnded();
                return;
            }

            2 -> {
                // Passes on values until the producer returns null.
                val sink = receiver as ValueSink;
                val next = source as () -> Any?;
                while (true) {
                    val value = next() ?: break;
                    sink.send(value);
                }
                return;
            }

            else -> {
                // Waits until all pointers are up, or the gesture ends or is cancelled.
                val result = source as ResultRef;
                val scope = receiver as PointerEventScope;
                while (true) {
                    val event = scope.nextEvent(context as EventPass);
                    val changes = event.changes;
                    if (changes.all { changedUp(it) }) {
                        result.value = GestureUp(changes[0]);
                        return;
                    }
                    if (event.type == 2) {
                        result.value = GestureEnded;
                        return;
                    }
                    // Consumption by another handler, or a pointer moving outside the node size
                    // extended by the touch padding, cancels the gesture.
                    if (changes.any { it.consumed() || outOfBounds(it, scope.node.size, scope.touchPadding()) }) {
                        result.value = GestureCancelled;
                        return;
                    }
                    // A further read in the Final pass lets consumption seen there cancel the
                    // gesture as well.
                    val check = scope.nextEvent(EventPass.Final);
                    if (check.changes.any { it.consumed() }) {
                        result.value = GestureCancelled;
                        return;
                    }
                }
            }
        }
    }
}
