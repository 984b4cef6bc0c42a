/*
 * Holds the default colors, read once at class load from vz0.a.
 */
package unnamed;

public abstract class ColorDefaults
{
	public static final MainDispatcherRef defaultColors;

	static {
		StyleToken indicator = Defaults.defaultIndicator;
		defaultColors = vz0.a;
	}
}
