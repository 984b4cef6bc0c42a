package unnamed;

/** The app's palette (ComposeThemeCache) under the name the secret screens read it by: their cards' colours. */
final class CardStyles {
    private CardStyles() {
    }

    static KlavynColors shape(Composer composer) {
        return ComposeThemeCache.current(composer);
    }

    static KlavynColors current(Composer composer) {
        return ComposeThemeCache.current(composer);
    }
}
