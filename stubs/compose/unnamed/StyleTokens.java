package unnamed;

/*
 * Stand-in for the material3 style token the defaults name their indicator setting by: one
 * shared default instance.
 */
final class StyleToken {
    static final StyleToken DEFAULT = new StyleToken();

    private StyleToken() {
    }
}
