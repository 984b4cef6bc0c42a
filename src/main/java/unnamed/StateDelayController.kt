/*
 * Keeps an animated delay value matched to the device state, choosing one of four configured
 * delays by state type. setState records the target and animates from the previous state to the
 * new one. updateDelay reapplies the delay for the stored target by emitting it directly, without
 * animating.
 */
package unnamed

import unnamed.delayAnimatable as StateFlowHolder

class StateDelayController(
    var defaultDelay: Float,
    var lockedDelay: Float,
    var idleDelay: Float,
    var busyDelay: Float
) {
    var previousState: DeviceState? = null;
    var targetState: DeviceState? = null;
    val delay = StateFlowHolder(DelayValue(defaultDelay), delayConverter);

    suspend fun setState(state: DeviceState) {
        val forState = when (state) {
            is DeviceState.Locked -> lockedDelay
            is DeviceState.Idle -> idleDelay
            is DeviceState.Busy -> busyDelay
            else -> defaultDelay
        };
        targetState = state;
        try {
            if (delay.value.amount == forState) {
                return;
            };
            animateDelay(delay, forState, previousState, state);
        } finally {
            // This runs in finally, so previousState advances even when an unchanged delay returns
            // early or the animation is cancelled.
            previousState = state;
        }
    }

    suspend fun updateDelay() {
        val forState = when (targetState) {
            is DeviceState.Locked -> lockedDelay
            is DeviceState.Idle -> idleDelay
            is DeviceState.Busy -> busyDelay
            else -> defaultDelay
        };
        if (delay.value.amount == forState) {
            return;
        };
        try {
            delay.emit(DelayValue(forState))
        } finally {
            previousState = targetState
        }
    }
}
