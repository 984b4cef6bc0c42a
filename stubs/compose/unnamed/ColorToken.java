package unnamed;

/** Stand-in for Jetpack Compose material3's ColorSchemeKeyTokens: which colour of the scheme. */
public final class ColorToken {
    public final String field;

    public ColorToken(String field) {
        this.field = field;
    }
}
