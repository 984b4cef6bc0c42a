/* Stand-in for Jetpack Compose's TextAlign values (the stand-in's TextAlign, by the values Compose gives them). */
package androidx.compose.ui.text.style

object TextAlign {
    val Left = unnamed.TextAlign(1)
    val Right = unnamed.TextAlign(2)
    val Center = unnamed.TextAlign(3)
    val Justify = unnamed.TextAlign(4)
    val Start = unnamed.TextAlign(5)
    val End = unnamed.TextAlign(6)
}
