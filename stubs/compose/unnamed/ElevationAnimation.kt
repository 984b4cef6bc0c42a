/*
 * Stand-in for Jetpack Compose's Animatable<Dp> as the elevation controller (StateDelayController)
 * holds it: the Dp value as a state flow, moved to each target at once (the stand-in animates
 * nothing), and Dp.VectorConverter.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

typealias DelayValue = Dp

/** The Dp's value. */
val Dp.amount: Float get() = value

/** Animatable(initial, converter). */
fun delayAnimatable(initial: Dp, converter: TwoWayConverter): MutableStateFlow<Dp> = MutableStateFlow(initial)

/** Dp.VectorConverter: a Dp crosses it unchanged here. */
val delayConverter = TwoWayConverter(ConverterLambda(0), ConverterLambda(0))

/** animateElevation(target, from, to): the elevation is at [target] once it returns. */
suspend fun animateDelay(animatable: MutableStateFlow<Dp>, target: Float, from: DeviceState?, to: DeviceState?) {
    animatable.emit(Dp(target))
}
