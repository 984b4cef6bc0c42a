package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/*
 * Stand-in for Compose ui's measuring protocol under R8's names, as a layout modifier node and a
 * subcomposition's measure policy call it: the measure scope (density, layout direction, layout()),
 * a measurable child, the measure result, constraints, a layout modifier node, the measure
 * policy base, and a subcomposition's state and result. The stand-in's
 * screen is not measured, so nothing calls these; constraints pack each bound in 16 bits
 * (min width, max width, min height, max height from the top), 0xFFFF meaning unbounded.
 */

/** MeasureScope. */
interface x01 {
    /** roundToPx of a Dp value. */
    int T(float dp);

    /** layout(width, height, alignmentLines, placementBlock). */
    w01 i0(int width, int height, Map alignmentLines, Function1 placementBlock);

    LayoutDirection getLayoutDirection();

    /** density. */
    float b();

    /** fontScale. */
    float m();

    /** isLookingAhead. */
    boolean t();
}

/** Measurable: measured under constraints, it answers its placeable. */
interface q01 {
    dh1 e(long constraints);
}

/** MeasureResult: the measured size, and the block that places the children. */
interface w01 {
    int getWidth();

    int getHeight();
}

/** LayoutModifierNode: measures its child under the constraints it is given. */
interface ur0 {
    w01 e(x01 scope, q01 measurable, long constraints);
}

/** ConstraintsKt. */
final class sw {
    static final int INFINITY = 0xFFFF;

    private sw() {
    }

    static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ((long) minWidth << 48) | ((long) maxWidth << 32) | ((long) minHeight << 16) | maxHeight;
    }

    static int minWidth(long constraints) {
        return (int) (constraints >>> 48) & 0xFFFF;
    }

    static int maxWidth(long constraints) {
        return (int) (constraints >>> 32) & 0xFFFF;
    }

    static int minHeight(long constraints) {
        return (int) (constraints >>> 16) & 0xFFFF;
    }

    static int maxHeight(long constraints) {
        return (int) constraints & 0xFFFF;
    }

    /** offset(horizontal, vertical): the bounds moved by those amounts, none below 0. */
    static long i(int horizontal, int vertical, long constraints) {
        return pack(Math.max(0, minWidth(constraints) + horizontal), add(maxWidth(constraints), horizontal),
                Math.max(0, minHeight(constraints) + vertical), add(maxHeight(constraints), vertical));
    }

    /** constrainWidth. */
    static int g(int width, long constraints) {
        return Math.max(minWidth(constraints), Math.min(maxWidth(constraints), width));
    }

    /** constrainHeight. */
    static int f(int height, long constraints) {
        return Math.max(minHeight(constraints), Math.min(maxHeight(constraints), height));
    }

    private static int add(int bound, int amount) {
        return bound == INFINITY ? INFINITY : Math.max(0, bound + amount);
    }
}

/**
 * The placement lambdas R8 merged into one class; 26 places a padded child inside its padding (at
 * the stand-in's density 1, a dp is a pixel).
 */
final class f implements Function1 {
    final int kind;
    final Object owner;
    final dh1 placeable;

    f(int kind, Object owner, dh1 placeable) {
        this.kind = kind;
        this.owner = owner;
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object placementScope) {
        if (kind == 26) {
            PaddingModifier padding = (PaddingModifier) owner;
            int x = Math.round(padding.paddingLeft);
            int y = Math.round(padding.paddingTop);
            placeable.placeAt(((long) x << 32) | (y & 0xFFFFFFFFL), 0f, null);
        }
        return Unit.INSTANCE;
    }
}

/** LayoutNode's measure policy base, named for the error its intrinsic measurements throw. */
abstract class MeasurePolicyBase {
    final String error;

    MeasurePolicyBase(String error) {
        this.error = error;
    }

    abstract w01 measure(x01 scope, java.util.List measurables, long constraints);
}

/** Constraints, boxed (as a subcomposition's content block takes them). */
final class rw {
    final long value;

    rw(long value) {
        this.value = value;
    }
}

/** The scope a subcomposition's content measures in: this pass's direction, density and font scale. */
final class LayoutScopeState {
    LayoutDirection layoutDirection = LayoutDirection.Ltr;
    float density = 1f;
    float fontScale = 1f;
}

/** LayoutNodeSubcompositionsState: its root node, its scopes, and how many slots a pass composed. */
final class SubcomposeState {
    final LayoutNode root;
    final LayoutScopeState scope = new LayoutScopeState();
    final Object lookaheadScope;
    int currentIndex;
    int lookaheadIndex;

    SubcomposeState(LayoutNode root, Object lookaheadScope) {
        this.root = root;
        this.lookaheadScope = lookaheadScope;
    }
}

/**
 * The result of a subcomposition's measure pass: the content's result, with how many slots the
 * pass used (kind 0 a lookahead pass, 1 a main pass), so the rest can be disposed of on placing.
 */
final class SubcomposeLayoutResult implements w01 {
    final w01 result;
    final SubcomposeState state;
    final int index;
    final int kind;

    SubcomposeLayoutResult(w01 result, SubcomposeState state, int index, w01 same, int kind) {
        this.result = result;
        this.state = state;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public int getWidth() {
        return result.getWidth();
    }

    @Override
    public int getHeight() {
        return result.getHeight();
    }
}
