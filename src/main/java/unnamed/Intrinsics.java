package unnamed;

/**
 * Null-safe equality as the code calls it: kotlin.jvm.internal.Intrinsics.areEqual.
 */
public final class Intrinsics {
    public static boolean equalsNullable(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
