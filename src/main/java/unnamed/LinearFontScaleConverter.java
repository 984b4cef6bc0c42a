/*
 * Converts between scaled and unscaled sizes with a single linear factor: a divides by fontScale
 * and b multiplies. With fontScale 1.5, a(21) = 14 and b(14) = 21.
 */
package unnamed;

public final class LinearFontScaleConverter implements xe0 {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override // unnamed.xe0
    public final float a(float f) {
        return f / this.fontScale;
    }

    @Override // unnamed.xe0
    public final float b(float f) {
        return this.fontScale * f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches
        // Float.hashCode.
        return (obj instanceof LinearFontScaleConverter) && Float.compare(this.fontScale, ((LinearFontScaleConverter) obj).fontScale) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    public final String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.fontScale + ")";
    }
}
