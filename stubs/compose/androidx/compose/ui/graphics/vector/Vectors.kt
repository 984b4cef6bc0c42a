/* Stand-in for Jetpack Compose's ImageVector under its published name. */
package androidx.compose.ui.graphics.vector

typealias ImageVector = unnamed.ImageVector
