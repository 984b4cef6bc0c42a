/*
 * Stand-in for Compose foundation's interactions (PressInteraction, HoverInteraction,
 * FocusInteraction): what an interaction source emits when a press, hover or focus starts and
 * ends, the end holding the start it ends; and R8's names for them.
 */
package unnamed

class PressStart(@JvmField val pressPosition: Long) : ActiveInteraction

class PressRelease(@JvmField val press: PressStart) : EndInteraction

class PressCancel(@JvmField val press: PressStart) : EndInteraction

class HoverEnter : ActiveInteraction

class HoverExit(@JvmField val enter: HoverEnter) : EndInteraction

class FocusGain : ActiveInteraction

class FocusLoss(@JvmField val focus: FocusGain) : EndInteraction

typealias wn0 = UserInteraction

typealias rj1 = PressStart

typealias sj1 = PressRelease

typealias qj1 = PressCancel

typealias jk0 = HoverEnter

typealias kk0 = HoverExit

typealias kd0 = FocusGain

typealias ld0 = FocusLoss
