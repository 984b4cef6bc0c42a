package unnamed;

import kotlin.Unit;

/**
 * The Unit value under the names some files read it by.
 */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit instance = Unit.INSTANCE;

    private UnitValue() {
    }
}
