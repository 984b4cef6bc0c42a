/*
 * Holds the baseline light colours under their names, their letters and the names other files use;
 * fromToken looks a colour up by field name through reflection, and contentFor maps a colour value
 * to its on-colour, first match winning.
 */
package unnamed;

/**
 * Stand-in for Jetpack Compose material3's ColorScheme: its colours (material3's baseline light
 * scheme) as fields under their names and under the letters R8 gave them in constructor order
 * (a = primary ... q = onSurface, s = onSurfaceVariant, w = error...); X and e0 are the caches
 * of default button and segmented-button colours.
 */
public final class ColorScheme {
    public long primary = 0xFF6750A4L << 32;
    public long onPrimary = 0xFFFFFFFFL << 32;
    public long primaryContainer = 0xFFEADDFFL << 32;
    public long onPrimaryContainer = 0xFF21005DL << 32;
    public long inversePrimary = 0xFFD0BCFFL << 32;
    public long secondary = 0xFF625B71L << 32;
    public long onSecondary = 0xFFFFFFFFL << 32;
    public long secondaryContainer = 0xFFE8DEF8L << 32;
    public long onSecondaryContainer = 0xFF1D192BL << 32;
    public long tertiary = 0xFF7D5260L << 32;
    public long onTertiary = 0xFFFFFFFFL << 32;
    public long tertiaryContainer = 0xFFFFD8E4L << 32;
    public long onTertiaryContainer = 0xFF31111DL << 32;
    public long background = 0xFFFEF7FFL << 32;
    public long onBackground = 0xFF1D1B20L << 32;
    public long surface = 0xFFFEF7FFL << 32;
    public long onSurface = 0xFF1D1B20L << 32;
    public long surfaceVariant = 0xFFE7E0ECL << 32;
    public long onSurfaceVariant = 0xFF49454FL << 32;
    public long surfaceTint = 0xFF6750A4L << 32;
    public long inverseSurface = 0xFF322F35L << 32;
    public long inverseOnSurface = 0xFFF5EFF7L << 32;
    public long error = 0xFFB3261EL << 32;
    public long onError = 0xFFFFFFFFL << 32;
    public long errorContainer = 0xFFF9DEDCL << 32;
    public long onErrorContainer = 0xFF410E0BL << 32;
    public long outline = 0xFF79747EL << 32;
    public long outlineVariant = 0xFFCAC4D0L << 32;
    public long scrim = 0xFF000000L << 32;
    public long surfaceBright = 0xFFFEF7FFL << 32;
    public long surfaceContainer = 0xFFF3EDF7L << 32;
    public long surfaceContainerHigh = 0xFFECE6F0L << 32;
    public long surfaceContainerHighest = 0xFFE6E0E9L << 32;
    public long surfaceContainerLow = 0xFFF7F2FAL << 32;
    public long surfaceContainerLowest = 0xFFFFFFFFL << 32;
    public long surfaceDim = 0xFFDED8E1L << 32;
    /**
     * These aliases are copies taken when the object is built, so assigning primary or another
     * named field afterwards leaves a, accent, accentColor and the rest unchanged.
     */
    public long a = primary;
    public long b = onPrimary;
    public long c = primaryContainer;
    public long d = onPrimaryContainer;
    public long e = inversePrimary;
    public long f = secondary;
    public long g = onSecondary;
    public long h = secondaryContainer;
    public long i = onSecondaryContainer;
    public long j = tertiary;
    public long k = onTertiary;
    public long l = tertiaryContainer;
    public long m = onTertiaryContainer;
    public long n = background;
    public long o = onBackground;
    public long p = surface;
    public long q = onSurface;
    public long r = surfaceVariant;
    public long s = onSurfaceVariant;
    public long t = surfaceTint;
    public long u = inverseSurface;
    public long v = inverseOnSurface;
    public long w = error;
    public long x = onError;
    public long y = errorContainer;
    public long z = onErrorContainer;
    public long A = outline;
    public long B = outlineVariant;
    public long C = scrim;
    public long D = surfaceBright;
    public long E = surfaceContainer;
    public long F = surfaceContainerHigh;
    public long G = surfaceContainerHighest;
    public long H = surfaceContainerLow;
    public long I = surfaceContainerLowest;
    public long J = surfaceDim;
    // The names other files give some of these colours.
    public long accent = primary;
    public long text = onSurface;
    public long mutedText = onSurfaceVariant;
    public long muted = onSurfaceVariant;
    public long divider = outlineVariant;
    public long header = onSurface;
    public long accentColor = primary;
    public long onAccentColor = onPrimary;
    public long dialogColor = surfaceContainerHigh;
    public long mainText = onSurface;
    public long dangerText = error;
    public long dangerColor = error;
    public long badgeBorder = surface;
    public long placeholderBackground = surfaceContainerHighest;
    public long placeholderColor = surfaceContainerHighest;
    public qo X;
    public vt1 e0;

    /** MaterialTheme.colorScheme: the scheme provided where the composer is. */
    public static ColorScheme current(Composer composer) {
        return (ColorScheme) composer.consume(CompositionLocals.LocalColorScheme);
    }

    /** contentColorFor: the on-colour of one of the scheme's colours, else Unspecified. */
    public long contentFor(long color) {
        long[][] pairs = {{primary, onPrimary}, {secondary, onSecondary}, {tertiary, onTertiary},
            {background, onBackground}, {error, onError}, {primaryContainer, onPrimaryContainer},
            {secondaryContainer, onSecondaryContainer}, {tertiaryContainer, onTertiaryContainer},
            {errorContainer, onErrorContainer}, {inverseSurface, inverseOnSurface}, {surface, onSurface},
            {surfaceVariant, onSurfaceVariant}, {surfaceContainer, onSurface}, {surfaceContainerHigh, onSurface},
            {surfaceContainerHighest, onSurface}, {surfaceContainerLow, onSurface}, {surfaceContainerLowest, onSurface}};
        for (long[] pair : pairs) {
            if (pair[0] == color) {
                return pair[1];
            }
        }
        return Color.Unspecified;
    }

    /** The colour a ColorSchemeKeyTokens value names. */
    public long fromToken(ColorToken token) {
        // Unlike the library's exhaustive lookup, an unknown name or a field that is not a long
        // (X, e0) ends in IllegalArgumentException here.
        try {
            return getClass().getField(token.field).getLong(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(token.field, e);
        }
    }
}
