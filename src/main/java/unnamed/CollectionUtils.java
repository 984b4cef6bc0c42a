package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

/**
 * Collection helpers the code calls where its Kotlin used the standard library.
 */
public final class CollectionUtils {
    /**
     * The elements joined by the separator; each bit set in defaults (1 the separator, 2 the
     * prefix, 4 the postfix, 32 the transform) takes that argument's default instead.
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        return CollectionHelpers.joinToString(items, separator, prefix, postfix, transform, defaults);
    }

    public static <T> T lastItem(List<? extends T> items) {
        return CollectionsKt.last(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }
}
