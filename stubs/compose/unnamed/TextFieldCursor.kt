/*
 * Stand-in for Jetpack Compose foundation's text field cursor parts (the field's state, its
 * value, the input session, the window info and the text range), under the names
 * InviteFlowContent's cursor modifier gives them. The text screen draws no cursor.
 */
package unnamed

/** LegacyTextFieldState: whether the field has focus. */
interface ActiveState {
    fun isActive(): Boolean
}

/** TextInputSession. */
interface TextInputHandle

/** WindowInfo, and the window info LocalWindowInfo gives: the window shows. */
interface WindowInfo {
    fun isVisible(): Boolean
}

class ScreenInfo : WindowInfo {
    override fun isVisible(): Boolean = true
}

/** TextRange, packed start and end. */
class RangeHolder(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun isCollapsed(packed: Long): Boolean = (packed ushr 32) == (packed and 0xFFFFFFFFL)
    }
}

/** The cursor's drawing (kind 5): with no drawing on the text screen it draws the content only. */
internal class LaunchAction(
    val cursor: Any?,
    val input: TextInputHandle?,
    val value: FieldValue,
    val state: ActiveState,
    val color: Color,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Unit
}
