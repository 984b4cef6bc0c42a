package unnamed

import kotlinx.coroutines.CoroutineScope

class ScaleUpdateCoroutine(
    private val kind: Int,
    private val editor: EditorState,
    private val value: Float,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Kind 0 animates the y value, any other kind the x value; nothing happens when it is unset.
        val node = (if (kind == 0) editor.y else editor.x) ?: return
        // When immediate is set, immediateSpec replaces the editor's own animationSpec.
        node.a(value, if (editor.immediate) ContentRenderer.immediateSpec else editor.animationSpec)
    }
}
