/*
 * Converts packed colours from one RGB model to another with one precomputed 3x3 matrix. The
 * constructor builds that matrix from both models' XYZ matrices, first adapting any white point
 * other than d50, and transform linearises a colour, applies the matrix and re-encodes it for the
 * target, keeping alpha unchanged.
 */
package unnamed;

public final class WhitePointAdaptation extends WhitePointBase {
    public final RgbColorModel sourceSpace;
    public final RgbColorModel targetSpace;
    public final float[] adaptation;

    public WhitePointAdaptation(RgbColorModel source, RgbColorModel target) {
        super(target, source, target, null);
        this.sourceSpace = source;
        this.targetSpace = target;
        float[] adaptationMethod = (float[]) AdaptationMethods.defaultMethod.transform;
        WhitePointValue sourceWhite = source.whitePoint;
        float[] sourceToXyz = source.toXyz;
        WhitePointValue targetWhite = target.whitePoint;
        float[] targetFromXyz = target.fromXyz;
        float[] matrix;
        // Matching white points need no adaptation, so the matrix is just the target's fromXyz
        // times the source's toXyz.
        if (ColorMatrixMath.sameWhitePoint(sourceWhite, targetWhite)) {
            matrix = ColorMatrixMath.multiply(targetFromXyz, sourceToXyz);
        } else {
            float[] sourceWhiteXyz = sourceWhite.xyz();
            float[] targetWhiteXyz = targetWhite.xyz();
            WhitePointValue reference = StandardIlluminants.d50;
            if (!ColorMatrixMath.sameWhitePoint(sourceWhite, reference)) {
                // A source whose white is not d50 gets an adaptation matrix prepended, mapping its
                // white to the fixed destination white array.
                sourceToXyz = ColorMatrixMath.multiply(ColorMatrixMath.adaptationMatrix(adaptationMethod, sourceWhiteXyz, new float[]{0.964212f, 1.0f, 0.825188f}), sourceToXyz);
            }
            if (!ColorMatrixMath.sameWhitePoint(targetWhite, reference)) {
                // The target side adapts its own toXyz the same way and inverts the product to get
                // the path back from XYZ.
                targetFromXyz = ColorMatrixMath.invert(ColorMatrixMath.multiply(ColorMatrixMath.adaptationMatrix(adaptationMethod, targetWhiteXyz, new float[]{0.964212f, 1.0f, 0.825188f}), target.toXyz));
            }
            matrix = ColorMatrixMath.multiply(targetFromXyz, sourceToXyz);
        }
        this.adaptation = matrix;
    }

    @Override // unnamed.WhitePointBase
    public final long transform(long color) {
        float red = Color.red(color);
        float green = Color.green(color);
        float blue = Color.blue(color);
        float alpha = Color.alpha(color);
        float linearRed = (float) this.sourceSpace.toLinear.apply(red);
        float linearGreen = (float) this.sourceSpace.toLinear.apply(green);
        float linearBlue = (float) this.sourceSpace.toLinear.apply(blue);
        float[] matrix = this.adaptation;
        // The matrix is stored column by column, so output channel i takes matrix[i], matrix[i+3]
        // and matrix[i+6] times red, green and blue. x, y and z hold the target's linear channels.
        float x = (matrix[3] * linearGreen) + (matrix[0] * linearRed) + (matrix[6] * linearBlue);
        float y = (matrix[4] * linearGreen) + (matrix[1] * linearRed) + (matrix[7] * linearBlue);
        float z = (linearRed * matrix[2]) + (linearGreen * matrix[5]) + (linearBlue * matrix[8]);
        RgbColorModel target = this.targetSpace;
        return ColorValue.pack((float) target.fromLinear.apply(x), (float) target.fromLinear.apply(y), (float) target.fromLinear.apply(z), alpha, target);
    }
}
