package unnamed;

public abstract class ColorDefaults
{
	public static final kj0 defaultColors;

	static {
		// Reading this field makes Defaults initialize before defaultColors is assigned.
		IndicatorSetting indicator = Defaults.defaultIndicator;
		defaultColors = vz0.a;
	}
}
