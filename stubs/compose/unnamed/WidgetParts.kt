/*
 * Stand-in for Jetpack Compose ui, foundation and material3 pieces that the Kotlin screens
 * (AppScreens, VaultUiKt) call under the names they gave them: modifier elements, text and font
 * values, button colours and elevation, surfaces, text fields, menus, progress, animation
 * values (nothing animates: a new target is the value at once), interactions and colour spaces.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Padding, clickable and colour conversions, R8 merged under one name. */
object ModifierOps {
    @JvmStatic
    fun paddingDefaults(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        Modifier.with(modifier, "padding", start, top, end, bottom)

    @JvmStatic
    fun paddingSymmetricDefaults(modifier: Modifier?, horizontal: Float, vertical: Float, mask: Int): Modifier =
        Modifier.with(modifier, "padding", horizontal, vertical)

    @JvmStatic
    fun paddingSymmetric(modifier: Modifier?, horizontal: Float, vertical: Float): Modifier =
        Modifier.with(modifier, "padding", horizontal, vertical)

    @JvmStatic
    fun paddingSides(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        Modifier.with(modifier, "padding", start, top, end, bottom)

    @JvmStatic
    fun paddingAll(modifier: Modifier?, all: Float): Modifier = Modifier.with(modifier, "padding", all)

    /** PaddingValues(horizontal) with the vertical padding defaulted (mask 2). */
    @JvmStatic
    fun paddingValues(mask: Int, horizontal: Float): PaddingValues = PaddingValues(horizontal, 0f)

    /** clickable$default: a defaulted enabled (mask bit 1) is true. */
    @JvmStatic
    fun clickableDefaults(modifier: Modifier?, enabled: Boolean, label: String?, role: Any?, onClick: () -> Any?, mask: Int): Modifier =
        Modifier.clickable(modifier, (mask and 1) != 0 || enabled, onClick)

    /** Color.convert(Srgb): the stand-in's colours are sRGB already, so only the space id changes. */
    @JvmStatic
    fun toSrgb(color: Long): Long = color and 0x3fL.inv()
}

/** Modifier elements kept on the chain by what they carry; none changes the screen text. */
class ConfigElement(vararg args: Any?) : Modifier.Element("config", *args)

class CallbackElement(@JvmField val callback: (Any?) -> Any?) : Modifier.Element("callback", callback)

class TagElement(tag: String) : Modifier.Element("testTag", tag)

class StateBinding(source: Any?) : Modifier.Element("interactionSource", source)

class ScrimModifier(factory: ScrimFactory, content: Any?) : Modifier.Element("drawWithCache", factory, content)

/** The settings a config element carries; the stand-in applies none of them. */
interface ElementConfig
interface NodeTarget
interface NodeHandler
interface NodeSettings
interface ScrimFactory

/** toggleable(value, ..., enabled, role, onValueChange): an item that hands the flipped value on. */
fun ToggleElement(value: Boolean, source: Any?, indication: Boolean, enabled: Boolean, role: Any?, onValueChange: (Any?) -> Any?): Modifier =
    Modifier.Toggle(value, { onValueChange(!value) }, enabled)

/** FontWeight's constants. */
object FontWeightValue {
    @JvmField val medium: FontWeight = FontWeight.Medium
    @JvmField val semiBold: FontWeight = FontWeight.SemiBold
    @JvmField val bold: FontWeight = FontWeight.Bold
}

/** FontStyle (0 normal, 1 italic). */
class FontStyleValue(@JvmField val value: Int)

/** Constants the Kotlin screens define from merged library files; nothing reads them. */
class ModeValue(@JvmField val value: Int)
class HolderValue
class HolderBox(@JvmField val value: Any?)
class FloatPair(@JvmField val first: Float, @JvmField val second: Float)
class SpecValue(@JvmField val kind: Int)
class TextStyleConfig(@JvmField val kind: Int)
class TypographyDefaults
class EmptyTextStyle

/** ButtonElevation: the button's default elevation. */
class ButtonDepth(@JvmField val elevation: Float)

/** BorderStroke. */
class StrokeSpec(@JvmField val width: Float, @JvmField val brush: Any?)

/** ButtonTokens (material3): the button's shape token. */
object ButtonTokens {
    @JvmField val shape: ShapeToken = ShapeToken.CornerFull
}

/** ShapeKeyTokens to Shape, as MaterialTheme.shapes resolves them. */
object ShapeResolver {
    @JvmStatic
    fun resolve(token: ShapeToken, composer: Composer): Shape =
        if (token == ShapeToken.CornerFull) Shape.Circle else Shapes.rounded(token.radius)
}

/** A colour space by its id (ColorSpaces). */
class ColorSpaceRef(@JvmField val id: Int)

object ColorSpaces {
    @JvmField val convertedSpace = ColorSpaceRef(16)
    @JvmField val firstApi34Space = ColorSpaceRef(17)
    @JvmField val secondApi34Space = ColorSpaceRef(18)
    @JvmField val api36Space = ColorSpaceRef(19)
}

/** KeyboardOptions(capitalization, autoCorrect, keyboardType, imeAction...), kept as given. */
class KeyboardConfig(@JvmField val capitalization: Int, @JvmField val autoCorrect: Int, @JvmField val imeAction: Int, @JvmField val mask: Int)

/**
 * The value as the function type the caller names, with the JVM's cast only: a ComposableLambda is
 * each of Function2 to Function5, which Kotlin's arity check of a function-type cast refuses.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.asFunction(): T = this as T

/** BasicTextField. */
object TextFields {
    @JvmStatic
    fun field(
        value: String, onValueChange: (Any?) -> Any?, modifier: Modifier?, readOnly: Boolean, style: Any?,
        keyboard: Any?, actions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, transformation: Any?,
        onTextLayout: Any?, source: Any?, cursor: Any?, decorationBox: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = Widgets.textField(value, onValueChange, modifier, !readOnly, false, null, decorationBox.asFunction(), composer)
}

/** Surface(onClick, ...): the clickable surface, CardComponents.drawSheetCard under VaultUiKt's name. */
object SurfaceLayout {
    @JvmStatic
    fun surface(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, containerColor: Long,
        contentColor: Long, tonalElevation: Float, shadowElevation: Float, border: Any?, source: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int
    ) = CardComponents.drawSheetCard(onClick, modifier, enabled, shape as Shape?, containerColor, contentColor,
        tonalElevation, shadowElevation, border as StrokeSpec?, source as InteractionSource?, content as ComposableLambda,
        composer, changed, defaults)
}

/** CircularProgressIndicator. */
object Progress {
    @JvmStatic
    fun circular(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, cap: Int, gap: Float, composer: Composer, changed: Int) =
        pk1.a(modifier, color, strokeWidth, trackColor, cap, gap, composer, changed)
}

/** DropdownMenu and DropdownMenuItem. */
object MenuWidgets {
    @JvmStatic
    fun dropdown(
        expanded: Boolean, onDismiss: () -> Any?, modifier: Modifier?, offset: Long, scroll: Any?, properties: Any?,
        shape: Shape?, containerColor: Long, tonalElevation: Float, content: Any,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = ga.a(expanded, onDismiss, modifier, offset, scroll, properties, shape, containerColor, tonalElevation,
        content.asFunction(), composer, changed, changed1, defaults)

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled...): an item. */
    @JvmStatic
    fun menuEntry(
        text: Any, onClick: () -> Any?, modifier: Modifier?, leading: Any?, trailing: Any?,
        disabled: Boolean, colors: Any?, padding: Any?, composer: Composer, changed: Int, defaults: Int
    ) = Widgets.button(onClick, modifier, (defaults and 32) != 0 || !disabled, { c: Any?, _: Any? ->
        (leading as ((Any?, Any?) -> Any?)?)?.invoke(c, 0)
        (text as (Any?, Any?) -> Any?).invoke(c, 0)
        (trailing as ((Any?, Any?) -> Any?)?)?.invoke(c, 0)
    }, composer)
}

/** Interaction: what an interaction source emits (press, focus, hover...). */
interface UserInteraction

/** An interaction that starts (a press, a focus), and one that ends it. */
interface ActiveInteraction : UserInteraction
interface EndInteraction : UserInteraction

/** MutableInteractionSource: the interactions of a component, as a flow. */
open class InteractionSource {
    private val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    fun interactions(): Flow<Any?> = flow

    suspend fun emit(interaction: Any?) = flow.emit(interaction)

    fun tryEmit(interaction: Any?): Boolean = flow.tryEmit(interaction)
}

/** TwoWayConverter: a value to and from an animation vector. */
class TwoWayConverter(@JvmField val toVector: (Any?) -> Any?, @JvmField val fromVector: (Any?) -> Any?)

/**
 * The VectorConverters' lambdas: the stand-in animates nothing, so a value crosses a converter
 * unchanged.
 */
class ConverterLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}

/** AnimationState: the animated value as a state, and its velocity. */
class AnimationState(initial: Any?, @JvmField var velocityVector: Float = 0f) {
    @JvmField val current: MutableState<Any?> = MutableState(initial)
    @JvmField var isRunning = false

    /** The value state, under the names the scrolling files read it by. */
    val valueState: MutableState<Any?> get() = current
    val g: MutableState<Any?> get() = current
    val converter: TwoWayConverter get() = floatVectorConverter
}

/** Animatable: a value that moves to its targets; here it is at each target at once. */
class AnimatedValue(initial: Any?, @JvmField val converter: TwoWayConverter?, threshold: Any?, mask: Int) {
    @JvmField val state = AnimationState(initial)
    @JvmField var targetValue: Any? = initial

    /** isRunning as a state: an animation here is over as it starts. */
    @JvmField val busyState = MutableState<Any?>(false)

    val value: Any? get() = state.current.value

    suspend fun snapTo(target: Any?) = moveTo(target)

    /** Where every animation ends: at the target. */
    fun moveTo(target: Any?) {
        targetValue = target
        state.current.value = target
    }

    /** animateTo(target) for callers that hand it their continuation: it does not suspend. */
    fun moveTo(continuation: kotlin.coroutines.Continuation<*>, target: Any?): Any? {
        moveTo(target)
        return Unit
    }

    suspend fun animateTo(target: Any?, spec: Any?, initialVelocity: Any?, block: Any?): Any? {
        snapTo(target)
        return null
    }

    /** animateTo(target, spec) with the default velocity and no block. */
    suspend fun a(target: Any?, spec: Any?): Any? = animateTo(target, spec, null, null)

    companion object {
        /** animateTo's defaults entry: the mask leaves out the velocity and block. */
        @JvmStatic
        suspend fun a(animatable: AnimatedValue, target: Any?, spec: Any?, mask: Int): Any? = animatable.a(target, spec)
    }
}

/** spring() and tween(): kept, not run. */
class SpringAnimation(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val visibilityThreshold: Any?)

class FadeSpec(@JvmField val durationMillis: Int, @JvmField val easing: AnimationEasing)

/** Easing. */
fun interface AnimationEasing {
    fun transform(fraction: Float): Float
}

object Easings {
    /** FastOutSlowInEasing, as the cubic Bézier (0.4, 0, 0.2, 1). */
    @JvmField val standard = AnimationEasing { t -> cubicBezier(0.4f, 0f, 0.2f, 1f, t) }
    @JvmField val DEFAULT = standard

    private fun cubicBezier(x1: Float, y1: Float, x2: Float, y2: Float, x: Float): Float {
        var lo = 0f
        var hi = 1f
        var t = x
        repeat(30) {
            val u = 1 - t
            val bx = 3 * u * u * t * x1 + 3 * u * t * t * x2 + t * t * t
            if (bx < x) lo = t else hi = t
            t = (lo + hi) / 2
        }
        val u = 1 - t
        return 3 * u * u * t * y1 + 3 * u * t * t * y2 + t * t * t
    }
}

/** The semantics blocks the vault screen remembers: 6 the search field's, 9 a heading. */
class SemanticsSetup(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        if (kind == 9) {
            (receiver as SemanticsPropertyReceiver).set(SemanticsProperties.Heading, true)
        }
        return kotlin.Unit
    }
}

/** BoxScopeInstance. */
object BoxScopeImpl {
    @JvmField val instance: LayoutScope = LayoutScope.BOX
}

/** RoundedCornerShape and CircleShape. */
object CornerShapes {
    @JvmField val circle: Shape = Shape.Circle

    @JvmStatic
    fun rounded(radius: Float): Shape = Shape(radius, radius, radius, radius)
}

/** The button's elevation effect: the elevation moves to the target (at once here). */
class ElevationAnimator(
    private val animatable: AnimatedValue, private val target: Float, enabled: Boolean, elevation: ButtonDepth?,
    interaction: Any?, continuation: Any?
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        animatable.moveTo(Dp(target))
        return kotlin.Unit
    }
}

/**
 * A button's content: the content colour provided, the content laid out in a padded row.
 */
class ButtonContent(private val contentColor: Long, private val padding: PaddingValues, private val content: Any, kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (!c.shouldExecute((changed as Int) and 1, (changed and 3) != 2)) {
            c.skipToGroupEnd()
            return kotlin.Unit
        }
        Effects.provide(arrayOf(CompositionLocals.LocalContentColor.provides(Color(contentColor))), { rc: Any?, _: Any? ->
            Widgets.layout(Modifier.with(null, "padding", padding), Widgets.ROW, LayoutScope.ROW,
                content as (Any?, Any?, Any?) -> Any?, rc as Composer)
        }, c, 0)
        return kotlin.Unit
    }
}
