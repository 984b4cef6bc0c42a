/*
 * Stand-in for Jetpack Compose material3's composables under their published names, for code
 * written in the Compose compiler plugin's style: each emits the stand-in's node (unnamed.Widgets)
 * with the composer composing now; colours, sizes and fonts are taken and not applied.
 */
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.chain
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import unnamed.Color
import unnamed.ColorScheme
import unnamed.CompositionLocals
import unnamed.TextAlign
import unnamed.Widgets
import unnamed.currentComposer

/** An unspecified text size or line height (TextUnit.Unspecified). */
private const val UNSPECIFIED_UNIT = 0L

private object ButtonRowScope : RowScope

object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable get() = currentComposer.consume(CompositionLocals.LocalColorScheme) as ColorScheme
}

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified,
    fontSize: Long = UNSPECIFIED_UNIT,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null,
    lineHeight: Long = UNSPECIFIED_UNIT,
) {
    Widgets.text(text, modifier.chain(), currentComposer)
}

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) {
    Widgets.button(onClick, modifier.chain(), enabled, { _: Any?, _: Any? -> ButtonRowScope.content() }, currentComposer)
}

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = Color.Unspecified) {
    Widgets.icon(contentDescription, modifier.chain(), currentComposer)
}

@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = Dp(1f), color: Long = Color.Unspecified) {
    Widgets.layout(unnamed.Modifier.with(modifier.chain(), "divider", thickness.value, color), Widgets.LEAF, null, currentComposer)
}

/** LinearProgressIndicator without progress: a bar that runs until it goes away. */
@Composable
fun LinearProgressIndicator(
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified,
    trackColor: Long = Color.Unspecified,
    strokeCap: Int = StrokeCap.Square,
    gapSize: Dp = Dp(4f),
) {
    Widgets.layout(unnamed.Modifier.with(modifier.chain(), "progress"), Widgets.LEAF, null, currentComposer)
}

/** LinearProgressIndicator with progress: the fraction is kept on the bar. */
@Composable
fun LinearProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified,
    trackColor: Long = Color.Unspecified,
    strokeCap: Int = StrokeCap.Square,
    gapSize: Dp = Dp(4f),
    drawStopIndicator: () -> Unit = {},
) {
    Widgets.layout(unnamed.Modifier.with(modifier.chain(), "progress", progress()), Widgets.LEAF, null, currentComposer)
}

/** OutlinedTextField: a field that takes typed text, its label composed inside it. */
@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    Widgets.textField(
        value, { text: Any? -> onValueChange(text as String) }, modifier.chain(), enabled,
        visualTransformation is PasswordVisualTransformation, null, { _: Any?, _: Any?, _: Any? -> label?.invoke() },
        currentComposer,
    )
}
