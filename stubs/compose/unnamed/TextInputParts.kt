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

/** LegacyTextFieldState: whether the field has focus (b()) and the service its session is open in. */
class xu0 {
    @JvmField var focused = false
    @JvmField var inputService: v72? = null

    fun b(): Boolean = focused
}

/** TextFieldSelectionManager: the field's value (l()) and offset mapping (b). */
class h72(@JvmField var value: Any?, @JvmField var b: Any?) {
    fun l(): Any? = value
}

/** ImeOptions. */
class dl0

/** Modifier.Node, and DrawModifierNode, under R8's names. */
abstract class j31 : ModifierNode()

interface t60
