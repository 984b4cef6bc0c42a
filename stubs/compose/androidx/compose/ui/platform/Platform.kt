/* Stand-in for Jetpack Compose's LocalContext under its published name: the hosting view's context. */
package androidx.compose.ui.platform

import android.content.Context
import unnamed.CompositionLocals
import unnamed.currentComposer

object LocalContext {
    val current: Context get() = currentComposer.consume(CompositionLocals.LocalContext) as Context
}
