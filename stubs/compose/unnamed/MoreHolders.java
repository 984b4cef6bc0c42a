package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/*
 * Stand-in for Jetpack Compose ui, foundation and material3 under more of the names the UI files
 * invented for them (the settings, secret, invitation and import screens): each holder below has
 * the members its callers call, delegating to the stand-in.
 */

/** Text, for strings and annotated strings, under each file's name. */
final class TextViews {
    static void text(Object text, Modifier modifier, Object... rest) {
        Widgets.textCall(text, modifier, rest);
    }

    static void Text(Object text, Modifier modifier, Object... rest) {
        Widgets.textCall(text, modifier, rest);
    }

    static void plainText(Object text, Modifier modifier, Object... rest) {
        Widgets.textCall(text, modifier, rest);
    }

    static void richText(Object text, Modifier modifier, Object... rest) {
        Widgets.textCall(text, modifier, rest);
    }

    static void RichText(Object text, Modifier modifier, Object... rest) {
        Widgets.textCall(text, modifier, rest);
    }

    static void annotatedText(Object text, Modifier modifier, Object... rest) {
        Widgets.textCall(text, modifier, rest);
    }
}

final class TextComposables {
    static void Text(Object text, Modifier modifier, Object... rest) {
        Widgets.textCall(text, modifier, rest);
    }

    static void text(Object text, Modifier modifier, Object... rest) {
        Widgets.textCall(text, modifier, rest);
    }

    static void styledText(Object text, Modifier modifier, Object... rest) {
        Widgets.textCall(text, modifier, rest);
    }
}

final class TextKit {
    static void styledText(Object text, Modifier modifier, Object... rest) {
        Widgets.textCall(text, modifier, rest);
    }
}

final class Texts {
    static void text(Object text, Modifier modifier, Object... rest) {
        Widgets.textCall(text, modifier, rest);
    }

    static void label(Object text, Modifier modifier, Object... rest) {
        Widgets.textCall(text, modifier, rest);
    }
}

/** Icon, under each file's name and member. */
final class IconView {
    static void icon(ImageVector icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        // The vector and tint are ignored here, unlike Compose's Icon, which paints the given
        // ImageVector in the tint; only the description and modifier reach the node.
        Widgets.icon(description, modifier, composer);
    }

    static void render(ImageVector icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        Widgets.icon(description, modifier, composer);
    }

    static void draw(ImageVector icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        Widgets.icon(description, modifier, composer);
    }

    static void show(ImageVector icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        Widgets.icon(description, modifier, composer);
    }
}

final class IconComposable {
    static void icon(ImageVector icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        Widgets.icon(description, modifier, composer);
    }

    static void Icon(ImageVector icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        Widgets.icon(description, modifier, composer);
    }
}

/** Row, column and box measure policies, under each file's name. */
final class ColumnLayout {
    static MeasurePolicy measurePolicy(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        // Arrangement and alignment are ignored and one shared policy is returned, unlike Compose,
        // whose column policy spaces and aligns the children by them.
        return Widgets.COLUMN;
    }

    static MeasurePolicy policy(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return Widgets.COLUMN;
    }
}

final class ColumnPolicies {
    static MeasurePolicy columnMeasurePolicy(Arrangement arrangement, Alignment alignment, Composer composer,
            int changed) {
        return Widgets.COLUMN;
    }
}

final class RowLayout {
    static MeasurePolicy measurePolicy(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return Widgets.ROW;
    }

    static MeasurePolicy policy(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return Widgets.ROW;
    }
}

final class RowPolicies {
    static MeasurePolicy rowMeasurePolicy(Arrangement arrangement, Alignment alignment, Composer composer,
            int changed) {
        return Widgets.ROW;
    }
}

final class BoxLayouts {
    static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return Widgets.BOX;
    }
}

final class BoxKt {
    static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return Widgets.BOX;
    }
}

/** Arrangement's constants, and toggleable R8 merged with them. */
final class Arrangements {
    static final Arrangement verticalDefault = Arrangement.Top;
    static final Arrangement TOP = Arrangement.Top;
    static final Arrangement START = Arrangement.Start;
    static final Arrangement top = Arrangement.Top;
    static final Arrangement start = Arrangement.Start;

    /**
     * The role is dropped here, unlike Compose's toggleable, which reports it to accessibility
     * services.
     */
    static Modifier toggleable(Modifier modifier, boolean value, boolean enabled, Object role, Function1 onValueChange) {
        return Modifier.toggleable(modifier, value, enabled, onValueChange);
    }
}

/** Padding, under each file's name. */
final class PaddingModifiers {
    static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Modifier.with(modifier, "padding", start, top, end, bottom);
    }
}

final class Paddings {
    static Modifier symmetricPadding(Modifier modifier, float horizontal, float vertical, int mask) {
        return Modifier.with(modifier, "padding", horizontal, vertical);
    }
}

final class LayoutHelpers {
    /** A switch's thumb content: the check mark of a checked switch. */
    static final Function2 checkIcon = (composer, changed) -> {
        Widgets.icon(null, null, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    };

    static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return Modifier.with(modifier, "padding", start, top, end, bottom);
    }

    static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return Modifier.with(modifier, "padding", horizontal, vertical);
    }

    static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom,
            int mask) {
        return Modifier.with(modifier, "padding", start, top, end, bottom);
    }

    static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        ComposeView.backHandler((defaults & 1) != 0 || enabled, onBack, composer);
    }

    /**
     * PullToRefreshBox: the content in a box, and the pull gesture as an item that runs onRefresh
     * (a text while refreshing).
     */
    static void RefreshableBox(boolean refreshing, Function0 onRefresh, Modifier modifier, Object state,
            Object alignment, Object indicator, Function3 content, Composer composer, int changed) {
        Widgets.layout(modifier, Widgets.BOX, LayoutScope.BOX, (scope, c, ch) -> {
            Modifier pull = new Modifier.Text(refreshing ? "Refreshing\u2026" : "Pull to refresh");
            Widgets.layout(refreshing ? pull : pull.then(new Modifier.Click(onRefresh, true)), Widgets.LEAF,
                    (Function2) null, (Composer) c);
            return content.invoke(scope, c, 0);
        }, composer);
    }

    /** ExtendedFloatingActionButton(icon, label, onClick...): an item showing its icon and label. */
    static void FloatingButton(Function2 icon, Function2 label, Function0 onClick, Modifier modifier,
            boolean expanded, Shape shape, long containerColor, long contentColor, Object elevation,
            Composer composer, int changed) {
        // Expanded is ignored and the label is always composed, unlike Compose's
        // ExtendedFloatingActionButton, which hides the label when expanded is false.
        Widgets.button(onClick, modifier, true, (Function2) (c, ch) -> {
            icon.invoke(c, 0);
            return label.invoke(c, 0);
        }, composer);
    }

    /** The change list's argument setter: argument index of the operation last pushed. */
    static void putObject(OpStack ops, int index, Object value) {
        ops.put(index, value);
    }

    /** Rect(offset, size): both packed as two floats. */
    static BoundsRect rectOf(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new BoundsRect(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size));
    }
}

/** verticalScroll and rememberScrollState: a text screen shows everything, nothing scrolls. */
final class Scrolling {
    static Object rememberScrollState(Composer composer) {
        return ScrollState.remember(composer);
    }

    static Modifier verticalScroll(Modifier modifier, Object state) {
        return Modifier.with(modifier, "verticalScroll", state);
    }
}

final class ScrollModifiers {
    static Object rememberScrollState(Composer composer) {
        return ScrollState.remember(composer);
    }

    static Modifier verticalScroll(Modifier modifier, Object state) {
        return Modifier.with(modifier, "verticalScroll", state);
    }
}

/** A scroll position, remembered; nothing scrolls on a text screen. */
final class ScrollState {
    int value;

    /**
     * Kept with plain remember, unlike Compose's rememberScrollState, which uses rememberSaveable
     * so the position survives recreation.
     */
    static ScrollState remember(Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.Empty) {
            slot = new ScrollState();
            composer.updateRememberedValue(slot);
        }
        return (ScrollState) slot;
    }
}

/** windowInsetsPadding, border and a callback modifier. */
final class ModifierExtensions {
    static Modifier insetsPadding(Modifier modifier, Object insets) {
        return Modifier.with(modifier, "windowInsetsPadding", insets);
    }

    static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return Modifier.with(modifier, "border", width, color, shape);
    }

    static Modifier withCallback(Modifier modifier, Function1 callback) {
        return Modifier.with(modifier, "onGloballyPositioned", callback);
    }
}

final class InsetsModifiers {
    static Modifier windowInsetsPadding(Modifier modifier, Object insets) {
        return Modifier.with(modifier, "windowInsetsPadding", insets);
    }
}

/** semantics, under each file's name. */
final class SemanticsModifiers {
    static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 block) {
        return Modifier.semantics(modifier, mergeDescendants, block);
    }

    static Modifier replaceSemantics(Modifier modifier, Function1 block) {
        return Modifier.semantics(modifier, false, block);
    }
}

final class SemanticsKt {
    static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 block) {
        return Modifier.semantics(modifier, mergeDescendants, block);
    }
}

/** clip. */
final class Clipping {
    static Modifier clip(Modifier modifier, Shape shape) {
        return Modifier.with(modifier, "clip", shape);
    }
}

/** Spacer. */
final class Spacers {
    static void spacer(Composer composer, Modifier modifier) {
        Widgets.layout(modifier, Widgets.LEAF, (Function2) null, composer);
    }
}

/** Switch. */
final class Switches {
    static void toggle(boolean checked, Function1 onCheckedChange, Function2 thumbContent, boolean enabled,
            Object colors, Composer composer, int changed) {
        // Thumb content and colours are dropped, unlike Compose's Switch, which draws the thumb
        // content inside the thumb.
        Widgets.toggle(checked, onCheckedChange, null, enabled, composer);
    }
}

/** CompositionLocalProvider(values, content). */
final class FlowUtils {
    /** changedToDown of an indirect pointer's change. */
    static boolean changedToDown(IndirectChange change) {
        return !change.consumed && !change.previousPressed && change.pressed;
    }

    static void provideValues(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        Effects.provide(values, content, composer, changed);
    }
}

/** FontWeight's constants, under each file's name. */
final class FontWeights {
    static final FontWeight titleWeight = FontWeight.SemiBold;
    static final FontWeight emphasisWeight = FontWeight.SemiBold;
    static final FontWeight emphasis = FontWeight.SemiBold;
    static final FontWeight bold = FontWeight.Bold;
    static final FontWeight medium = FontWeight.Medium;
}

/** ComposeUiNode.Constructor. */
final class LayoutNodes {
    static final IndexedAction factory = new IndexedAction(0);
}

/** AlertDialog(text, onDismiss, modifier, confirm, dismiss, ...): shown in place while composed. */
final class Dialogs {
    static void alertDialog(Function2 text, Function0 onDismiss, Modifier modifier, Object... rest) {
        Composer composer = null;
        java.util.ArrayList<Function2> parts = new java.util.ArrayList<>();
        for (Object arg : rest) {
            if (arg instanceof Composer) {
                composer = (Composer) arg;
                break;
            }
            if (arg instanceof Function2) {
                parts.add((Function2) arg);
            }
        }
        parts.add(0, text);
        ComposeView.popupBackHandler(onDismiss, composer);
        Widgets.dialog(modifier, (c, changed) -> {
            for (Function2 part : parts) {
                part.invoke(c, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, composer);
    }
}
