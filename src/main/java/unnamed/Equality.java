package unnamed;

import java.util.Objects;

/** Kotlin's equality (a == b, null-safe) under the name the invite dialog and the import's coroutine call it by. */
public final class Equality {
    private Equality() {
    }

    public static boolean areSame(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
