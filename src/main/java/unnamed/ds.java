package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Collection helpers, and Compose members R8 merged with them.
 */
public final class ds {
    private ds() {
    }

    /**
     * The size of a collection, or 10 for any other iterable, as the capacity to allocate.
     */
    public static int z(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    /**
     * Null-safe equality.
     */
    public static boolean u(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static <T> List<T> T(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> S(T element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * A list to fill, then hand to x, which turns it into the finished read-only list.
     */
    public static <T> List<T> D() {
        return CollectionsKt.createListBuilder();
    }

    public static <T> List<T> x(List<T> builder) {
        return CollectionsKt.build(builder);
    }

    /**
     * Thrown when an index counted past Integer.MAX_VALUE.
     */
    public static void a0() {
        CollectionsKt.throwIndexOverflow();
    }

    // The Compose stand-in's members R8 merged here: Button, OutlinedButton, LaunchedEffect, and the
    // segmented button's colour tokens and alphas.

    static final ColorToken D = new ColorToken("secondaryContainer");
    static final ColorToken E = new ColorToken("onSecondaryContainer");
    static final ColorToken B = new ColorToken("outline");
    static final ColorToken G = new ColorToken("onSurface");
    static final ColorToken x = new ColorToken("onSurface");
    static final float y = 0.38F;
    static final float z = 0.12F;

    /** Button(onClick, modifier, enabled, shape, colors, elevation, content). */
    public static void t(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors,
            Object elevation, Function3 content, Composer composer, int changed, int defaults) {
        Widgets.button(onClick, modifier, enabled, content, composer);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    public static void a(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors,
            Object elevation, Object border, Object contentPadding, Function3 content, Composer composer, int changed,
            int defaults) {
        Widgets.button(onClick, modifier, enabled, content, composer);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content). */
    public static void l(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors,
            Object border, Object contentPadding, Function3 content, Composer composer, int changed) {
        Widgets.button(onClick, modifier, enabled, content, composer);
    }

    /** LaunchedEffect(key, block). */
    public static void h(Function2 block, Composer composer, Object key) {
        Effects.launchedEffect(key, block, composer);
    }

    /** rememberCoroutineScope's scope (the caller remembers it). */
    public static kotlinx.coroutines.CoroutineScope C(Composer composer) {
        return Effects.createScope(composer);
    }

    /** DisposableEffect(key, effect). */
    public static void b(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        Effects.disposableEffect(new Object[] {key}, effect, composer);
    }

    /** currentCompositeKeyHash. */

    public static int J(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    /** tween(durationMillis, easing), its delay left at 0 (mask bit 1). */
    public static FadeSpec f0(int durationMillis, AnimationEasing easing, int mask) {
        return new FadeSpec(durationMillis, easing);
    }
}
