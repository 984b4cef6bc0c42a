/*
 * Turns wheel-style scroll changes into animated scrolling along one axis and ends each gesture by
 * passing a fling velocity to action. shouldHandleFling adds up the scroll deltas of a change
 * list, scales them into pixels and queues them on scrollEvents when the target can still scroll
 * that way. performFling takes one queued event and folds in any others already waiting. It then
 * animates the remaining distance through AnimateToTargetCoroutine and hands a velocity to action.
 * stepFling waits for a further event while the animation runs. Offsets are two floats packed in a
 * Long, with x in the high 32 bits and y in the low 32.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign
import kotlin.jvm.internal.Ref.FloatRef as FloatHolder
import kotlinx.coroutines.Job as JobHandle
import unnamed.ScrollStopAction as LaunchedAction
import unnamed.WheelScrollBase as CoroutineQueueBase

class ScrollFlinger(
    scroll: ScrollFlingController,
    val viewConfigHolder: ViewConfigHolder,
    action: LaunchedAction,
    density: PixelDensity
) : CoroutineQueueBase(scroll, action, density) {
    var pendingJob: JobHandle? = null
    /**
     * Events go in from shouldHandleFling and are read by drainEvents and by stepFling's timed
     * wait.
     */
    val scrollEvents: ScrollEvent = EventChannels.create(Int.MAX_VALUE, 6, null)

    /**
     * The delta is oriented, converted to an offset and dispatched through the target's scroll
     * state with its dispatch source. The part of the dispatch result along the scroll axis is
     * oriented back and returned.
     */
    fun convertDelta(target: ScrollDelta, delta: Float): Float {
        val controller = scrollController
        val amount = controller.toOffset(controller.orient(delta))
        val state = target.scrollState
        return controller.orientResult(
            controller.axisComponent(state.dispatch(state.dispatchSource, amount, 1))
        )
    }

    override suspend fun performFling(
        controller: ScrollFlingController,
        event: OffsetRange,
        threshold: Float,
        maxSpeed: Float
    ) {
        // Every event, the first included, feeds the x and y trackers with its uptime, so the
        // velocity read after the animation covers the whole gesture.
        val tracker = velocityTracker
        val merged = ObjectHolder()
        merged.value = event
        val uptime = event.uptime
        val offset = event.offset
        tracker.xTracker.addDataPoint(uptime, Float.fromBits((offset shr 32).toInt()))
        tracker.yTracker.addDataPoint(uptime, Float.fromBits((offset and 0xffffffffL).toInt()))

        // Events that are already queued are tracked and merged into the first one.
        val pending = drainEvents(scrollEvents)
        if (pending != null) {
            val pendingUptime = pending.uptime
            val pendingOffset = pending.offset
            tracker.xTracker.addDataPoint(pendingUptime, Float.fromBits((pendingOffset shr 32).toInt()))
            tracker.yTracker.addDataPoint(pendingUptime, Float.fromBits((pendingOffset and 0xffffffffL).toInt()))
            merged.value = (merged.value as OffsetRange).merge(pending)
        }

        // This is held in a holder so that the animation coroutine, which receives it, and
        // stepFling read and write the same value.
        val remaining = FloatHolder()
        remaining.value = controller.orientResult(controller.axisComponent((merged.value as OffsetRange).offset))
        // A merged delta that is about zero along the axis ends the fling here. No animation runs
        // and nothing is sent to action.
        if (CommonUtils.isApproximatelyZero(remaining.value)) {
            return
        }

        val animationState = ObjectHolder()
        animationState.value = AnimationStates.create(30, 0.0f)
        val animateToTarget =
            AnimateToTargetCoroutine(remaining, animationState, merged, threshold, this, maxSpeed, controller, null)
        runScroll(animateToTarget)

        // Velocity is read only after runScroll returns, from all points tracked up to then.
        var velocity = VelocityPacking.pack(
            tracker.xTracker.calculateVelocity(Float.MAX_VALUE),
            tracker.yTracker.calculateVelocity(Float.MAX_VALUE)
        )
        // Without a tracked velocity, derive one from the distance that is left.
        if (velocity == 0L) {
            // Example: 250 px left with maxSpeed 5 gives min(2.5, 5) = 2.5, and with a positive
            // oriented sign that becomes 2500. With 900 px left the value is capped at 5, giving
            // 5000.
            val absVelocity = min(abs(remaining.value) / 100.0f, maxSpeed)
            val estimatedVelocity = controller.orient(sign(remaining.value)) * absVelocity * 1000.0f
            // The estimate goes only on the scroll axis, and a zero estimate stays packed as 0.
            velocity = if (estimatedVelocity == 0.0f) {
                0L
            } else if (controller.orientation == ScrollAxis.Horizontal) {
                VelocityPacking.pack(estimatedVelocity, 0.0f)
            } else {
                VelocityPacking.pack(0.0f, estimatedVelocity)
            }
        }
        action.run(PixelVelocity(velocity))
    }

    override fun shouldHandleFling(deviceList: DeviceList): Boolean {
        val h = density
        val viewConfig = viewConfigHolder.viewConfiguration as ViewConfiguration
        val sdk = Build.VERSION.SDK_INT
        // Older API levels have no scroll factors, so a fixed value of 64 is converted instead.
        val f = -(if (sdk > Build.VERSION_CODES.O) viewConfig.scaledVerticalScrollFactor else h.toPixels(64.0f))
        val f1 = -(if (sdk > Build.VERSION_CODES.O) viewConfig.scaledHorizontalScrollFactor else h.toPixels(64.0f))

        val changes = deviceList.changes
        var sum = PackedOffset(0L)
        val size = changes.size
        var scrollAxisRange = false
        var index = 0
        var total: Long
        // Every change's scrollDelta is added into total. With no changes, total stays 0,
        // axisDelta is 0 and the method returns defaultResult.
        while (true) {
            total = sum.packed
            if (index >= size) {
                break
            }
            val next = PackedOffset.plus(total, changes[index].scrollDelta)
            sum = PackedOffset(next)
            index++
        }

        // Each component is multiplied by its own negated factor, so a y delta of 1 with a
        // vertical factor of 64 becomes -64. The results are repacked with x high and y low.
        val horizontal = Float.fromBits((total shr 32).toInt()) * f1
        val vertical = Float.fromBits((total and 0xffffffffL).toInt()) * f
        val offset = (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
        val controller = scrollController
        val axisDelta = controller.orientDelta(controller.axisComponent(offset))
        if (axisDelta != 0.0f) {
            val target = controller.target
            // An event is queued only for a direction the target can still scroll in. Otherwise
            // defaultResult is returned.
            scrollAxisRange = if (axisDelta > 0.0f) target.canScrollForward() else target.canScrollBackward()
        }
        if (scrollAxisRange) {
            // The queued event carries the uptime of the last change and starts unmarked.
            val i = OffsetRange(offset, CollectionUtils.lastItem(deviceList.changes).uptime, false)
            return scrollEvents.trySend(i).isSuccess
        }
        return defaultResult
    }

    companion object {
        /**
         * Waits up to timeoutMillis for the next queued event. A negative timeout, or no event in
         * time, returns false. A received event replaces the held one but keeps its marked flag,
         * resets remaining to its axis delta and the animation state, and is fed to the trackers.
         * True means the new distance is not about zero.
         */
        @JvmStatic
        suspend fun stepFling(
            flinger: ScrollFlinger,
            eventHolder: ObjectHolder,
            remaining: FloatHolder,
            controller: ScrollFlingController,
            animationState: ObjectHolder,
            timeoutMillis: Long
        ): Boolean {
            if (timeoutMillis < 0L) {
                return false
            }
            val next = Timeouts.runWithTimeoutOrNull(
                timeoutMillis,
                EventReceiveLambda(flinger, null, 6)
            ) as OffsetRange?
            val moved: Boolean
            if (next != null) {
                val marked = (eventHolder.value as OffsetRange).marked
                val offset = next.offset
                val uptime = next.uptime
                eventHolder.value = OffsetRange(offset, uptime, marked)
                remaining.value = controller.orientDelta(controller.axisComponent(offset))
                animationState.value = AnimationStates.create(30, 0.0f)
                val tracker = flinger.velocityTracker
                val nextUptime = next.uptime
                val nextOffset = next.offset
                tracker.xTracker.addDataPoint(nextUptime, Float.fromBits((nextOffset shr 32).toInt()))
                tracker.yTracker.addDataPoint(nextUptime, Float.fromBits((nextOffset and 0xffffffffL).toInt()))
                moved = !CommonUtils.isApproximatelyZero(remaining.value)
            } else {
                moved = false
            }
            return moved
        }

        // Folds the events yielded from the channel into a single one.
        @JvmStatic
        fun drainEvents(channel: ScrollEvent): OffsetRange? {
            // Events are merged in the order the sequence yields them, each into the running
            // result. Null is returned when nothing was queued.
            val h = ScrollEventSequence(channel, 0)
            var merged: OffsetRange? = null
            val iterator = CoroutineHelpers.sequenceIterator(SequenceBlock(h, null, 2))
            while (iterator.hasNext()) {
                var next = iterator.next() as OffsetRange
                if (merged != null) {
                    next = merged.merge(next)
                }
                merged = next
            }
            return merged
        }
    }
}
