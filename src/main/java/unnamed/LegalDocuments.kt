package unnamed

// The legal documents' viewer (ImportExportContent, mode 0): a document is its title, whether it
// is still a draft, and its blocks; tabs choose the document.

class DocumentContent(@JvmField val title: String, @JvmField val isDraft: Boolean, @JvmField val blocks: ArrayList<DocumentBlock>)

sealed class DocumentBlock

class HeadingBlock(@JvmField val text: String) : DocumentBlock()

class ParagraphBlock(@JvmField val text: String) : DocumentBlock()

class BulletBlock(@JvmField val text: String) : DocumentBlock()

enum class DocumentTab(private val label: String) {
    Terms("Terms of Service"),
    Privacy("Privacy Policy");

    override fun toString(): String = label

    companion object {
        @JvmField val all: List<DocumentTab> = entries.toList()
    }
}

/** The tab row's label: the option's text (TabLabel). */
object SharedContent {
    @JvmField val tabContent = ComposableLambda(-1417231690, false, TabLabel(0))
}

/** Kind 1: the viewer's Close. */
class ActionContent(val onAction: Action0, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (c.shouldExecute((changed as Int) and 1, (changed and 0x11) != 16)) {
            ComposeComponents.TextBlock("Close", { onAction() }, null, false, null, true, false, null, c, 6, 212)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
