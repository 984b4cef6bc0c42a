package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Collection helpers the code calls where its Kotlin used the standard library.
 */
public final class CollectionHelpers {
    /** The size of a collection, or 10 for any other iterable, as the capacity to allocate. */
    public static int sizeOrDefault(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Thrown when an index counted past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** A list to fill, then hand to buildList, which turns it into the finished read-only list. */
    public static <T> List<T> newListBuilder() {
        return CollectionsKt.createListBuilder();
    }

    public static <T> List<T> buildList(List<T> builder) {
        return CollectionsKt.build(builder);
    }

    /**
     * The elements joined by the separator; each bit set in defaults (1 the separator, 2 the
     * prefix, 4 the postfix, 32 the transform) takes that argument's default instead.
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix, -1, "...",
                (defaults & 32) != 0 ? null : transform);
    }

    // The Compose stand-in's members R8 merged here.

    /** rememberCoroutineScope's scope. */
    public static CoroutineScope rememberScope(Composer composer) {
        return Effects.createScope(composer);
    }
}
