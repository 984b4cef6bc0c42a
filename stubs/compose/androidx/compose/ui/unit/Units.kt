/*
 * Stand-in for Jetpack Compose's dp and sp under their published names: a Dp is the stand-in's
 * Dp, a TextUnit the long the stand-in packs it in (unnamed.Units).
 */
package androidx.compose.ui.unit

typealias Dp = unnamed.Dp

val Int.dp: Dp get() = Dp(toFloat())

val Int.sp: Long get() = unnamed.Units.sp(toFloat())
