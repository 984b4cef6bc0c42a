/*
 * Brush that paints one solid colour stored as a packed long, applying an extra opacity on top of
 * the colour's own alpha.
 */
package unnamed;

public final class SolidColorBrush extends BrushBase {
    public final long color;

    public SolidColorBrush(long color) {
        this.color = color;
    }

    /**
     * Paint alpha is reset to 1 so that opacity lives only in the colour. With a colour alpha of
     * 0.5 and alpha 0.4, the paint gets alpha 0.2; an alpha of exactly 1.0 passes the colour
     * through untouched. Any existing shader is removed so the solid colour shows.
     */
    @Override
    public final void applyTo(float alpha, long unused, PaintHandle paint) {
        paint.setAlpha(1.0F);
        long value = this.color;
        paint.setColor(alpha != 1.0F ? ColorValue.withAlpha(value, ColorValue.alphaOf(value) * alpha) : value);
        if (paint.shader != null) {
            paint.setShader(null);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SolidColorBrush)) {
            return false;
        }

        long other = ((SolidColorBrush) o).color;
        int marker = ColorValue.marker;
        if (!CopyPasswordResult.longEquals(this.color, other)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int marker = ColorValue.marker;
        return Long.hashCode(color);
    }

    @Override
    public final String toString() {
        return TextUtils2.wrap("SolidColor(value=", ColorValue.describe(color), ")");
    }
}
