/* Stand-in for Jetpack Compose's StrokeCap (a value class, an int here). */
package androidx.compose.ui.graphics

object StrokeCap {
    const val Butt = 0
    const val Round = 1
    const val Square = 2
}
