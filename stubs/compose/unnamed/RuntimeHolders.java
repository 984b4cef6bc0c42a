package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/*
 * Stand-in for Jetpack Compose (runtime and the ComposeUiNode glue) under the names the UI files
 * invented for it, file by file: each holder below has the members its callers call, delegating
 * to the stand-in's runtime.
 */

/** Composer.Empty, under each file's holder name. */
final class Slots {
    static final Object EMPTY = Composer.Empty;
}

final class ComposerConsts {
    static final Object empty = Composer.Empty;
}

final class Composers {
    static final Object EMPTY = Composer.Empty;
}

final class EmptyHolder {
    static final Object EMPTY = Composer.Empty;
}

final class ComposerConstants {
    static final Object EMPTY = Composer.Empty;
}

final class CompositionConstants {
    static final Object empty = Composer.Empty;
}

final class ComposerSlots {
    static final Object empty = Composer.Empty;
}

final class ComposerSentinels {
    static final Object EMPTY = Composer.Empty;
}

final class ComposerDefaults {
    static final Object EMPTY = Composer.Empty;
}

final class SlotMarkers {
    static final Object EMPTY = Composer.Empty;
}

final class Remembered {
    static final Object EMPTY = Composer.Empty;
}

final class SlotEmpty {
    static final Object marker = Composer.Empty;
}

/** mutableStateOf. */
final class States {
    static MutableState mutableStateOf(Object value) {
        return new MutableState<>(value);
    }

    static MutableState mutable(Object value) {
        return new MutableState<>(value);
    }
}

/** rememberSaveable and collectAsState. */
final class StateHooks {
    static Object saveable(Object[] keys, Function0 init, Composer composer) {
        return Effects.rememberSaveable(keys, init, composer);
    }

    static MutableState collect(Flow flow, Composer composer) {
        return Effects.collectAsState(flow, composer);
    }
}

final class StateHelpers {
    static Object rememberSaved(Object[] keys, Function0 init, Composer composer) {
        return Effects.rememberSaveable(keys, init, composer);
    }

    static MutableState collectState(Flow flow, Composer composer) {
        return Effects.collectAsState(flow, composer);
    }
}

final class FlowStates {
    static MutableState collectAsState(Flow flow, Composer composer) {
        return Effects.collectAsState(flow, composer);
    }

    static MutableState collect(Flow flow, Composer composer) {
        return Effects.collectAsState(flow, composer);
    }
}

/** updateChangedFlags. */
final class ChangedFlags {
    static int update(int flags) {
        return RecomposeScope.updateChangedFlags(flags);
    }
}

/** The CompositionLocals, under each file's holder name. */
final class Locals {
    /** LocalCursorBlinkEnabled and LocalWindowInfo. */
    static final CompositionLocal KEY_ENABLED = CompositionLocal.of(Boolean.TRUE);
    static final CompositionLocal WINDOW_INFO = CompositionLocal.of(new ScreenInfo());
    static final CompositionLocal focus = CompositionLocals.LocalFocusManager;
    static final CompositionLocal density = CompositionLocals.LocalDensity;
    static final CompositionLocal contentColor = CompositionLocals.LocalContentColor;
    static final CompositionLocal viewConfiguration = CompositionLocals.LocalViewConfiguration;
}

final class AndroidLocals {
    static final CompositionLocal context = CompositionLocals.LocalContext;
    static final CompositionLocal view = CompositionLocals.LocalView;
    static final CompositionLocal LOCAL_VIEW = CompositionLocals.LocalView;
}

final class UiLocals {
    static final CompositionLocal density = CompositionLocals.LocalDensity;
    static final CompositionLocal inputController = CompositionLocals.LocalSoftwareKeyboardController;
    static final CompositionLocal layoutDirection = CompositionLocals.LocalLayoutDirection;
    static final CompositionLocal viewConfiguration = CompositionLocals.LocalViewConfiguration;
}

/** CompositionLocalMap.read and ExtendedFloatingActionButton (e), R8 merged here. */
final class CoroutineUtils {
    static Object readLocal(CompositionLocalMap map, CompositionLocal local) {
        return map.read(local);
    }

    static void e(ComposableLambda icon, ComposableLambda label, Function0 onClick, Modifier modifier, boolean expanded,
            Shape shape, long containerColor, long contentColor, Object elevation, Composer composer, int changed) {
        LayoutHelpers.FloatingButton(icon, label, onClick, modifier, expanded, shape, containerColor, contentColor,
                elevation, composer, changed);
    }
}

/** MutableVector's pop (or null where there is no vector or it is empty), invalidateSemantics and currentValueOf. */
final class CoroutineUtilKt {
    static ModifierNode popOrNull(NodeStack stack) {
        return stack == null ? null : stack.popOrNull();
    }

    static void invalidateSemantics(ModifierNode node) {
        NodeUtils.invalidate(node);
    }

    /** currentValueOf: a node composes in no composition on the stand-in, so it reads the default. */
    static Object currentValue(Object node, CompositionLocal local) {
        return CompositionLocalMap.EMPTY.read(local);
    }
}

final class ContentLocals {
    static final CompositionLocal contentColor = CompositionLocals.LocalContentColor;
}

/** rememberComposableLambda, under each file's holder name. */
final class ComposableLambdas {
    static ComposableLambda remember(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, true, block, composer);
    }

    static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, true, block, composer);
    }

    static Modifier background(Modifier modifier, long color, Shape shape) {
        return Modifier.with(modifier, "background", color, shape);
    }
}

final class ComposeOps {
    static final Shape rectShape = Shape.Rectangle;

    static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, true, block, composer);
    }

    static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, true, block, composer);
    }

    static Modifier background(Modifier modifier, long color, Shape shape) {
        return Modifier.with(modifier, "background", color, shape);
    }

    static Modifier drawBehind(Modifier modifier, Function1 draw) {
        return Modifier.with(modifier, "drawBehind", draw);
    }
}

final class LambdaFactory {
    static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, true, block, composer);
    }
}

final class Lambdas {
    static ComposableLambda remembered(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, true, block, composer);
    }
}

/** rememberComposableLambda, rememberCoroutineScope, LaunchedEffect, background, clickable. */
final class ComposeUtils {
    static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, true, block, composer);
    }

    static CoroutineScope createScope(Composer composer) {
        return Effects.createScope(composer);
    }

    static void launchedEffect(Function2 block, Composer composer, Object key) {
        Effects.launchedEffect(key, block, composer);
    }

    static Modifier background(Modifier modifier, long color, Shape shape) {
        return Modifier.with(modifier, "background", color, shape);
    }

    static Modifier clickable(Modifier modifier, Function0 onClick) {
        return Modifier.clickable(modifier, true, onClick);
    }

    /** drawWithContent, R8 merged beside clickable: the text screen draws nothing. */
    static Modifier clickable(Modifier modifier, Function1 onDraw) {
        return Modifier.with(modifier, "drawWithContent", onDraw);
    }

    /** ListItem's defaults, as a labelled item calls them. */
    static final class Defaults {
        static void apply(String label, Boolean enabled, Object scope, Function3 trailing, Function0 onClick, Composer composer,
                int changed) {
            Widgets.button(onClick, null, enabled, (Function3) (s, c, ch) -> {
                Widgets.text(label, null, (Composer) c);
                if (trailing != null) {
                    trailing.invoke(s, c, 0);
                }
                return kotlin.Unit.INSTANCE;
            }, composer);
        }
    }

    static java.util.List listOf(Object element) {
        return java.util.Collections.singletonList(element);
    }

    static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}

/** Updater.set (setter, composer, value), and the one-argument step after the key hash. */
final class NodeOps {
    static void set(Function2 setter, Composer composer, Object value) {
        composer.apply(value, setter);
    }

    static void syncKeyHash(Composer composer) {
    }

    static WindowInsetsHolder insets(Composer composer) {
        // Every composer gets the one shared holder here, whereas Compose keeps one
        // WindowInsetsHolder per view, found through LocalView.
        return WindowInsetsHolder.INSTANCE;
    }
}

final class NodeUpdater {
    static void set(Function2 setter, Composer composer, Object value) {
        composer.apply(value, setter);
    }

    static void update(Function2 setter, Composer composer, Object value) {
        composer.apply(value, setter);
    }

    static void finishKeyHash(Composer composer) {
    }

    static void applyPending(Composer composer) {
    }

    static WindowInsetsHolder insets(Composer composer) {
        return WindowInsetsHolder.INSTANCE;
    }
}

final class ComposerHelpers {
    static void set(Function2 setter, Composer composer, Object value) {
        composer.apply(value, setter);
    }

    static void apply(Composer composer) {
    }

    static WindowInsetsHolder systemInsets(Composer composer) {
        return WindowInsetsHolder.INSTANCE;
    }
}

final class ComposeHelpers {
    static void set(Function2 setter, Composer composer, Object value) {
        composer.apply(value, setter);
    }

    static void finishKeyHash(Composer composer) {
    }

    static WindowInsetsHolder windowInsets(Composer composer) {
        return WindowInsetsHolder.INSTANCE;
    }
}

final class NodeSupport {
    static void set(Function2 setter, Composer composer, Object value) {
        composer.apply(value, setter);
    }

    static void updateKeyHash(Composer composer) {
    }

    static WindowInsetsHolder insets(Composer composer) {
        return WindowInsetsHolder.INSTANCE;
    }
}

final class Updater {
    static void set(Function2 setter, Composer composer, Object value) {
        composer.apply(value, setter);
    }

    static void finishKeyHash(Composer composer) {
    }
}

final class NodeUpdates {
    static void set(Function2 setter, Composer composer, Object value) {
        composer.apply(value, setter);
    }

    static void updateKeyHash(Composer composer) {
    }

    /** A node that reads composition locals hears they changed: the stand-in's nodes read none. */
    static void notifyLocalsChanged(ModifierNode node) {
    }
}

/** The key-hash outline: stored on a new node, or when it changed. */
final class ComposeUtil {
    static void setKeyHash(int hash, Composer composer, Function2 setter, Composer same) {
        v5.t(hash, composer, setter, same);
    }

    /** A text and a number after it ("Remove extra field 2"). */
    static String numbered(int number, String text) {
        return text + number;
    }

    static int currentKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}

/** ComposeUiNode's setters, and the alignments R8 merged with them, under each file's name. */
final class LayoutConstants {
    /** The coroutine context key of MotionDurationScale. */
    static final kotlin.coroutines.CoroutineContext.Key scaleKey = new kotlin.coroutines.CoroutineContext.Key() {
    };
    static final Function2 setMeasurePolicy = LayoutNode.SetMeasurePolicy;
    static final Function2 setLocalMap = LayoutNode.SetResolvedCompositionLocals;
    static final Function2 setCompositeKeyHash = LayoutNode.SetCompositeKeyHash;
    static final Function2 setModifier = LayoutNode.SetModifier;
    static final Function2 SET_MEASURE_POLICY = LayoutNode.SetMeasurePolicy;
    static final Function2 SET_LOCALS = LayoutNode.SetResolvedCompositionLocals;
    static final Function2 SET_KEY_HASH = LayoutNode.SetCompositeKeyHash;
    static final Function2 SET_MODIFIER = LayoutNode.SetModifier;
    static final Alignment topStart = Alignment.TopStart;
    static final Alignment START_ALIGNMENT = Alignment.Start;
    static final Alignment CENTER_VERTICALLY = Alignment.CenterVertically;
    static final Alignment BOX_ALIGNMENT = Alignment.TopStart;
    static final Alignment start = Alignment.Start;
    static final Alignment top = Alignment.Top;
    static final Alignment centerVertically = Alignment.CenterVertically;
}

final class UiConstants {
    static final Function2 SET_MEASURE_POLICY = LayoutNode.SetMeasurePolicy;
    static final Function2 SET_RESOLVED_LOCALS = LayoutNode.SetResolvedCompositionLocals;
    static final NodeSetter SET_COMPOSITE_KEY_HASH = LayoutNode.SetCompositeKeyHash;
    static final Function2 SET_MODIFIER = LayoutNode.SetModifier;
    static final Function2 setMeasurePolicy = LayoutNode.SetMeasurePolicy;
    static final Function2 setLocals = LayoutNode.SetResolvedCompositionLocals;
    static final Function2 setKeyHash = LayoutNode.SetCompositeKeyHash;
    static final Function2 setModifier = LayoutNode.SetModifier;
    static final Alignment DEFAULT_ALIGNMENT = Alignment.TopStart;
    static final Alignment handleAlignment = Alignment.CenterHorizontally;
    static final Alignment boxAlignment = Alignment.Center;
    static final Alignment columnAlignment = Alignment.Start;
    static final Alignment centerVertically = Alignment.CenterVertically;
    static final Alignment topStart = Alignment.TopStart;
    static final Alignment start = Alignment.Start;
    static final Alignment bottomEnd = new Alignment("BottomEnd");
    static final Alignment centerHorizontally = Alignment.CenterHorizontally;
    static final Alignment top = Alignment.Top;
}

final class UiDefaults {
    static final Function2 setMeasurePolicy = LayoutNode.SetMeasurePolicy;
    static final Function2 setLocals = LayoutNode.SetResolvedCompositionLocals;
    static final Function2 setKeyHash = LayoutNode.SetCompositeKeyHash;
    static final Function2 setModifier = LayoutNode.SetModifier;
    static final Function2 setPolicy = LayoutNode.SetMeasurePolicy;
    static final Function2 setHash = LayoutNode.SetCompositeKeyHash;
    static final Alignment startAlignment = Alignment.Start;
    static final Alignment startAlign = Alignment.Start;
    static final Alignment centerVertically = Alignment.CenterVertically;
    static final Alignment centerVertical = Alignment.CenterVertically;
    static final Alignment centerHorizontal = Alignment.CenterHorizontally;
    static final Alignment center = Alignment.Center;
    static final Alignment topStart = Alignment.TopStart;
    static final Alignment bottomEnd = UiConstants.bottomEnd;
    /** Role's absence, what a node without a role reads as. */
    static final dp1 noneRole = new dp1(-1);
    static final kotlin.coroutines.CoroutineContext.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;

    /** Surface's default shape (RectangleShape), shadow, background and composable lambdas. */
    static final Shape defaultShape = Shape.Rectangle;

    static ComposableLambda lambdaOf(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }

    static Modifier shadow(Modifier modifier, float scaleX, float scaleY, float alpha, float shadowElevation,
            Shape shape, int mask) {
        return Modifier.with(modifier, "shadow", shadowElevation, shape);
    }

    static Modifier background(Modifier modifier, long color, Shape shape) {
        return Modifier.with(modifier, "background", color, shape);
    }
}

final class LayoutKeys {
    static final Function2 setMeasurePolicy = LayoutNode.SetMeasurePolicy;
    static final Function2 setLocals = LayoutNode.SetResolvedCompositionLocals;
    static final Function2 setKeyHash = LayoutNode.SetCompositeKeyHash;
    static final Function2 setModifier = LayoutNode.SetModifier;
    static final Alignment startAlign = Alignment.Start;
    static final Alignment centerVertically = Alignment.CenterVertically;
}

final class LayoutDefaults {
    static final NodeSetter setMeasurePolicy = LayoutNode.SetMeasurePolicy;
    static final NodeSetter setLocals = LayoutNode.SetResolvedCompositionLocals;
    static final NodeSetter setKeyHash = LayoutNode.SetCompositeKeyHash;
    static final NodeSetter setModifier = LayoutNode.SetModifier;
    static final Alignment start = Alignment.Start;
    static final Alignment centerVertically = Alignment.CenterVertically;
}

final class ThemeTokens {
    static final Function2 measurePolicySetter = LayoutNode.SetMeasurePolicy;
    static final Function2 localsSetter = LayoutNode.SetResolvedCompositionLocals;
    static final Function2 keyHashSetter = LayoutNode.SetCompositeKeyHash;
    static final Function2 modifierSetter = LayoutNode.SetModifier;
    static final Alignment defaultAlignment = Alignment.Center;
}

/** ComposeUiNode.Constructor (and the Companion, null-checked), under each file's name. */
final class NodeConstructors {
    static final Function0 LAYOUT_NODE = LayoutNode.Constructor;
    static final Function0 layoutNode = LayoutNode.Constructor;
}

final class NodeFactories {
    static final Function0 constructor = LayoutNode.Constructor;
    static final Function0 LAYOUT_NODE = LayoutNode.Constructor;
    static final Function0 factory = LayoutNode.Constructor;
}

final class LayoutElement {
    static final Function0 Constructor = LayoutNode.Constructor;
}

final class LayoutNodeFactory {
    static final Function0 CONSTRUCTOR = LayoutNode.Constructor;
}

final class NodeFactory {
    static final Object INSTANCE = cv.d;
}

final class UiNode {
    static final Object Companion = cv.d;
}

/** materializeModifier, under each file's name, with what R8 merged beside it. */
final class UiNodes {
    static final Object COMPANION = cv.d;
    static final Object companion = cv.d;

    static Modifier materialize(Composer composer, Modifier modifier) {
        return Modifier.materialize(composer, modifier);
    }

    static Modifier clip(Modifier modifier, Shape shape) {
        return Modifier.with(modifier, "clip", shape);
    }

    /** HorizontalDivider(modifier, thickness, color). */
    static void Divider(Modifier modifier, float thickness, long color, Composer composer, int changed,
            int defaults) {
        el2.g(modifier, thickness, color, composer, changed, defaults);
    }
}

final class ModifierMaterializer {
    static Modifier materialize(Composer composer, Modifier modifier) {
        return Modifier.materialize(composer, modifier);
    }
}

final class LayoutKit {
    static final Modifier baseModifier = Modifier.EMPTY;

    static Modifier materialize(Composer composer, Modifier modifier) {
        return Modifier.materialize(composer, modifier);
    }

    static Modifier chain(Modifier first, Modifier second) {
        return first.then(second);
    }

    static Modifier clip(Modifier modifier, Shape shape) {
        return Modifier.with(modifier, "clip", shape);
    }

    /** Box(modifier, contentAlignment, content). */
    static void box(Modifier modifier, Alignment alignment, Function3 content, Composer composer, int changed) {
        // Only the modifier and content reach the layout: the alignment and changed flags are
        // ignored, so children are not placed by contentAlignment as Compose's Box places them.
        Widgets.layout(modifier, Widgets.BOX, LayoutScope.BOX, content, composer);
    }

    /** HorizontalDivider(modifier, thickness, color). */
    static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed,
            int defaults) {
        el2.g(modifier, thickness, color, composer, changed, defaults);
    }
}

final class ModifierHelpers {
    static final Modifier imePadding = new Modifier.Element("imePadding");

    static Modifier materialize(Composer composer, Modifier modifier) {
        return Modifier.materialize(composer, modifier);
    }

    static Modifier chain(Modifier first, Modifier second) {
        return first.then(second);
    }

    static Modifier clip(Modifier modifier, Shape shape) {
        return Modifier.with(modifier, "clip", shape);
    }
}

final class ModifierUtils {
    /** The pointer icon shown while a stylus hovers a text field. */
    static final PointerIconType stylusIcon = new PointerIconType("handwriting");

    static final Modifier insetsPadding = new Modifier.Element("safeDrawingPadding");

    static Modifier materialize(Composer composer, Modifier modifier) {
        return Modifier.materialize(composer, modifier);
    }

    static Modifier combine(Modifier first, Modifier second) {
        return first.then(second);
    }
}

final class ComposeLayouts {
    static Modifier materialize(Composer composer, Modifier modifier) {
        return Modifier.materialize(composer, modifier);
    }

    /** LazyLayout: the items' content is composed by the lazy list that owns the layout. */
    static void lazyLayout(Object state, Modifier modifier, Function2 measurePolicy, Composer composer, int changed) {
        // The state and measure policy are ignored and the column gets null content, so no item is
        // composed or measured here; in Compose, LazyLayout's measure policy composes and measures
        // the visible items.
        Widgets.layout(modifier, Widgets.COLUMN, (Function2) null, composer);
    }
}
