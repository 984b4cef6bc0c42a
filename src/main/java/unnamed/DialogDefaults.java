/*
 * Gathers fixed dialog styling values: shape and content colour from the theme tokens, a five-line
 * limit, spacing, icon, border and elevation sizes, two text sizes built from 14 and 20, and a
 * tint value packed with alpha 0.1.
 */
package unnamed;

public abstract class DialogDefaults {
    public static final ShapeSpec shape = ThemeTokens.defaultShape;
    public static final int maxLines = 5;
    public static final float topPadding = 12;
    public static final float iconSpacing = 8;
    public static final float iconSize = 24;
    public static final float borderWidth = 1;
    public static final float elevation = 8;
    public static final long titleSize = RangeSliderKt.toLongSizeInt(14);
    public static final ColorTokens contentColor = ColorTokens.standard;
    public static final long bodySize = RangeSliderKt.toLongSizeInt(20);
    public static final long tintAlpha = RangeSliderKt.pack(4294967296L, 0.1f);
}
