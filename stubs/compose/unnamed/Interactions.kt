/*
 * Stand-in for Jetpack Compose foundation's interactions (PressInteraction, HoverInteraction,
 * FocusInteraction) under the names the collecting and elevation code gives them, and the
 * clickable node's delayed press.
 */
package unnamed

/**
 * An interaction as the elevation controller (StateDelayController) tells them apart: Locked a
 * press, Idle a hover, Busy a focus; Rest is none in progress.
 */
interface DeviceState : UserInteraction {
    interface Locked : DeviceState
    interface Idle : DeviceState
    interface Busy : DeviceState

    object Rest : DeviceState
}

/** PressInteraction.Press, at a packed position. */
class PressStart(@JvmField val pressPosition: Long) : ActiveInteraction, DeviceState.Locked

/** PressInteraction.Release. */
class PressRelease(@JvmField val press: PressStart) : EndInteraction, DeviceState

/** PressInteraction.Cancel. */
class PressCancel(@JvmField val press: PressStart) : EndInteraction, DeviceState

/** HoverInteraction.Enter. */
class HoverEnter : ActiveInteraction, DeviceState.Idle

/** HoverInteraction.Exit. */
class HoverExit(@JvmField val enter: HoverEnter) : EndInteraction, DeviceState

/** FocusInteraction.Focus. */
class FocusGain : ActiveInteraction, DeviceState.Busy

/** FocusInteraction.Unfocus. */
class FocusLoss(@JvmField val focus: FocusGain) : EndInteraction, DeviceState

typealias rj1 = PressStart

/** What shows the newest interaction in progress: the elevation controller. */
typealias InteractionIndicator = StateDelayController

/** Moves to the elevation of [interaction]; null (none in progress) is the default one. */
suspend fun StateDelayController.animateTo(interaction: UserInteraction?) =
    setState(interaction as? DeviceState ?: DeviceState.Rest)

/**
 * The clickable node (AbstractClickableNode): the presses it has shown after the tap delay, kept
 * so that a release or cancel can end them.
 */
class ClickableNode {
    @JvmField var L: PressStart? = null
    @JvmField var H: PressStart? = null
}

typealias o = ClickableNode

typealias wn0 = UserInteraction

typealias sj1 = PressRelease

typealias qj1 = PressCancel

typealias jk0 = HoverEnter

typealias kk0 = HoverExit

typealias kd0 = FocusGain

typealias ld0 = FocusLoss
