/*
 * Holds the default StyleToken exposed as defaultIndicator.
 */
package unnamed;

public abstract class Defaults {
    public static final StyleToken defaultIndicator = StyleToken.DEFAULT;

    static {
        int marker = UnitValues.marker;
    }
}
