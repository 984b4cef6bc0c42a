/*
 * Stand-in for Jetpack Compose foundation's layouts under their published names, for code written
 * in the Compose compiler plugin's style: Row, Column and Box emit the stand-in's layout nodes
 * (unnamed.Widgets) with the composer composing now; the layout modifiers are kept on the chain.
 */
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.chain
import androidx.compose.ui.unit.Dp
import unnamed.LayoutScope
import unnamed.Widgets
import unnamed.currentComposer

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = LayoutScope.ROW.weight(chain(), weight, fill)
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = LayoutScope.COLUMN.weight(chain(), weight, fill)
}

interface BoxScope

private object RowScopeInstance : RowScope

private object ColumnScopeInstance : ColumnScope

private object BoxScopeInstance : BoxScope

/** Arrangement's values: the stand-in's arrangements. */
object Arrangement {
    val Start: unnamed.Arrangement = unnamed.Arrangement.Start
    val Top: unnamed.Arrangement = unnamed.Arrangement.Top

    fun spacedBy(space: Dp): unnamed.Arrangement = unnamed.Arrangement(space.value, null)
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: unnamed.Arrangement = Arrangement.Start,
    verticalAlignment: Alignment = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    // Unlike Compose's Row, which places children by horizontalArrangement and verticalAlignment,
    // this stub passes neither on, so both are ignored.
    Widgets.layout(modifier.chain(), Widgets.ROW, { _: Any?, _: Any? -> RowScopeInstance.content() }, currentComposer)
}

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: unnamed.Arrangement = Arrangement.Top,
    horizontalAlignment: Alignment = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    // verticalArrangement and horizontalAlignment are likewise dropped here, unlike Compose's
    // Column.
    Widgets.layout(modifier.chain(), Widgets.COLUMN, { _: Any?, _: Any? -> ColumnScopeInstance.content() }, currentComposer)
}

@Composable
fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, content: @Composable BoxScope.() -> Unit) {
    // contentAlignment is ignored here, unlike Compose's Box.
    Widgets.layout(modifier.chain(), Widgets.BOX, { _: Any?, _: Any? -> BoxScopeInstance.content() }, currentComposer)
}

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = unnamed.Modifier.with(chain(), "fillMaxWidth", fraction)

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = unnamed.Modifier.with(chain(), "fillMaxSize", fraction)

fun Modifier.heightIn(min: Dp = Dp(Float.NaN), max: Dp = Dp(Float.NaN)): Modifier =
    unnamed.Modifier.with(chain(), "heightIn", min.value, max.value)

fun Modifier.size(size: Dp): Modifier = unnamed.Modifier.with(chain(), "size", size.value)

fun Modifier.padding(all: Dp): Modifier = unnamed.Modifier.with(chain(), "padding", all.value)

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    unnamed.Modifier.with(chain(), "padding", horizontal.value, vertical.value)

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    unnamed.Modifier.with(chain(), "padding", start.value, top.value, end.value, bottom.value)
