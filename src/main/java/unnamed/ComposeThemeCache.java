package unnamed;

/**
 * The app's palette beside the colour scheme: the CompositionLocal that carries the KlavynColors
 * the screens read, and current, which reads it. Until a theme provides one, the palette is made
 * from the default colour scheme's colours.
 */
public final class ComposeThemeCache {
    private ComposeThemeCache() {
    }

    public static final CompositionLocal palette = new CompositionLocal(() -> {
        ColorScheme scheme = new ColorScheme();
        return new KlavynColors(scheme.surfaceContainerLow, scheme.outlineVariant, scheme.surfaceContainerHighest,
                scheme.onSurfaceVariant, scheme.surfaceContainerHighest, scheme.primary, scheme.tertiary,
                scheme.primaryContainer, scheme.tertiary, scheme.tertiaryContainer, scheme.primaryContainer,
                scheme.secondaryContainer, scheme.outline);
    });

    public static KlavynColors current(Composer composer) {
        return (KlavynColors) composer.consume(palette);
    }
}
