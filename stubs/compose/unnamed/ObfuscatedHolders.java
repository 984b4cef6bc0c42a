package unnamed;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/*
 * Stand-in for Jetpack Compose (runtime, ui, foundation, material3) under the R8 names the xh0
 * files call: each holder below is one of R8's merged classes, with the members those files
 * call, delegating to the stand-in's runtime (Composer, Modifier, Widgets...).
 */

/** Updater: x62.m(setter, composer, value) sets a node property; x62.d is WindowInsetsHolder.current. */
final class x62 {
    static void m(Function2 setter, Composer composer, Object value) {
        composer.apply(value, setter);
    }

    static void j(Composer composer) {
    }

    static WindowInsetsHolder d(Composer composer) {
        return WindowInsetsHolder.INSTANCE;
    }
}

/** ComposeUiNode's setters, and the Alignment constants R8 merged with them. */
final class u4 {
    static final Function2 F = LayoutNode.SetMeasurePolicy;
    static final Function2 E = LayoutNode.SetResolvedCompositionLocals;
    static final Function2 G = LayoutNode.SetCompositeKeyHash;
    static final Function2 D = LayoutNode.SetModifier;
    static final kotlin.coroutines.CoroutineContext.Key b0 = FrameClockKey.INSTANCE;
    static final Alignment r = Alignment.CenterVertically;
    static final Alignment u = Alignment.CenterHorizontally;
    static final Alignment l = Alignment.Center;
    static final Alignment t = Alignment.Start;
    static final Alignment h = Alignment.TopStart;
    static final Alignment q = Alignment.Top;
}

/**
 * The setCompositeKeyHash outline (stores the hash on a new node or when it changed), and the
 * string-building outlines R8 merged with it.
 */
final class v5 {
    static StringBuilder q(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    static void y(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    static String l(String a, String b, String c) {
        return a + b + c;
    }

    static String n(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /** A data class's hashCode step: the value's hash added, then multiplied. */
    static int c(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** The same outline with its arguments in the other order. */
    static void s(int hash, Composer composer, int same, Function2 setter) {
        t(hash, composer, setter, composer);
    }

    static void t(int hash, Composer composer, Function2 setter, Composer same) {
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), hash)) {
            composer.updateRememberedValue(hash);
            composer.apply(hash, setter);
        }
    }
}

/** Color's companion: Transparent (f), Unspecified (g), copy(alpha) (b), toString (h), its stability (h). */
final class is {
    /** Black, the default indication's tint. */
    static final long b = Color.fromArgb(0xFF000000);
    static final long f = Color.Transparent;
    static final long g = Color.Unspecified;
    static final int h = Color.stableMarker;

    static long b(long color, float alpha) {
        return Color.withAlpha(color, alpha);
    }

    static String h(long color) {
        return "Color(" + Color.red(color) + ", " + Color.green(color) + ", " + Color.blue(color) + ", "
                + Color.alpha(color) + ")";
    }
}

/** LayoutNode under R8's name: its companion's Constructor (ComposeUiNode's), and what its comparators read. */
final class cs0 {
    static final Function0 U = LayoutNode.Constructor;

    /** A node's layout delegate (K), whose measure pass (p) holds its zIndex (J); its place order (v()). */
    final LayoutDelegate K = new LayoutDelegate();
    int placeOrder = Integer.MAX_VALUE;

    int v() {
        return placeOrder;
    }

    static final class LayoutDelegate {
        final MeasurePass p = new MeasurePass();
    }

    static final class MeasurePass {
        float J;
    }
}

/** ComposeUiNode.Companion itself (null-checked before each node). */
final class cv {
    static final Object d = new Object();
}

/** Composer.Empty. */
final class iv {
    static final Object a = Composer.Empty;
}

/** Modifier.Companion. */
final class h31 {
    static final Modifier a = Modifier.EMPTY;
}

/** materializeModifier, clip, focusRequester, HorizontalDivider. */
final class el2 {
    static Modifier D(Composer composer, Modifier modifier) {
        return Modifier.materialize(composer, modifier);
    }

    static Modifier m(Modifier modifier, Shape shape) {
        return Modifier.with(modifier, "clip", shape);
    }

    static Modifier t(Modifier modifier, Object focusRequester) {
        return Modifier.with(modifier, "focusRequester", focusRequester);
    }

    static void g(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Widgets.layout(Modifier.with(modifier, "divider", thickness, color), Widgets.LEAF, (Function2) null, composer);
    }
}

/** TextUnit: sp and em. */
final class e92 {
    static long e(int sp) {
        return Units.sp(sp);
    }

    static long d(double sp) {
        return Units.sp((float) sp);
    }

    static long g(long type, float value) {
        return Units.pack(type, value);
    }
}

/** SizeKt: fillMaxWidth, size, heightIn, height, width. */
final class dz1 {
    static final Modifier a = new Modifier.Element("fillMaxWidth", 1.0F);
    static final Modifier c = new Modifier.Element("fillMaxSize", 1.0F);

    static Modifier f(Modifier modifier, float size) {
        return Modifier.with(modifier, "size", size);
    }

    static Modifier d(Modifier modifier, float min, float max) {
        return Modifier.with(modifier, "heightIn", min, max);
    }

    static Modifier c(Modifier modifier, float height) {
        return Modifier.with(modifier, "height", height);
    }

    static Modifier j(float width) {
        return Modifier.with(Modifier.EMPTY, "width", width);
    }

    /** fillMaxHeight. */
    static final Modifier b = new Modifier.Element("fillMaxHeight", 1.0F);
}

/** PaddingKt, IconButton and clickable. */
final class o01 {
    /** AnimationState.copy(value): the state at [value], its velocity kept. */
    static AnimationState t(AnimationState state, float value) {
        return new AnimationState(value, state.velocityVector);
    }

    /** roundToInt. */
    static int O(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    static Modifier M(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Modifier.with(modifier, "padding", start, top, end, bottom);
    }

    static Modifier L(Modifier modifier, float start, float top, float end, float bottom) {
        return Modifier.with(modifier, "padding", start, top, end, bottom);
    }

    static Modifier K(Modifier modifier, float horizontal, float vertical, int mask) {
        return Modifier.with(modifier, "padding", horizontal, vertical);
    }

    static Modifier J(Modifier modifier, float horizontal, float vertical) {
        return Modifier.with(modifier, "padding", horizontal, vertical);
    }

    static Modifier I(Modifier modifier, float all) {
        return Modifier.with(modifier, "padding", all);
    }

    static Modifier H(Modifier modifier, PaddingValues padding) {
        return Modifier.with(modifier, "padding", padding);
    }

    static Modifier q(Modifier modifier, boolean enabled, String label, Object role, Function0 onClick, int mask) {
        return Modifier.clickable(modifier, (mask & 1) != 0 || enabled, onClick);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    static void i(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        Widgets.button(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }
}

/** background, rememberComposableLambda, RectangleShape, drawBehind, two colour tokens. */
final class oo0 {
    static final Shape p = Shape.Rectangle;
    static final ColorToken n = new ColorToken("surfaceContainerHighest");
    static final ColorToken l = new ColorToken("onSurface");
    static final float m = 0.38F;

    static Modifier i(Modifier modifier, long color, Shape shape) {
        return Modifier.with(modifier, "background", color, shape);
    }

    /** graphicsLayer(scaleX, scaleY, alpha, translationX, rotationZ...): kept by its rotation. */
    static Modifier u(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX,
            float rotationZ, long origin, Shape shape, boolean clip, long ambientShadow, long spotShadow, int mask) {
        return Modifier.with(modifier, "graphicsLayer", rotationZ);
    }

    static Modifier m(Modifier modifier, Function1 draw) {
        return Modifier.with(modifier, "drawBehind", draw);
    }

    static ComposableLambda A(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, true, block, composer);
    }
}

/** LocalColorScheme, and a scheme's colour for a token. */
final class os {
    static final CompositionLocal a = CompositionLocals.LocalColorScheme;

    static long c(ColorScheme scheme, ColorToken token) {
        return scheme.fromToken(token);
    }
}

/** semantics and clearAndSetSemantics. */
final class av1 {
    static Modifier b(Modifier modifier, boolean mergeDescendants, Function1 block) {
        return Modifier.semantics(modifier, mergeDescendants, block);
    }

    static Modifier a(Modifier modifier, Function1 block) {
        return Modifier.semantics(modifier, false, block);
    }
}

/** material3 Text. */
final class c82 {
    static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1,
            int defaults) {
        Widgets.text(text, modifier, composer);
    }

    /** Text of an annotated string. */
    static void c(AnnotatedString text, Modifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent,
            Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        Widgets.annotatedText(text, modifier, composer);
    }
}

/** material3 Icon. */
final class uk0 {
    static void a(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        Widgets.icon(description, modifier, composer);
    }
}

/** Icons.Default: check, error, info, arrow drop down. */
final class sp0 {
    static final ImageVector l = new ImageVector("Check", java.util.List.of());
    static final ImageVector I = new ImageVector("Error", java.util.List.of());
    static final ImageVector L = new ImageVector("Info", java.util.List.of());
    static final ImageVector Q = new ImageVector("ArrowDropDown", java.util.List.of());
    static final ImageVector i = new ImageVector("PersonAdd", java.util.List.of());
    static final ImageVector c = new ImageVector("ContentCopy", java.util.List.of());
    static final ImageVector t = new ImageVector("Timer", java.util.List.of());
    static final ImageVector J = new ImageVector("Palette", java.util.List.of());
}

/** RoundedCornerShape and CircleShape. */
final class kp1 {
    static final Shape a = Shape.Circle;

    static Shape a(float radius) {
        return new Shape(radius, radius, radius, radius);
    }

    static Shape b(float topStart, float topEnd) {
        return new Shape(topStart, topEnd, 0F, 0F);
    }
}

/** toggleable, and the Arrangement constants. */
final class f00 {
    /**
     * launch(scope, block): mask bit 1 set starts it as usual; clear, the launch had its own start,
     * which is undispatched (collectLatest's).
     */
    static kotlinx.coroutines.Job H(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            Object block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope,
                context != null ? context : kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (mask & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : kotlinx.coroutines.CoroutineStart.UNDISPATCHED,
                (Function2) block);
    }

    static final Arrangement c = Arrangement.Top;
    static final Arrangement d = Arrangement.Center;
    static final Arrangement b = Arrangement.Start;

    static Modifier W(Modifier modifier, boolean value, boolean enabled, Object role, Function1 onValueChange) {
        return Modifier.toggleable(modifier, value, enabled, onValueChange);
    }
}

/** rowMeasurePolicy. */
final class zp1 {
    static MeasurePolicy a(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return Widgets.ROW;
    }
}

/** columnMeasurePolicy. */
final class vs {
    static MeasurePolicy a(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return Widgets.COLUMN;
    }
}

/** Box's measure policy. */
final class gn {
    static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints) {
        return Widgets.BOX;
    }

    /** Box(modifier) with no content (a rule, a spacer). */
    static void a(Modifier modifier, Composer composer, int changed) {
        Widgets.layout(modifier, Widgets.BOX, (Function2) null, composer);
    }
}

/** ButtonDefaults: ContentPadding and buttonColors. */
final class ro {
    static final PaddingValues a = new PaddingValues(24F, 8F);

    static qo a(long container, long content, long disabledContainer, long disabledContent,
            Composer composer, int defaults) {
        return new qo(container, content, disabledContainer, disabledContent);
    }

    static qo c(long container, Composer composer) {
        return new qo(container, Color.Unspecified, Color.Unspecified, Color.Unspecified);
    }
}

/** FontWeight's constants. */
final class cf0 {
    static final FontWeight i = FontWeight.Medium;
    static final FontWeight j = FontWeight.SemiBold;
    static final FontWeight k = FontWeight.Bold;
}

/** AlertDialog, onGloballyPositioned, and two content lambdas R8 merged here. */
final class n8 {
    static final ComposableLambda i = new ComposableLambda(-1, false, (Function3) (scope, c, changed) -> Unit.INSTANCE);
    static final ComposableLambda j = new ComposableLambda(-2, false, (Function2) (c, changed) -> {
        uk0.a(sp0.l, null, null, Color.Unspecified, (Composer) c, 0, 0);
        return Unit.INSTANCE;
    });



    static Modifier q(Modifier modifier, Function1 onPositioned) {
        return Modifier.with(modifier, "onGloballyPositioned", onPositioned);
    }

    /** AlertDialog(onDismiss, confirmButton, modifier, dismissButton, icon, title, text, shape, colours...). */
    static void a(Function0 onDismiss, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 icon, Function2 title, Function2 text, Shape shape, long containerColor, long iconColor,
            long titleColor, long textColor, Object properties, Composer composer, int changed, int changed1) {
        Widgets.dialog(modifier, (c, ch) -> {
            for (Function2 part : new Function2[] {icon, title, text, dismissButton, confirmButton}) {
                if (part != null) {
                    part.invoke(c, 0);
                }
            }
            return Unit.INSTANCE;
        }, composer);
    }

    /** rememberScrollState and verticalScroll. */
    static Object w(Composer composer) {
        return ScrollState.remember(composer);
    }

    static Modifier B(Modifier modifier, Object scrollState) {
        return Modifier.with(modifier, "verticalScroll", scrollState);
    }
}

/** material3 Switch. */
final class l42 {
    static void a(boolean checked, Function1 onCheckedChange, Function2 thumbContent, boolean enabled, Object colors,
            Composer composer, int changed) {
        Widgets.toggle(checked, onCheckedChange, null, enabled, composer);
    }
}

/** CircularProgressIndicator. */
final class pk1 {
    static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed) {
        Widgets.layout(Modifier.with(modifier, "progress"), Widgets.LEAF, (Function2) null, composer);
    }
}

/** ModalBottomSheet and rememberModalBottomSheetState. */
final class d31 {
    static qy f(Composer composer, int changed, int defaults) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.Empty) {
            slot = new qy();
            composer.updateRememberedValue(slot);
        }
        return (qy) slot;
    }

    static void a(Function0 onDismiss, Modifier modifier, qy state, float maxWidth, boolean gestures,
            Shape shape, long containerColor, long contentColor, long tonalElevation, Object scrimColor,
            Function2 dragHandle, Object windowInsets, Function3 content, Composer composer, int changed) {
        ComposeView.popupBackHandler(onDismiss, composer);
        Widgets.layout(modifier, Widgets.COLUMN, LayoutScope.COLUMN, content, composer);
    }
}

/**
 * ModalBottomSheet's window parts, as its window body (ContentLambda) calls them: the scrim, which
 * a tap on dismisses the sheet while it shows (nothing is drawn), and the sheet, its drag handle
 * above its content.
 */
final class SheetLayout {
    static void Scrim(long color, Function0 onDismiss, boolean visible, Composer composer, int changed) {
        composer.startReplaceGroup(-1858719450);
        if (visible) {
            Widgets.button(onDismiss, null, true, (Function2) null, composer);
        }
        composer.endReplaceGroup();
    }

    static void SheetContent(Object backProgress, kotlinx.coroutines.CoroutineScope scope, Function0 onDismiss,
            Function1 settle, Modifier modifier, SheetModel state, float maxWidth, boolean gesturesEnabled, Shape shape,
            long containerColor, long contentColor, float tonalElevation, Function2 dragHandle, Function2 windowInsets,
            ComposableLambda content, Composer composer, int changed) {
        Widgets.layout(modifier, Widgets.COLUMN, LayoutScope.COLUMN, (Function3) (column, c, flags) -> {
            if (dragHandle != null) {
                dragHandle.invoke(c, 0);
            }
            return content.invoke(column, c, 0);
        }, composer);
    }
}

/** DropdownMenu. */
final class ga {
    static void a(boolean expanded, Function0 onDismiss, Modifier modifier, long offset, Object scrollState,
            Object properties, Shape shape, long containerColor, float tonalElevation, Function3 content,
            Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-1223462387);
        if (expanded) {
            ComposeView.popupBackHandler(onDismiss, composer);
            Widgets.layout(modifier, Widgets.COLUMN, LayoutScope.COLUMN, content, composer);
        }
        composer.endReplaceGroup();
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled...). */
    static void b(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon, Function2 trailingIcon,
            boolean disabled, Object colors, Object contentPadding, Composer composer, int changed, int defaults) {
        MenuWidgets.menuEntry(text, onClick, modifier, leadingIcon, trailingIcon, disabled, colors, contentPadding,
                composer, changed, defaults);
    }
}

/** Image(painter, modifier, alignment, contentScale), and Offset.round (M). */
final class kx {
    /** round: an Offset (packed floats) to the nearest IntOffset (packed ints). */
    static long M(long offset) {
        long x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        long y = Math.round(Float.intBitsToFloat((int) offset));
        return x << 32 | y & 0xffffffffL;
    }

    /** updateChangedFlags. */
    static int U(int flags) {
        return RecomposeScope.updateChangedFlags(flags);
    }

    static void c(Object painter, Modifier modifier, Alignment alignment, Object contentScale, Composer composer,
            int changed) {
        Widgets.icon(null, modifier, composer);
    }

    /** Image(icon, modifier), as the screens show a picture. */
    static void b(ImageVector icon, Modifier modifier, Composer composer, int changed) {
        c(icon, modifier, null, null, composer, changed);
    }
}

/** ContentScale.Crop. */
final class cx {
    static final Object a = "Crop";
}

/** SingleChoiceSegmentedButtonRow, collectIsFocusedAsState, and the list index checks (q, r). */
final class xv {
    /** checkElementIndex: index must be in [0, size). */
    static void q(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** checkPositionIndex: index must be in [0, size]. */
    static void r(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** invalidateDraw: the stand-in draws nothing, so there is nothing to redo. */
    static void E(Object node) {
    }

    static void n(Modifier modifier, float space, Function3 content, Composer composer, int changed) {
        Widgets.layout(modifier, Widgets.ROW, LayoutScope.ROW, content, composer);
    }

    static State u(Object interactionSource, Composer composer) {
        return () -> Boolean.FALSE;
    }

    /** intercepted(continuation). */
    static kotlin.coroutines.Continuation D(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}

/**
 * CompositionLocalProvider(value, content) and mutableStateOf; R8 put them in CrossAxisAlignment,
 * whose r places a child of a size in a space.
 */
abstract class uv {
    abstract int r(int size, int space, LayoutDirection layoutDirection);

    static void d(ProvidedValue value, Function2 content, Composer composer, int changed) {
        composer.startProviders(new ProvidedValue[] {value});
        content.invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
    }

    static MutableState Q(Object value) {
        return new MutableState<>(value);
    }

    /** startInputSession: opens a session for the field's value in the service. */
    static void d0(v72 service, Subscriber state, Object value, dl0 imeOptions, Object offsetMapping) {
        service.session = value;
        state.inputService = service;
    }

    /** positionToParentOf: out of the groups that do not hold index, up from their nodes. */
    static void X(SlotEditor slots, NodeEditor applier, int index) {
        while (!(index > slots.v && index < slots.u)) {
            if (slots.v >= 0 && slots.x(slots.v)) {
                applier.up();
            }
            slots.leaveGroup();
        }
    }

    /** endInputSession: closes the field's session. */
    static void x(Subscriber state) {
        if (state.inputService != null) {
            state.inputService.session = null;
        }
        state.inputService = null;
    }
}

/** Spacer. */
final class gx {
    static void l(Composer composer, Modifier modifier) {
        Widgets.layout(modifier, Widgets.LEAF, (Function2) null, composer);
    }
}

/** BasicTextField. */
final class fk {
    static void a(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle style,
            kq0 keyboardOptions, iq0 keyboardActions, boolean singleLine, int maxLines, int minLines,
            fi2 transformation, Function1 onTextLayout, Object interactionSource, Object cursorBrush,
            Function3 decorationBox, Composer composer, int changed, int changed1, int defaults) {
        Function0 onAction = keyboardActions == null ? null : keyboardActions::run;
        Widgets.textField(value, onValueChange, modifier, enabled, transformation instanceof AutoSizeRole, onAction,
                decorationBox, composer);
    }
}

/** border and windowInsetsPadding; b, R8 merged here, is the appearance dialog's title. */
final class nf2 {
    static final ComposableLambda b = new ComposableLambda(-1274555200, false, new ScreenContentLambda(4));

    static Modifier l(Modifier modifier, float width, long color, Shape shape) {
        return Modifier.with(modifier, "border", width, color, shape);
    }

    static Modifier L(Modifier modifier, Object insets) {
        return Modifier.with(modifier, "windowInsetsPadding", insets);
    }

    /** height(IntrinsicSize.Min) on the empty modifier. */
    static Modifier x() {
        return Modifier.with(Modifier.EMPTY, "height", "IntrinsicSize.Min");
    }
}

/** WindowInsetsHolder's view map. */
final class bk2 {
    static final WeakHashMap w = new WeakHashMap();
}

/** LocalContentColor. */
final class ww {
    static final CompositionLocal a = CompositionLocals.LocalContentColor;
}

/** LocalDensity. */
final class aw {
    static final CompositionLocal h = CompositionLocals.LocalDensity;
    static final CompositionLocal n = CompositionLocals.LocalLayoutDirection;
}

/** RowScopeInstance. */
final class dq1 {
    static final LayoutScope a = LayoutScope.ROW;
}

/** ColumnScopeInstance. */
final class ys {
    static final LayoutScope a = LayoutScope.COLUMN;
}

/** fi2.None, R8 merged here. */
final class zm1 {
    static final fi2 u = new fi2();
}

/** SegmentedButtonDefaults. */
final class xt1 {
    static final xt1 a = new xt1();
}

/** TextDecoration: None and Underline. */
final class o42 {
    static final o42 a = new o42("None");
    static final o42 c = new o42("Underline");
    final String name;

    o42(String name) {
        this.name = name;
    }
}

/** KeyboardOptions(capitalization, keyboardType, imeAction), a $default mask of the rest. */
final class kq0 {
    final int capitalization;
    final int keyboardType;
    final int imeAction;

    kq0(int capitalization, int keyboardType, int imeAction, int mask) {
        this.capitalization = capitalization;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}

/** KeyboardActions(onDone, onGo), a $default mask of the rest: the field's Enter runs them. */
final class iq0 {
    final Function1 onDone;
    final Function1 onGo;

    iq0(Function1 onDone, Function1 onGo, int mask) {
        this.onDone = onDone;
        this.onGo = onGo;
    }

    Object run() {
        Function1 action = onDone != null ? onDone : onGo;
        return action == null ? Unit.INSTANCE : action.invoke(this);
    }
}

/** MutableInteractionSource; b is emit. */
final class f61 extends InteractionSource {
    Object b(Object interaction, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return emit(interaction, continuation);
    }
}

/** FocusRequester: there is no focus on a text screen. */
final class td0 {
    void a() {
    }
}

/** BorderStroke(width, brush). */
final class vm {
    final float width;
    final Object brush;

    vm(float width, Object brush) {
        this.width = width;
        this.brush = brush;
    }
}

/** BitmapPainter(image, size); g is its filter quality. */
final class jm {
    final Object image;
    int g;

    jm(Object image, long size) {
        this.image = image;
    }
}

/** SegmentedButtonColors: active, inactive and disabled container, content and border colours. */
final class vt1 {
    final long a, b, c, d, e, f, g, h, i, j, k, l;

    vt1(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, long k, long l) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }
}

/** SheetState of a modal bottom sheet. */
final class qy {
}

/** VisualTransformation (zm1.u is None). */
class fi2 {
}

/** PasswordVisualTransformation: the field's text shows masked. */
final class AutoSizeRole extends fi2 {
}

/** A padding the vault screen's merged content keeps (nothing reads it there). */
final class fr {
    static final PaddingValues a = new PaddingValues(0F, 0F);
}

/** A content that emits nothing, which the merged slot content forwards to. */
final class nu {
    static final ComposableLambda a = new ComposableLambda(-1062372211, false,
            (Function2) (composer, changed) -> kotlin.Unit.INSTANCE);
}

/** TextAlign under R8's name. */
final class i52 extends TextAlign {
    i52(int value) {
        super(value);
    }
}
