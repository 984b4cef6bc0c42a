package unnamed;

/** Stand-in for Jetpack Compose material3's TypographyKeyTokens: which text style of the theme. */
public final class TypeToken {
    public static final TypeToken BodyMedium = new TypeToken(14F);
    public static final TypeToken BodyLarge = new TypeToken(16F);
    public static final TypeToken LabelLarge = new TypeToken(14F);
    public static final TypeToken LabelMedium = new TypeToken(12F);
    public static final TypeToken TitleMedium = new TypeToken(16F);

    public final float size;

    private TypeToken(float size) {
        this.size = size;
    }
}
