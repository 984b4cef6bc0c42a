/* Stand-in for Jetpack Compose's FontFamily: kept on the text by name, not applied. */
package androidx.compose.ui.text.font

class FontFamily private constructor(val name: String) {
    companion object {
        val Default = FontFamily("default")
        val Monospace = FontFamily("monospace")
    }

    override fun toString(): String = name
}
