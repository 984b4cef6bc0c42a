package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Comparison and collection helpers the code calls where its Kotlin used the standard library.
 */
public final class CommonUtils {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqualObjects(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compareInts(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** The elements of both, in order, in a new list. */
    public static <T> List<T> concat(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    /** True for a distance under half a pixel. */
    public static boolean isApproximatelyZero(float value) {
        return Math.abs(value) < 0.5f;
    }

    /** The flow seen read-only. */
    public static <T> StateFlow<T> readOnly(MutableStateFlow<T> flow) {
        return FlowKt.asStateFlow(flow);
    }

    /** The size of a collection, or 10 for any other iterable, as the capacity to allocate. */
    public static int sizeOf(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    // The Compose stand-in's members R8 merged here.

    /** rememberCoroutineScope's scope. */
    public static CoroutineScope createScope(Composer composer) {
        return Effects.createScope(composer);
    }

    /** rememberCompositionContext: the composition's coroutine context. */
    public static CoroutineContext rememberParentContext(Composer composer) {
        return composer.applyContext;
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        Effects.disposableEffect(new Object[] {key}, effect, composer);
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        Effects.sideEffect(effect, composer);
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        Effects.launchedEffect(key, block, composer);
    }

    public static void launchedEffectTwoKeys(Object first, Object second, Function2 block, Composer composer) {
        Effects.launchedEffect(new Object[] {first, second}, block, composer);
    }
}
