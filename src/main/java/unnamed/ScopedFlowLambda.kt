/*
 * Routes each collected value to one of three behaviours chosen by id, and reads the four captured
 * values with the types that behaviour expects. Case 0 cancels the job launched for the previous
 * value and launches a new one in the captured scope, so only the latest value's job is kept. Case
 * 1 picks between two calls based on a boolean. Any other id counts interaction events in three
 * counters and mirrors whether each count is positive into three flags on a node, calling xv.E
 * only when a flag changes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope as dz

/**
 * Collector that serves several flows; [id] selects the behaviour for each emitted value, and
 * the captured values are read according to it.
 */
class ClosureCase(
    @JvmField val captured0: Any?,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val id: Int,
) : pc0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun i(value: Any?) {
        // The casts are unchecked, so captured values that do not match the id fail with
        // ClassCastException on the first value.
        when (id) {
            0 -> {
                val previousRef = captured0 as ym1<Any?>
                // Cancel the job started for the previous value and wait for it to finish.
                val previousJob = previousRef.g as ip0?
                if (previousJob != null) {
                    previousJob.a(pq("Child of the scoped flow was cancelled", 0))
                    previousJob.v()
                }
                // Storing the new job in the shared ref is what lets the next emission find and
                // cancel it.
                previousRef.g = f00.H(
                    captured1 as dz,
                    null,
                    gq(captured2 as jq, captured3 as pc0<Any?>, value, null),
                    1,
                )
            }

            1 -> {
                val enabled = value as Boolean
                val state = captured2 as h72
                val target = captured0 as xu0
                if (enabled && target.b()) {
                    uv.d0(captured1 as v72, target, state.l(), captured3 as dl0, state.b)
                } else {
                    uv.x(target)
                }
            }

            else -> {
                val interaction = value as wn0
                val thirdCounter = captured2 as wm1
                val secondCounter = captured1 as wm1
                val firstCounter = captured0 as wm1
                // rj1 raises the first counter, while both sj1 and qj1 lower it; any other type
                // leaves all counters as they are but still re-derives the flags.
                if (interaction is rj1) {
                    firstCounter.f++
                } else if (interaction is sj1) {
                    firstCounter.f--
                } else if (interaction is qj1) {
                    firstCounter.f--
                } else if (interaction is jk0) {
                    secondCounter.f++
                } else if (interaction is kk0) {
                    secondCounter.f--
                } else if (interaction is kd0) {
                    thirdCounter.f++
                } else if (interaction is ld0) {
                    thirdCounter.f--
                }
                val firstActive = firstCounter.f > 0
                val secondActive = secondCounter.f > 0
                val thirdActive = thirdCounter.f > 0
                val node = captured3 as m00
                var changed = false
                if (node.u != firstActive) {
                    node.u = firstActive
                    changed = true
                }
                if (node.v != secondActive) {
                    node.v = secondActive
                    changed = true
                }
                if (node.w != thirdActive) {
                    node.w = thirdActive
                    changed = true
                }
                // For example, two rj1 events raise the count to 2, but only the first flips u
                // from false to true, so xv.E runs once.
                if (changed) {
                    xv.E(node)
                }
            }
        }
    }
}

/** The collector under the name the interaction-counting node builds it by. */
typealias ScopedFlowLambda = ClosureCase
