/*
 * Names one scheme colour by the ColorScheme field it reads, looked up by ColorScheme.fromToken.
 */
package unnamed;

/** Stand-in for Jetpack Compose material3's ColorSchemeKeyTokens: which colour of the scheme. */
public final class ColorToken {
    public static final ColorToken Primary = new ColorToken("primary");
    public static final ColorToken OnPrimary = new ColorToken("onPrimary");
    public static final ColorToken PrimaryContainer = new ColorToken("primaryContainer");
    public static final ColorToken OnPrimaryContainer = new ColorToken("onPrimaryContainer");
    public static final ColorToken InversePrimary = new ColorToken("inversePrimary");
    public static final ColorToken Secondary = new ColorToken("secondary");
    public static final ColorToken OnSecondary = new ColorToken("onSecondary");
    public static final ColorToken SecondaryContainer = new ColorToken("secondaryContainer");
    public static final ColorToken OnSecondaryContainer = new ColorToken("onSecondaryContainer");
    public static final ColorToken Tertiary = new ColorToken("tertiary");
    public static final ColorToken OnTertiary = new ColorToken("onTertiary");
    public static final ColorToken TertiaryContainer = new ColorToken("tertiaryContainer");
    public static final ColorToken OnTertiaryContainer = new ColorToken("onTertiaryContainer");
    public static final ColorToken Background = new ColorToken("background");
    public static final ColorToken OnBackground = new ColorToken("onBackground");
    public static final ColorToken Surface = new ColorToken("surface");
    public static final ColorToken OnSurface = new ColorToken("onSurface");
    public static final ColorToken SurfaceVariant = new ColorToken("surfaceVariant");
    public static final ColorToken OnSurfaceVariant = new ColorToken("onSurfaceVariant");
    public static final ColorToken SurfaceTint = new ColorToken("surfaceTint");
    public static final ColorToken InverseSurface = new ColorToken("inverseSurface");
    public static final ColorToken InverseOnSurface = new ColorToken("inverseOnSurface");
    public static final ColorToken Error = new ColorToken("error");
    public static final ColorToken OnError = new ColorToken("onError");
    public static final ColorToken ErrorContainer = new ColorToken("errorContainer");
    public static final ColorToken OnErrorContainer = new ColorToken("onErrorContainer");
    public static final ColorToken Outline = new ColorToken("outline");
    public static final ColorToken OutlineVariant = new ColorToken("outlineVariant");
    public static final ColorToken Scrim = new ColorToken("scrim");
    public static final ColorToken SurfaceBright = new ColorToken("surfaceBright");
    public static final ColorToken SurfaceContainer = new ColorToken("surfaceContainer");
    public static final ColorToken SurfaceContainerHigh = new ColorToken("surfaceContainerHigh");
    public static final ColorToken SurfaceContainerHighest = new ColorToken("surfaceContainerHighest");
    public static final ColorToken SurfaceContainerLow = new ColorToken("surfaceContainerLow");
    public static final ColorToken SurfaceContainerLowest = new ColorToken("surfaceContainerLowest");
    public static final ColorToken SurfaceDim = new ColorToken("surfaceDim");

    public final String field;

    /**
     * Unlike the library's enum, any name can be made here, including aliases such as "accent" or
     * letters such as "a"; only names of long fields resolve.
     */
    public ColorToken(String field) {
        this.field = field;
    }
}
