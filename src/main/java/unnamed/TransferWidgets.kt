package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.chain
import androidx.compose.ui.unit.dp

/*
 * The app's widgets as the import and export screens call them, in the Compose compiler plugin's
 * style (no composer argument): the widget library's (ComposeComponents) and the settings page's
 * (AppScreens), composed with the composer composing now.
 */

typealias NoteKind = StatusKind

/** The app's theme: the palette beside the colour scheme. */
object AppTheme {
    val palette: KlavynColors
        @Composable get() = ComposeThemeCache.current(currentComposer)

    @JvmStatic
    fun colors(composer: Composer): KlavynColors = ComposeThemeCache.current(composer)
}

/** A row number's badge. */
val KlavynColors.badgeBackground: Long get() = fieldFill

val KlavynColors.badgeText: Long get() = ink3

/** The card look of a panel (cardModifier). */
fun androidx.compose.ui.Modifier.panel(palette: KlavynColors): androidx.compose.ui.Modifier =
    ComposeComponents.cardModifier(chain(), palette)

/** Whether the screen that holds it is still shown; read and cleared under its lock. */
class ActiveFlag {
    @JvmField var active = false
}

/** A page: the top bar with its title and back, the content, and the bottom bar when there is one. */
@Composable
fun Screen(title: String, onBack: () -> Unit, busy: Boolean, bottomBar: (@Composable () -> Unit)?, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val bar = bottomBar?.let { ComposableLambda(it.javaClass.name.hashCode(), false, { _: Any?, _: Any?, _: Any? -> it() }).asFunction<Action3>() }
    val body = ComposableLambda(content.javaClass.name.hashCode(), false, { _: Any?, _: Any?, _: Any? -> content() })
    AppScreens.settingsPage(title, onBack, busy, null, bar, body, currentComposer, 0, 8)
}

/** Content over the whole screen, in place of the page. */
@Composable
fun Overlay(content: @Composable () -> Unit) {
    Column(androidx.compose.ui.Modifier.fillMaxSize().padding(24.dp)) { content() }
}

@Composable
fun ToggleRow(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, enabled: Boolean = true) {
    // The defaults: padding, subtitle, icon and locked.
    ComposeComponents.SwitchRow(title, checked, onCheckedChange, Modifier.EMPTY, null, null, null, enabled, false, currentComposer, 0, 0x170)
}

@Composable
fun Paragraph(text: String) {
    ComposeComponents.BodyText(text, null, currentComposer, 0, 2)
}

@Composable
fun ErrorText(text: String?, modifier: androidx.compose.ui.Modifier) {
    ComposeComponents.ErrorText(text, modifier.chain(), currentComposer, 0, 0)
}

@Composable
fun SectionHeader(title: String) {
    ComposeComponents.SectionHeader(title, null, currentComposer, 0, 2)
}

/** A banner of its kind with a line of text. */
@Composable
fun Note(kind: NoteKind, text: String) {
    // The defaults: modifier, icon and tinted.
    ComposeComponents.TextBanner(kind, text, null, null, false, currentComposer, 0, 0x1C)
}

/** Rows in one card, divided. */
@Composable
fun ItemGroup(rows: List<@Composable () -> Unit>) {
    val items = rows.map { row -> ComposableLambda(row.javaClass.name.hashCode(), false, { _: Any?, _: Any? -> row() }) }
    ComposeComponents.CardList(items, Modifier.EMPTY, currentComposer, 0)
}

/** The result of a finished job: its icon, highlighted when it went well, its title and what follows. */
@Composable
fun SavedResult(icon: ImageVector, success: Boolean, title: String, content: @Composable () -> Unit) {
    val body = ComposableLambda(content.javaClass.name.hashCode(), false, { _: Any?, _: Any?, _: Any? -> content() })
    ComposeComponents.HeroHeader(icon, success, title, body, currentComposer, 0)
}

/** The transfer screens' parts as the Java files call them, with the composer passed. */
object TransferScreens {
    /** A count's word, from one up: index 0 is "One". */
    @JvmField val numberWords: List<String> = numberNames

    @JvmStatic
    fun pluralize(count: Int, noun: String): String = nounPlural(count.toUInt(), noun)

    /** A finished job's line under its result. */
    @JvmStatic
    fun showCaption(text: String, composer: Composer, changed: Int) {
        StatusText(text)
    }

    /** A finished job's result, as the page's title. */
    @JvmStatic
    fun resultHeader(text: String, composer: Composer, changed: Int) {
        ComposeComponents.ScreenTitle(text, null, composer, 0)
    }

    @JvmStatic
    fun showImportProgress(env: KlavynEnv, total: Int, composer: Composer, changed: Int) {
        ImportProgress(env, total.toUInt())
    }
}

/** How an entry table numbers its rows: CSV rows as lines, others as entries. */
enum class EntryFormat(val label: String) { Line("Line"), Entry("Entry") }

object DetailViews {
    /** A titled table of entries: each row's number and name, as the import preview lists them. */
    @JvmStatic
    fun entryTable(title: String, format: EntryFormat, values: Map<*, *>, composer: Composer, changed: Int) {
        SectionHeader(title)
        ItemGroup(values.map { (row, name) -> @Composable { EntryRow(name.toString(), null, "$row", "${format.label} $row") } })
    }
}
