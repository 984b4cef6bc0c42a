package unnamed;

/** The app's theme as the screens read it: its extended palette (KlavynColors). */
public final class AppTheme {
    private AppTheme() {
    }

    public static KlavynColors colors(Composer composer) {
        return ComposeThemeCache.current(composer);
    }
}
