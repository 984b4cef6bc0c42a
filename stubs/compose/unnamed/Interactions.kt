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
open class ClickableNode {
    @JvmField var L: PressStart? = null
    @JvmField var H: PressStart? = null
}

/**
 * AbstractClickableNode as the clickable node (GestureRecognizer) extends it: its interaction
 * source, whether it is enabled, its click, the gesture's state and the press it shows. A press
 * shows at once (the text screen has no tap delay); the stand-in sends no hover events.
 */
abstract class PressableNode(
    @JvmField var interactionSource: InteractionSource?, indication: Any?, localIndication: Boolean,
    @JvmField var enabled: Boolean, clickLabel: String?, role: Any?, @JvmField var onClick: () -> Any?,
) : ClickableNode() {
    @JvmField var gestureState: String = "idle"
    @JvmField var pressInteraction: PressStart? = null
    @JvmField var indirectInputNode: IndirectInputNode? = null
    private val delegates = ArrayList<Any>()

    fun initIfNeeded() {}

    fun delegate(node: Any) {
        delegates.add(node)
    }

    fun performClick() {
        onClick()
    }

    fun touchPadding(bounds: Long): Long = 0L

    private fun press(position: Long) {
        val press = PressStart(position)
        interactionSource?.tryEmit(press)
        pressInteraction = press
    }

    fun onPointerPress(change: PointerInputChange) = press(change.position)

    fun onIndirectPress(change: IndirectChange) = press(change.position)

    fun onRelease(position: Long, indirect: Boolean) {
        pressInteraction?.let { interactionSource?.tryEmit(PressRelease(it)) }
        pressInteraction = null
    }

    fun cancelPress(indirect: Boolean) {
        pressInteraction?.let { interactionSource?.tryEmit(PressCancel(it)) }
        pressInteraction = null
    }

    open fun onPointerEvent(event: PointerEvent, pass: EventPass, bounds: Long) {}

    abstract fun onIndirectEvent(event: IndirectEvent, pass: EventPass)

    abstract fun onCancelInput()

    abstract fun onKeyDown(event: android.view.KeyEvent): Boolean

    abstract fun onKeyUp(event: android.view.KeyEvent)

    abstract fun onReset()
}

/** IndirectPointerInputChange: a change from an indirect pointer (a touchpad's). */
class IndirectChange(@JvmField val position: Long, @JvmField val pressed: Boolean, @JvmField val previousPressed: Boolean) {
    @JvmField var consumed = false
}

/** IndirectPointerEvent: its changes. */
class IndirectEvent(@JvmField val changes: List<IndirectChange>)

/** The indirect pointer input node a clickable delegates to once it sees indirect input. */
class IndirectInputNode(@JvmField val node: PressableNode)

typealias o = ClickableNode

typealias wn0 = UserInteraction

typealias sj1 = PressRelease

typealias qj1 = PressCancel

typealias jk0 = HoverEnter

typealias kk0 = HoverExit

typealias kd0 = FocusGain

typealias ld0 = FocusLoss
