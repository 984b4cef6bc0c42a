package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Standard library steps the code calls where its Kotlin used them inline.
 */
public final class Support {
    /** A lateinit property was read before it was set; does not return. */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean same(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** The given sets as a list of sets (listOf(a, b)). */
    public static List union(Object[] sets) {
        return CollectionsKt.listOf(sets);
    }

    /** A list holding the one element (listOf(element)). */
    public static List asList(Object element) {
        return CollectionsKt.listOf(element);
    }
}
