/*
 * Holder classes that rename the Kotlin screens' Compose calls and pass their arguments on to the
 * package's Modifier, Widgets and dialog helpers.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/*
 * Stand-in for Jetpack Compose ui, foundation and material3 under the names the Kotlin UI files
 * (AppScreens.kt, VaultUiKt.kt) invented for them: each holder below has the members its callers
 * call, delegating to the stand-in.
 */

/** SizeKt. */
final class SizeOps {
    static final Modifier fillSize = SizeModifiers.fillMaxSize;
    static final Modifier fillWidth = dz1.a;

    static Modifier sized(Modifier modifier, float size) {
        return dz1.f(modifier, size);
    }

    static Modifier heightRange(Modifier modifier, float min, float max) {
        return dz1.d(modifier, min, max);
    }
}

/** verticalScroll, rememberScrollState, AlertDialog and the coroutine thread context, R8 merged. */
final class SharedOps {
    static Modifier verticalScroll(Modifier modifier, Object state) {
        return Modifier.with(modifier, "verticalScroll", state);
    }

    static Object rememberScroll(Composer composer) {
        return ScrollState.remember(composer);
    }

    static void alertDialog(Function0 onDismiss, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 icon, Function2 title, Function2 text, Shape shape, long containerColor, long iconColor,
            long titleColor, long textColor, Object properties, Composer composer, int changed, int changed1) {
        n8.a(onDismiss, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconColor,
                titleColor, textColor, properties, composer, changed, changed1);
    }

    static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    static void restoreThreadContext(CoroutineContext context, Object oldState) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldState);
    }
}

/** PaddingKt and BackHandler. */
final class PaddingOps {
    static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return Modifier.with(modifier, "padding", start, top, end, bottom);
    }

    static Modifier paddingAxes(Modifier modifier, float horizontal, float vertical) {
        return Modifier.with(modifier, "padding", horizontal, vertical);
    }

    /** The $default forms: the mask names the arguments left out, at zero. */
    static Modifier paddingAxes(Modifier modifier, float horizontal, float vertical, int mask) {
        return paddingAxes(modifier, horizontal, vertical);
    }

    static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEach(modifier, start, top, end, bottom);
    }

    static Modifier paddingAll(Modifier modifier, float all) {
        return Modifier.with(modifier, "padding", all);
    }

    static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom) {
        return Modifier.with(modifier, "padding", start, top, end, bottom);
    }

    static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        ComposeView.backHandler((defaults & 1) != 0 || enabled, onBack, composer);
    }
}

/** windowInsetsPadding and border. */
final class LayoutOps {
    static Modifier insetsPadding(Modifier modifier, Object insets) {
        return Modifier.with(modifier, "windowInsetsPadding", insets);
    }

    static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return Modifier.with(modifier, "border", width, color, shape);
    }
}

/** Row, column and box measure policies. */
final class ColumnOps {
    /**
     * A fixed column policy: the arrangement and alignment that Compose's columnMeasurePolicy
     * places children by are ignored, and the row and box policies below likewise ignore their
     * arguments.
     */
    static MeasurePolicy columnPolicy(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return Widgets.COLUMN;
    }
}

final class RowOps {
    static MeasurePolicy rowPolicy(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return Widgets.ROW;
    }
}

final class BoxOps {
    static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return Widgets.BOX;
    }
}

final class BoxLayout {
    static MeasurePolicy policy(Alignment alignment, boolean propagateMinConstraints) {
        return Widgets.BOX;
    }

    static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return Widgets.BOX;
    }

    static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return Widgets.BOX;
    }
}

final class BoxPolicies {
    static final MeasurePolicy plain = Widgets.BOX;
}

/** The layout scopes' instances. */
final class ColumnScopeObj {
    static final LayoutScope instance = LayoutScope.COLUMN;
}

final class BoxScopeRef {
    static final LayoutScope instance = LayoutScope.BOX;
}

/** MaterialTheme.colorScheme. */
final class ThemeAccess {
    static ColorScheme palette(Composer composer) {
        return (ColorScheme) composer.consume(CompositionLocals.LocalColorScheme);
    }
}

/** The semantics actions a node can carry. */
final class SemanticActions {
    static final String primaryAction = "onClick";
    static final String secondaryAction = "onLongClick";
}

/** Colour space conversion: CIE XYZ (white's Y 100) to an opaque sRGB ARGB int. */
final class ColorMath {
    static int argbFromXyz(float x, float y, float z) {
        float r = 3.2413774F * x - 1.5376652F * y - 0.49885366F * z;
        float g = -0.9691453F * x + 1.8758853F * y + 0.041565856F * z;
        float b = 0.055620937F * x - 0.20395525F * y + 1.0571799F * z;
        return 0xFF000000 | (channel(r) << 16) | (channel(g) << 8) | channel(b);
    }

    private static int channel(float linear) {
        float l = linear / 100F;
        float c = l <= 0.0031308F ? 12.92F * l : 1.055F * (float) Math.pow(l, 1 / 2.4) - 0.055F;
        return Math.round(Math.max(0F, Math.min(1F, c)) * 255F);
    }
}
