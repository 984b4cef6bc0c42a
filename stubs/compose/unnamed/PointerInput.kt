/*
 * Stand-in for Compose ui's pointer input as the gesture and scroll files read it: a pointer event
 * (its changes, one per pointer) handed through its passes, the scope a gesture reads events in,
 * the small tests a gesture makes on a change, and the outcomes a wait for the pointers to lift
 * ends with.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

/** PointerEventPass: each event goes through Initial, Main, then Final. */
enum class EventPass { Initial, Main, Final }

/**
 * PointerInputChange: one pointer in an event: its id, time, position (packed floats), whether it
 * is down now and was down before, and the wheel's scroll delta (packed floats).
 */
class PointerInputChange(
    @JvmField val id: Long,
    @JvmField val uptime: Long,
    @JvmField val position: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousPressed: Boolean,
    @JvmField val scrollDelta: Long = 0L,
) {
    private var consumed = false

    fun consumed(): Boolean = consumed

    fun isConsumed(): Boolean = consumed

    fun consume() {
        consumed = true
    }
}

/** PointerEvent: the changes of one event, and its type (2 the one that ends the gesture). */
class PointerEvent(@JvmField val changes: List<PointerInputChange>, @JvmField val type: Int = 0)

typealias DeviceList = PointerEvent

/** AwaitPointerEventScope: where a gesture reads the events handed to its node, pass by pass. */
class PointerEventScope(@JvmField val node: NodeCoordinator, private val padding: Long = 0L) {
    private val events = Channel<Pair<PointerEvent, EventPass>>(Channel.UNLIMITED)

    /** Hands [event] to the gesture, once for each pass. */
    fun dispatch(event: PointerEvent) {
        for (pass in EventPass.values()) events.trySend(event to pass)
    }

    /** extendedTouchPadding: how far (packed floats) outside the node a pointer still counts as in it. */
    fun touchPadding(): Long = padding

    /** awaitPointerEvent(pass): the next event in [pass]. */
    suspend fun nextEvent(pass: EventPass): PointerEvent {
        while (true) {
            val (event, eventPass) = events.receive()
            if (eventPass == pass) return event
        }
    }
}

/** Tells a press starting and ending. */
interface PressListener {
    fun pressStarted()

    fun pressEnded()
}

/** Where a producer hands its values on. */
typealias ValueSink = SendChannel<Any?>

/** How a wait for the pointers to lift ended: all up (with the first change), ended, or cancelled. */
class GestureUp(@JvmField val change: PointerInputChange)

object GestureEnded

object GestureCancelled

fun isActive(job: Job): Boolean = job.isActive

fun samePointer(first: Long, second: Long): Boolean = first == second

/** The pointer went up in this event, consumed or not. */
fun changedUp(change: PointerInputChange): Boolean = change.previousPressed && !change.pressed

/** changedToDown: the pointer went down in this event (and the change is not consumed, if [unconsumed]). */
fun changedDown(change: PointerInputChange, unconsumed: Boolean): Boolean =
    !(unconsumed && change.consumed()) && !change.previousPressed && change.pressed

/** The pointer is outside a node of [size] (packed ints) grown by [padding] (packed floats). */
fun outOfBounds(change: PointerInputChange, size: Long, padding: Long): Boolean {
    val x = Float.fromBits((change.position shr 32).toInt())
    val y = Float.fromBits(change.position.toInt())
    val padX = Float.fromBits((padding shr 32).toInt())
    val padY = Float.fromBits(padding.toInt())
    val width = (size shr 32).toInt()
    val height = size.toInt()
    return x < -padX || x > width + padX || y < -padY || y > height + padY
}

/** Waits until no pointer is down. */
suspend fun awaitAllUp(scope: PointerEventScope, pass: EventPass) {
    while (scope.nextEvent(pass).changes.any { it.pressed }) {
    }
}

/** Waits for an event in which every pointer just went down, and answers its first change. */
suspend fun awaitDown(scope: PointerEventScope): PointerInputChange {
    while (true) {
        val changes = scope.nextEvent(EventPass.Main).changes
        if (changes.isNotEmpty() && changes.all { it.pressed && !it.previousPressed }) return changes[0]
    }
}

/** SuspendingPointerInputModifierNode: the scope its handler runs in. */
interface PointerInputNode : PointerInputScope {
    val pointerInputEventHandler: PointerInputEventHandler
}

/** Modifier.pointerInput(key, handler): kept on the node; the text screen sends no pointer events. */
fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier =
    Modifier.with(modifier, "pointerInput", key, handler)
