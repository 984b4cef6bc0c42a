package unnamed;

/** Stand-in for Jetpack Compose material3's ShapeKeyTokens: which shape of the theme. */
public final class ShapeToken {
    public static final ShapeToken CornerExtraSmall = new ShapeToken(4F);
    public static final ShapeToken CornerSmall = new ShapeToken(8F);
    public static final ShapeToken CornerMedium = new ShapeToken(12F);
    public static final ShapeToken CornerLarge = new ShapeToken(16F);
    public static final ShapeToken CornerFull = new ShapeToken(50F);

    public final float radius;

    private ShapeToken(float radius) {
        this.radius = radius;
    }
}
