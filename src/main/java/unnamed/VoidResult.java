package unnamed;

import kotlin.Unit;

/**
 * The Unit value under the names some files read it by.
 */
public final class VoidResult {
    public static final Unit VALUE = Unit.INSTANCE;
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
