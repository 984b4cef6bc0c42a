package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/*
 * Stand-in for Jetpack Compose ui, foundation and material3 internals the code's merged lambdas
 * reach into, under the names the files gave them: geometry, pointer input, scrolling, the
 * bottom sheet's anchors, modifier materialization, and the contents restart lambdas replay.
 */

/** A composable member as a bound reference calls it: its changed flags, then the composer. */
interface ComposableBody {
    void content(int changed, Composer composer);
}

/** Rect: a rectangle in pixels. */
final class Bounds {
    final float left;
    final float top;
    final float right;
    final float bottom;

    Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    boolean overlaps(Bounds other) {
        return right > other.left && other.right > left && bottom > other.top && other.bottom > top;
    }

    /** The centre, as a packed Offset. */
    long center() {
        return PointerOffset.pack((left + right) / 2, (top + bottom) / 2);
    }

    boolean contains(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return x >= left && x < right && y >= top && y < bottom;
    }
}

/** TextInclusionStrategy: which rule decides whether a text box is inside a rectangle. */
final class RectMatcher {
    final int mode;

    RectMatcher(int mode) {
        this.mode = mode;
    }
}

/** Offset, boxed: x and y packed as floats in a long. */
final class PointerOffset {
    final long packed;

    PointerOffset(long packed) {
        this.packed = packed;
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}

/** PointerInputChange: consumed once a handler acts on it. */
final class PointerChange {
    boolean consumed;

    void consume() {
        consumed = true;
    }
}

/** A drag's handler: told each drag offset. */
interface DragHandler {
    void onDrag(long offset);
}

/** Where a drag last was. */
final class DragTracker {
    long lastOffset;
}

/** Scrollable's modifier node: its scrollBy action scrolls its state within its scope. */
final class ScrollableNode {
    final ScrollState state;
    final boolean vertical;
    private final CoroutineScope scope;

    ScrollableNode(ScrollState state, boolean vertical, CoroutineScope scope) {
        this.state = state;
        this.vertical = vertical;
        this.scope = scope;
    }

    CoroutineScope scope() {
        return scope;
    }
}

/** The coroutine of a scrollBy action: moves the node's scroll state by the offset along its axis. */
final class ScrollByTask implements Function2 {
    private final ScrollableNode node;
    private final float x;
    private final float y;

    ScrollByTask(ScrollableNode node, float x, float y, Object continuation) {
        this.node = node;
        this.x = x;
        this.y = y;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        node.state.value = Math.max(0, node.state.value + Math.round(node.vertical ? y : x));
        return Unit.INSTANCE;
    }
}

/** SheetValue. */
enum SheetPosition {
    Hidden, Expanded, PartiallyExpanded
}

/** DraggableAnchors: each position's offset. */
final class AnchorMap {
    final Map anchors;

    AnchorMap(Map anchors) {
        this.anchors = anchors;
    }
}

/** IntSize, boxed: width in the upper 32 bits, height in the lower. */
final class PackedSize {
    final long packed;

    PackedSize(long packed) {
        this.packed = packed;
    }
}

/** Constraints, boxed: here the maximum width in the upper 32 bits, the maximum height in the lower. */
final class LayoutLimits {
    final long value;

    LayoutLimits(long value) {
        this.value = value;
    }

    static float maxHeight(long value) {
        return (int) value;
    }
}

/** composed { }: an element made against the composer where it is set on a node. */
final class ComposedFlag extends Modifier {
    final kotlin.jvm.functions.Function3 factory;

    ComposedFlag(kotlin.jvm.functions.Function3 factory) {
        this.factory = factory;
    }
}

/** materializeModifier. */
final class FlagMaterializer {
    static Modifier materialize(Composer composer, Modifier modifier) {
        return Modifier.materialize(composer, modifier);
    }
}

/** size(). */
final class Sizing {
    static Modifier size(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }
}

/** The sp of a font size. */
final class Sizes {
    static long fontSize(int sp) {
        return Units.sp(sp);
    }
}

/** The image an Icon draws: an ImageVector here. */
abstract class IconImage {
}

/** An empty Box of the modifier's size. */
final class BlankBox {
    static void draw(Modifier modifier, Composer composer, int changed) {
        Widgets.layout(modifier, Widgets.BOX, (Function2) null, composer);
    }
}

/** Text, as the merged lambdas call it. */
final class TextRenderer {
    static void draw(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1,
            int defaults) {
        Widgets.text(text, modifier, composer);
    }
}

/** A text a composable reads back, keyed where it reads it. */
final class TextLabel {
    final String text;

    TextLabel(String text) {
        this.text = text;
    }
}

/** Strings (material3): a text resolved where it is shown. */
final class LabelSource {
    final String text;

    LabelSource(String text) {
        this.text = text;
    }
}

final class Labels {
    static String resolve(LabelSource source) {
        return source.text;
    }
}

/** A text with its modifier, shown by renderText. */
final class TextBlock {
    final String text;
    final Modifier modifier;

    TextBlock(String text, Modifier modifier) {
        this.text = text;
        this.modifier = modifier;
    }
}

/** Contents a restart lambda replays: draw(changed, composer) composes them again. */
interface PaddedContent {
    void draw(int changed, Composer composer);
}

interface IconContent {
    void draw(int changed, Composer composer);
}

interface RowContent {
    void draw(int changed, Composer composer);
}

interface SheetContent {
    void draw(int changed, Composer composer);
}
