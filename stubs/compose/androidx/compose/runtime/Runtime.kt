/*
 * Stand-in for Jetpack Compose runtime under its published names, for code written in the
 * Compose compiler plugin's style: the composable calls take the composer composing now
 * (unnamed.currentComposer) and remember in groups of their own call site.
 */
package androidx.compose.runtime

import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import unnamed.Composer
import unnamed.DisposableEffectResult
import unnamed.DisposableEffectScope
import unnamed.Effects
import unnamed.MutableState
import unnamed.State
import unnamed.inCallSiteGroup

/** Marks a composable function or function type (the stand-in needs no compiler plugin). */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.BINARY)
annotation class Composable

@Suppress("UNCHECKED_CAST")
fun <T> remember(calculation: () -> T): T = inCallSiteGroup(calculation) { composer ->
    var value = composer.rememberedValue()
    if (value === Composer.Empty) {
        value = calculation()
        composer.updateRememberedValue(value)
    }
    value as T
}

fun <T> mutableStateOf(value: T): MutableState<T> = MutableState(value)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

@Suppress("UNCHECKED_CAST")
fun <T> StateFlow<T>.collectAsState(): State<T> =
    inCallSiteGroup("collectAsState") { composer -> Effects.collectAsState(this, composer) as State<T> }

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    inCallSiteGroup(effect) { composer -> Effects.disposableEffect(arrayOf(key1), effect, composer) }
}

@Suppress("UNCHECKED_CAST")
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    inCallSiteGroup(block) { composer -> Effects.launchedEffect(key1, block as Function2<Any?, Any?, Any?>, composer) }
}

fun rememberCoroutineScope(): CoroutineScope =
    inCallSiteGroup("rememberCoroutineScope") { composer -> Effects.rememberCoroutineScope(composer) }
