package unnamed

import android.content.Context
import com.klavyn.desktop.R
import org.json.JSONObject

// The legal documents' viewer (ImportExportContent, mode 0): a document is its title, whether it
// is still a draft, and its blocks; tabs choose the document.

class DocumentContent(@JvmField val title: String, @JvmField val isDraft: Boolean, @JvmField val blocks: ArrayList<DocumentBlock>)

sealed class DocumentBlock

class HeadingBlock(@JvmField val text: String) : DocumentBlock()

class ParagraphBlock(@JvmField val text: String) : DocumentBlock()

class BulletBlock(@JvmField val text: String) : DocumentBlock()

enum class DocumentTab(private val label: String, private val resource: Int) {
    Terms("Terms of Service", R.raw.terms),
    Privacy("Privacy Policy", R.raw.privacy);

    override fun toString(): String = label

    /** The document from its data file (res/raw): title, draft, and blocks, each a heading, paragraph or bullet. */
    fun load(context: Context): DocumentContent {
        val json = JSONObject(context.resources.openRawResource(resource).bufferedReader().use { it.readText() })
        val items = json.getJSONArray("blocks")
        val blocks = ArrayList<DocumentBlock>()
        for (i in 0 until items.length()) {
            val item = items.getJSONObject(i)
            blocks += when {
                item.has("heading") -> HeadingBlock(item.getString("heading"))
                item.has("bullet") -> BulletBlock(item.getString("bullet"))
                else -> ParagraphBlock(item.getString("paragraph"))
            }
        }
        return DocumentContent(json.getString("title"), json.getBoolean("draft"), blocks)
    }

    companion object {
        @JvmField val all: List<DocumentTab> = entries.toList()
    }
}

/** The tab row's label: the option's text (TabLabel). */
object SharedContent {
    @JvmField val tabContent = ComposableLambda(-1417231690, false, TabLabel(0))
}

/**
 * The terms notice under the Create account form (AuthScreensKt.showTermsNotice); its links open
 * the viewer on that document, in a sheet that Close and back dismiss.
 */
object LegalViewer {
    @JvmStatic
    fun termsNotice(register: Boolean, composer: Composer) {
        composer.startReplaceGroup(if (register) -1840123301 else -1840123302)
        if (register) {
            var shown = composer.rememberedValue()
            if (shown === Composer.Empty) {
                shown = States.mutableStateOf(null)
                composer.updateRememberedValue(shown)
            }
            val tab = shown as MutableState<Any?>
            AuthScreensKt.showTermsNotice(0, { link: Any? -> tab.value = if (link == "terms") DocumentTab.Terms else DocumentTab.Privacy }, composer, null)
            val open = tab.value as DocumentTab?
            if (open != null) {
                val close = { tab.value = null }
                val document = open.load(composer.consume(AndroidLocals.context) as Context)
                ComposeComponents.BottomSheet(close, true, ComposableLambda(-1840123303, true, ImportExportContent(document, tab, close, 0)), composer, 0, 0)
            }
        }
        composer.endGroup(false)
    }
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
