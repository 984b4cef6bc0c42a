/* Stand-in for Jetpack Compose's RoundedCornerShape: the stand-in's Shape with four equal corners. */
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp
import unnamed.Shape

fun RoundedCornerShape(size: Dp): Shape = Shape(size.value, size.value, size.value, size.value)
