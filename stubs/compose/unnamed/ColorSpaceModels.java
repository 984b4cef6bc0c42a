package unnamed;

/*
 * Stand-in for Compose ui graphics' colour spaces as the RGB-to-RGB connector uses them: an RGB
 * model (white point, RGB-to-XYZ matrix and its inverse, transfer functions), white points as
 * xy chromaticities, the standard illuminants, the chromatic adaptation methods and the 3x3
 * matrix arithmetic (column-major, element [row + 3 * column]).
 */

/** Connector: converts colours from a source colour space to a destination one. */
abstract class WhitePointBase {
    final RgbColorModel transformSpace;
    final RgbColorModel source;
    final RgbColorModel destination;
    final float[] transform;

    WhitePointBase(RgbColorModel transformSpace, RgbColorModel source, RgbColorModel destination, float[] transform) {
        this.transformSpace = transformSpace;
        this.source = source;
        this.destination = destination;
        this.transform = transform;
    }

    abstract long transform(long color);
}

/** A transfer function between encoded and linear component values. */
interface TransferFunction {
    double apply(double value);
}

/** Rgb: an RGB colour space. */
final class RgbColorModel {
    final WhitePointValue whitePoint;
    final float[] toXyz;
    final float[] fromXyz;
    final TransferFunction toLinear;
    final TransferFunction fromLinear;

    RgbColorModel(WhitePointValue whitePoint, float[] toXyz, TransferFunction toLinear, TransferFunction fromLinear) {
        this.whitePoint = whitePoint;
        this.toXyz = toXyz;
        this.fromXyz = ColorMatrixMath.invert(toXyz);
        this.toLinear = toLinear;
        this.fromLinear = fromLinear;
    }
}

/** WhitePoint: a white point's chromaticity. */
final class WhitePointValue {
    final float x;
    final float y;

    WhitePointValue(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The white point in XYZ, with Y = 1. */
    float[] xyz() {
        return new float[] {x / y, 1f, (1f - x - y) / y};
    }
}

final class StandardIlluminants {
    static final WhitePointValue d50 = new WhitePointValue(0.34567f, 0.3585f);
    static final WhitePointValue d65 = new WhitePointValue(0.31271f, 0.32902f);

    private StandardIlluminants() {
    }
}

/** Adaptation: a chromatic adaptation method, by its cone response matrix. */
final class AdaptationMethods {
    static final AdaptationMethods bradford = new AdaptationMethods(new float[] {
            0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});
    static final AdaptationMethods defaultMethod = bradford;

    final Object transform;

    private AdaptationMethods(float[] transform) {
        this.transform = transform;
    }
}

final class ColorMatrixMath {
    private ColorMatrixMath() {
    }

    static boolean sameWhitePoint(WhitePointValue a, WhitePointValue b) {
        return a == b || (Math.abs(a.x - b.x) < 1e-3f && Math.abs(a.y - b.y) < 1e-3f);
    }

    static float[] multiply(float[] lhs, float[] rhs) {
        float[] out = new float[9];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                out[row + 3 * col] = lhs[row] * rhs[3 * col] + lhs[row + 3] * rhs[3 * col + 1] + lhs[row + 6] * rhs[3 * col + 2];
            }
        }
        return out;
    }

    static float[] invert(float[] m) {
        float a = m[0], b = m[3], c = m[6];
        float d = m[1], e = m[4], f = m[7];
        float g = m[2], h = m[5], i = m[8];
        float A = e * i - f * h;
        float B = f * g - d * i;
        float C = d * h - e * g;
        float det = a * A + b * B + c * C;
        float[] out = new float[9];
        out[0] = A / det;
        out[1] = B / det;
        out[2] = C / det;
        out[3] = (c * h - b * i) / det;
        out[4] = (a * i - c * g) / det;
        out[5] = (b * g - a * h) / det;
        out[6] = (b * f - c * e) / det;
        out[7] = (c * d - a * f) / det;
        out[8] = (a * e - b * d) / det;
        return out;
    }

    /** The matrix adapting XYZ colours under the source white to the destination white. */
    static float[] adaptationMatrix(float[] method, float[] srcWhiteXyz, float[] dstWhiteXyz) {
        float[] src = multiplyVector(method, srcWhiteXyz);
        float[] dst = multiplyVector(method, dstWhiteXyz);
        float[] scale = {dst[0] / src[0], 0f, 0f, 0f, dst[1] / src[1], 0f, 0f, 0f, dst[2] / src[2]};
        return multiply(invert(method), multiply(scale, method));
    }

    private static float[] multiplyVector(float[] m, float[] v) {
        return new float[] {
                m[0] * v[0] + m[3] * v[1] + m[6] * v[2],
                m[1] * v[0] + m[4] * v[1] + m[7] * v[2],
                m[2] * v[0] + m[5] * v[1] + m[8] * v[2]};
    }
}
