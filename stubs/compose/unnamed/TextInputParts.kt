/*
 * Stand-in for Compose foundation's legacy text field internals under R8's names, as a focus
 * change opens or closes a field's input session: the input service (one session at a time; the
 * stand-in has no keyboard to show), the field's state, the selection manager that holds its value
 * and offset mapping, and the IME options.
 */
package unnamed

/** TextInputService: the value of the session open now, if any. */
class v72 {
    @JvmField var session: Any? = null
}

/** LegacyTextFieldState. */
internal typealias xu0 = Subscriber

/** TextFieldSelectionManager: the field's value (l()), offset mapping (b) and autofill request (g). */
class h72(@JvmField var value: Any?, @JvmField var b: Any?) {
    @JvmField var g: (() -> Any?)? = null

    fun l(): Any? = value
}

/** ImeOptions. */
class dl0

/** Modifier.Node, and DrawModifierNode, under R8's names. */
abstract class j31 : ModifierNode() {
    private val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main.immediate)

    /** onAttach. */
    open fun F0() {}

    /** The node's coroutine scope. */
    fun B0(): kotlinx.coroutines.CoroutineScope = scope
}

interface t60 {
    /** draw: the stand-in draws nothing, so no screen calls it. */
    fun Q(drawScope: es0)
}

/** DrawScope: drawContent (a) and its canvas's draw scope (f); the text screen draws nothing. */
open class es0 {
    @JvmField val f = u60()

    fun a() {}
}

/** The canvas draw scope: its size (d) and drawRect (C). */
class u60 {
    fun d(): Long = 0L

    companion object {
        @JvmStatic
        fun C(scope: es0, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) {}
    }
}

/** MutableInteractionSource under R8's name. */
class xn0 : InteractionSource()

/** The indication node's interaction collector: SecretVaultContinuation's kind 0 on its node. */
class l00(val node: Any?, completion: kotlin.coroutines.Continuation<Any?>?, val kind: Int) : SuspendBlock() {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        SecretVaultContinuation(node, null, kind).invoke(scope)
    }
}
