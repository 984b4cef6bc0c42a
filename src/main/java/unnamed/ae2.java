/*
 * Holds Kotlin's Unit under the field name a.
 */
package unnamed;

import kotlin.Unit;

public final class ae2 {
    /**
     * The Unit value.
     */
    public static final Unit a = Unit.INSTANCE;

    private ae2() {
    }
}
