/*
 * Holder classes that rename Compose calls and pass their arguments on to the package's Modifier,
 * Widgets, Units and Color helpers, so most members only forward.
 */
package unnamed;

import java.util.WeakHashMap;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/*
 * Stand-in for Jetpack Compose ui, foundation and material3 under the names the UI files invented
 * for them, file by file (TextUnits, SizeModifiers, Rows, Columns...): each holder below has the
 * members its callers call, delegating to the stand-in.
 */

/** The empty Modifier (Modifier.Companion), under each file's name. */
final class ModifierRoot {
    static final Modifier INSTANCE = Modifier.EMPTY;
}

final class EmptyModifier {
    static final Modifier INSTANCE = Modifier.EMPTY;
    static final Modifier instance = Modifier.EMPTY;
}

/** The empty chain's class: every instance is empty, and equal to the others. */
final class EmptyFlags extends Modifier {
    static final EmptyFlags INSTANCE = new EmptyFlags();

    @Override
    public boolean equals(Object o) {
        return o instanceof EmptyFlags;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}

/** TextUnit: sp and em. */
final class TextUnits {
    static long sp(int value) {
        return Units.sp(value);
    }

    static long sp(double value) {
        return Units.sp((float) value);
    }

    static long sp(float value) {
        return Units.sp(value);
    }

    static long spOf(double value) {
        return Units.sp((float) value);
    }

    static long em(double value) {
        return Units.em((float) value);
    }

    static long em(float value) {
        return Units.em(value);
    }
}

/** SizeKt. */
final class SizeModifiers {
    static final Modifier fillMaxSize = new Modifier.Element("fillMaxSize", 1.0F);
    static final Modifier fillSize = fillMaxSize;
    static final Modifier fillMaxWidth = dz1.a;
    static final Modifier fillWidth = dz1.a;

    static Modifier size(Modifier modifier, float size) {
        return dz1.f(modifier, size);
    }

    static Modifier height(Modifier modifier, float height) {
        return dz1.c(modifier, height);
    }

    static Modifier heightIn(Modifier modifier, float min, float max) {
        return dz1.d(modifier, min, max);
    }
}

/** PaddingKt, luminance and BackHandler. */
final class UiOps {
    static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return Modifier.with(modifier, "padding", horizontal, vertical);
    }

    static Modifier paddingOnly(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Modifier.with(modifier, "padding", start, top, end, bottom);
    }

    static Modifier paddingDefault(Modifier modifier, float horizontal, float vertical, int mask) {
        return Modifier.with(modifier, "padding", horizontal, vertical);
    }

    /** The colour's relative luminance, 0 for black to 1 for white. */
    static float luminance(long color) {
        return 0.2126F * linear(Color.red(color)) + 0.7152F * linear(Color.green(color))
                + 0.0722F * linear(Color.blue(color));
    }

    private static float linear(float channel) {
        return channel <= 0.04045F ? channel / 12.92F : (float) Math.pow((channel + 0.055F) / 1.055F, 2.4);
    }

    /** BackHandler(enabled, onBack). */
    static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        ComposeView.backHandler((defaults & 1) != 0 || enabled, onBack, composer);
    }
}

/** material3 Text, for a string and for an annotated string. */
final class TextBlocks {
    /**
     * Only the text and modifier reach the screen here; colour, font size, weight, style, line
     * height, overflow and line limits, which material3 Text applies, are all ignored.
     */
    static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1,
            int defaults) {
        Widgets.text(text, modifier, composer);
    }

    /**
     * Every argument but the text and modifier is ignored here, unlike material3 Text, which also
     * applies the styling and calls onTextLayout.
     */
    static void annotatedText(AnnotatedString text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object inlineContent, Function1 onTextLayout, Object style, Composer composer, int changed, int changed1,
            int defaults) {
        Widgets.annotatedText(text, modifier, composer);
    }
}

/** material3 Icon. */
final class IconViews {
    /**
     * Only the description and modifier are used; the vector and tint, which material3 Icon draws,
     * are ignored.
     */
    static void icon(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        Widgets.icon(description, modifier, composer);
    }
}

/** rowMeasurePolicy. */
final class Rows {
    /**
     * Each policy here is the fixed row policy whatever the arrangement and alignment, where
     * Compose's rowMeasurePolicy places children by them; Columns does the same with the fixed
     * column policy.
     */
    static MeasurePolicy policy(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return Widgets.ROW;
    }

    static MeasurePolicy rowMeasurePolicy(Arrangement arrangement, Alignment alignment, Composer composer,
            int changed) {
        return Widgets.ROW;
    }
}

/** columnMeasurePolicy. */
final class Columns {
    static MeasurePolicy policy(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return Widgets.COLUMN;
    }

    static MeasurePolicy columnMeasurePolicy(Arrangement arrangement, Alignment alignment, Composer composer,
            int changed) {
        return Widgets.COLUMN;
    }
}

/** semantics and clearAndSetSemantics. */
final class Semantics {
    static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 block) {
        return Modifier.semantics(modifier, mergeDescendants, block);
    }

    static Modifier clearAndSet(Modifier modifier, Function1 block) {
        return Modifier.semantics(modifier, false, block);
    }
}

/** windowInsetsPadding and border. */
final class Modifiers {
    static Modifier insetsPadding(Modifier modifier, Object insets) {
        return Modifier.with(modifier, "windowInsetsPadding", insets);
    }

    static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return Modifier.with(modifier, "border", width, color, shape);
    }
}

/** RoundedCornerShape and CircleShape. */
final class Shapes {
    static final Shape circle = Shape.Circle;

    static Shape rounded(float radius) {
        return new Shape(radius, radius, radius, radius);
    }
}

/** WindowInsetsHolder's view map. */
final class InsetsHolder {
    static final WeakHashMap cache = bk2.w;
    static final WeakHashMap instances = bk2.w;
    static final WeakHashMap holders = bk2.w;
}

/** FontFamily.Monospace. */
final class FontFamilies {
    static final Object mono = "Monospace";
}

/** FontWeight's constants. */
final class FontWeightSpec {
    static final FontWeight strong = FontWeight.Bold;
}

/** Color.copy(alpha). */
final class ColorOps {
    static long withAlpha(long color, float alpha) {
        return Color.withAlpha(color, alpha);
    }
}

/** ButtonDefaults: padding and text button colours, and the forms' full-width button modifier. */
final class ButtonStyles {
    static final Modifier primary = dz1.a;
    static final PaddingValues contentPadding = ro.a;
    static final PaddingValues textPadding = new PaddingValues(12F, 8F);

    static qo textColors(ColorScheme colors) {
        return new qo(Color.Transparent, colors.primary, Color.Transparent, Color.withAlpha(colors.onSurface, 0.38F));
    }
}

/** ColorKt's helpers and PaddingKt, R8 merged under one name in the Java files. */
final class ColorValue {
    static final int marker = 0;

    /** enableSavedStateHandles(fragment): the stand-in keeps no SavedStateHandle. */
    static void attach(Fragment fragment) {
    }

    static long fromArgb(long argb) {
        return argb << 32;
    }

    static long withAlpha(long color, float alpha) {
        return Color.withAlpha(color, alpha);
    }

    static float alphaOf(long color) {
        return Color.alpha(color);
    }

    /**
     * Unlike Compose's Color.toString, this rounds each channel to three decimals and names no
     * colour space.
     */
    static String describe(long color) {
        return String.format("Color(%.3f, %.3f, %.3f, %.3f)", Color.red(color), Color.green(color),
                Color.blue(color), Color.alpha(color));
    }

    /** Color(red, green, blue, alpha, space): the stand-in packs every colour as sRGB. */
    static long pack(float red, float green, float blue, float alpha, Object colorSpace) {
        return (channel(alpha) << 56) | (channel(red) << 48) | (channel(green) << 40) | (channel(blue) << 32);
    }

    private static long channel(float value) {
        return Math.round(Math.max(0f, Math.min(1f, value)) * 255f);
    }

    /** compositeOver: the colour laid over the background. */
    static long compositeOver(long color, long background) {
        float a = Color.alpha(color);
        float b = Color.alpha(background) * (1 - a);
        float out = a + b;
        if (out == 0F) {
            return Color.Transparent;
        }
        int r = Math.round((Color.red(color) * a + Color.red(background) * b) / out * 255F);
        int g = Math.round((Color.green(color) * a + Color.green(background) * b) / out * 255F);
        int bl = Math.round((Color.blue(color) * a + Color.blue(background) * b) / out * 255F);
        return ((long) Math.round(out * 255F) << 56) | ((long) r << 48) | ((long) g << 40) | ((long) bl << 32);
    }

    static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Modifier.with(modifier, "padding", start, top, end, bottom);
    }

    static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return Modifier.with(modifier, "padding", start, top, end, bottom);
    }

    static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return Modifier.with(modifier, "padding", horizontal, vertical);
    }

    static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return Modifier.with(modifier, "padding", horizontal, vertical);
    }

    static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return Modifier.with(modifier, "padding", horizontal, vertical);
    }

    static Modifier paddingSymmetricDefault(Modifier modifier, float horizontal, float vertical, int mask) {
        return Modifier.with(modifier, "padding", horizontal, vertical);
    }

    static Modifier paddingDefault(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Modifier.with(modifier, "padding", start, top, end, bottom);
    }

    static Modifier paddingAll(Modifier modifier, float all) {
        return Modifier.with(modifier, "padding", all);
    }

    static Modifier M(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Modifier.with(modifier, "padding", start, top, end, bottom);
    }
}

/** The colour icons are stroked in before an Icon tints them. */
final class Palette {
    static final long iconStroke = 0xFF000000L << 32;
}

/** FocusManager's clearFocus, outlined. */
final class FocusControl {
    static void clearFocus(FocusManager focusManager) {
        focusManager.clearFocus(false);
    }
}

/** Alignment's constants. */
final class Alignments {
    static final Alignment centerHorizontally = Alignment.CenterHorizontally;
}

/** MaterialTheme's locals: the colour scheme, dark theme, and contentColorFor. */
final class ThemeLocals {
    static final CompositionLocal colors = CompositionLocals.LocalColorScheme;
    static final CompositionLocal colorScheme = CompositionLocals.LocalColorScheme;
    static final CompositionLocal darkTheme = CompositionLocals.LocalDarkTheme;

    /** The content colour for a background colour of the scheme (onX for X), else the local one. */
    static long contentColorFor(long background, Composer composer) {
        ColorScheme scheme = (ColorScheme) composer.consume(colors);
        long content = scheme.contentFor(background);
        return content != Color.Unspecified ? content
                : ((Color) composer.consume(CompositionLocals.LocalContentColor)).value;
    }
}

/** launch, CompositionLocalProvider, the Arrangement constants, toComposeRect and a text. */
final class UiUtils {
    static final Arrangement centerArrangement = Arrangement.Center;
    static final Arrangement topArrangement = Arrangement.Top;

    /** launch$default(scope, context, start, block): a null context or start is the default. */
    static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        Effects.provide(new ProvidedValue[] {value}, content, composer, changed);
    }

    /** RectF.toComposeRect. */
    static Bounds toBounds(android.graphics.RectF rect) {
        return new Bounds(rect.left, rect.top, rect.right, rect.bottom);
    }

    static void renderText(TextBlock text, Composer composer, int changed) {
        Widgets.text(text.text, text.modifier, composer);
    }
}

/** PathParser, R8 merged under this name: parse turns SVG path data into path nodes. */
final class ScopeHolder {
    final int kind;
    java.util.List nodes;

    ScopeHolder(int kind) {
        this.kind = kind;
        this.factory = null;
    }

    /** The lazy layout's item reuse policy, R8 merged here too: it keeps the item content factory. */
    final Object factory;

    ScopeHolder(Object factory) {
        this.kind = -1;
        this.factory = factory;
    }

    /**
     * All numbers after a command go into one node here, so "L1 2 3 4" gives one node with four
     * numbers, where Compose's parser splits repeated arguments into one node per group (two line
     * nodes).
     */
    void parse(String pathData, java.util.List into) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("([MmLlHhVvCcSsQqTtAaZz])|(-?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?)").matcher(pathData);
        char command = 0;
        java.util.ArrayList<Float> numbers = new java.util.ArrayList<>();
        while (m.find()) {
            if (m.group(1) != null) {
                if (command != 0) {
                    into.add(node(command, numbers));
                }
                command = m.group(1).charAt(0);
                numbers.clear();
            } else {
                numbers.add(Float.parseFloat(m.group(2)));
            }
        }
        if (command != 0) {
            into.add(node(command, numbers));
        }
        nodes = into;
    }

    private static PathNode node(char command, java.util.List<Float> numbers) {
        float[] args = new float[numbers.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = numbers.get(i);
        }
        return new PathNode(command, args);
    }
}

/** Row's measure policy under the dialog buttons' name for it. */
final class ShapeFactory {
    /**
     * A fixed row policy; the arrangement and alignment are ignored, as in Rows.
     */
    static MeasurePolicy create(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return Widgets.ROW;
    }
}

/** The empty modifier under another name. */
final class FlagDefaults {
    static final Modifier none = Modifier.EMPTY;
}

/** materializeModifier and offset. */
final class ModifierFactory {
    static Modifier materialize(Composer composer, Modifier modifier) {
        return Modifier.materialize(composer, modifier);
    }

    static Modifier offset(float x) {
        return Modifier.with(null, "offset", x, 0F);
    }
}

/** TextUnit's sp and its packing, under this holder's name. */
final class RangeSliderKt {
    static long toLongSizeInt(int sp) {
        return Units.sp(sp);
    }

    static long pack(long type, float value) {
        return Units.pack(type, value);
    }
}

/** ComposeUiNode.Companion under one file's name (only null-checked). */
final class Theme {
    static final Object instance = cv.d;
}

/** padding$default(modifier, horizontal, vertical, mask). */
final class PaddingKt {
    static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return Modifier.with(modifier, "padding", horizontal, vertical);
    }
}
