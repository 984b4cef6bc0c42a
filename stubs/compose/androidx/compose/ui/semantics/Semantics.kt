/*
 * Stand-in for Jetpack Compose's semantics modifier and properties under their published names:
 * the stand-in's semantics element and its property receiver.
 */
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.chain
import unnamed.SemanticsPropertyReceiver

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    unnamed.Modifier.semantics(chain(), mergeDescendants, properties)

fun SemanticsPropertyReceiver.heading() {
    set("heading", Unit)
}

var SemanticsPropertyReceiver.contentDescription: String
    get() = getContentDescription().orEmpty()
    set(value) = setContentDescription(value)
