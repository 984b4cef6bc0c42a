/* Stand-in for Jetpack Compose foundation's background modifier: kept on the chain, not drawn. */
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.chain
import unnamed.Shape

fun Modifier.background(color: Long, shape: Shape = Shape.Rectangle): Modifier =
    unnamed.Modifier.with(chain(), "background", color, shape)
