/*
 * Holds one shared SpacingFactory, constructed with the argument 14.
 */
package unnamed;

public final class SpacingDefaults {
    public static final SpacingFactory DEFAULT = new SpacingFactory(14);
}
