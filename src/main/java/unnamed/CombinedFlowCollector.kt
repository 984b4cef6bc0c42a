/*
 * Implements one FlowCollector whose emit behaviour is chosen by kind, with first, second and
 * third holding that kind's state and cast back on every emit. Kind 0 keeps one job in a shared
 * ref and replaces it for each new value; kind 1 writes a checked result into a state; kind 2
 * tracks the interactions in progress and animates to the newest; kind 3 drops a leading run of
 * values. Any other kind emits through emitInContext with a stored context. Callers must pass
 * first, second and third in the layout that the chosen kind casts to.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** One collector class shared by several collecting sites; [kind] picks what an emitted value does. */
class CombinedFlowCollector : FlowCollector<Any?> {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    /** Emits into [downstream] inside [context]. */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        kind = 4
        first = context
        // The value computed here is passed as the second argument of emitInContext on every later
        // emit.
        second = threadContextSnapshot(context)
        val emitDownstream: suspend (Any?) -> Unit = { value -> downstream.emit(value) }
        third = emitDownstream
    }

    /**
     * Nothing checks that kind matches the field types; a mismatch shows only as a
     * ClassCastException in emit.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Only the latest value is worked on: the previous job is cancelled and awaited first.
                val previous = first as Ref.ObjectRef<Job?>
                val job = previous.element
                if (job != null) {
                    job.cancel(SupersededException())
                    // Joining makes the old transform finish before the new one is launched.
                    job.join()
                }
                val scope = second as CoroutineScope
                val transform = third as suspend (Any?) -> Unit
                // UNDISPATCHED runs the transform on the current thread up to its first
                // suspension, before launch returns.
                previous.element = scope.launch(start = CoroutineStart.UNDISPATCHED) { transform(value) }
            }
            1 -> {
                val enabled = value as Boolean
                val source = second as InputPair
                (first as MutableValueState).value = if (enabled) {
                    val check = (third as ValueState).value as (Any?, Any?) -> Boolean
                    // When enabled is false, the check is not called and the state becomes false.
                    check(source.firstValue(), source.secondState.value)
                } else {
                    false
                }
            }
            2 -> {
                // Tracks the interactions still in progress and shows the latest one.
                val interaction = value as UserInteraction
                val list = first as ArrayList<UserInteraction>
                if (interaction is HoverEnter) {
                    list.add(interaction)
                } else if (interaction is HoverExit) {
                    // Exit, release and cancel remove their matching start event, so enter, press,
                    // release leaves [enter] and the indicator animates to the enter.
                    list.remove(interaction.enter)
                } else if (interaction is FocusGain) {
                    list.add(interaction)
                } else if (interaction is FocusLoss) {
                    list.remove(interaction.focus)
                } else if (interaction is PressStart) {
                    list.add(interaction)
                } else if (interaction is PressRelease) {
                    list.remove(interaction.press)
                } else if (interaction is PressCancel) {
                    list.remove(interaction.press)
                }
                // An empty list gives null, which is passed on to animateTo.
                val latest = list.lastOrNull()
                val indicator = third as InteractionIndicator
                (second as CoroutineScope).launch { indicator.animateTo(latest) }
            }
            3 -> {
                // Drops values while the predicate holds, then passes everything on.
                val downstream = second as FlowCollector<Any?>
                val matched = first as Ref.BooleanRef
                // Once a value fails the predicate, the flag stays true and the predicate is never
                // called again: with "< 3" and 1, 4, 2, the 1 is dropped and both 4 and 2 pass.
                if (matched.element) {
                    downstream.emit(value)
                    return
                }
                val predicate = third as suspend (Any?) -> Boolean
                if (!predicate(value)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }
            else -> emitInContext(first as CoroutineContext, value, second, third as suspend (Any?) -> Unit)
        }
    }
}
