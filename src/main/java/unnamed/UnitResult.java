package unnamed;

import kotlin.Unit;

/**
 * The Unit value under the name the account form returns it by.
 */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
