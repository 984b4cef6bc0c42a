/*
 * Wraps a 2D velocity in pixels per second, packed into a long. Static methods do arithmetic on
 * the raw long, so callers can combine values without allocating wrappers. Every operation unpacks
 * both components, works on each axis separately and repacks the result. Equality and hashing use
 * the raw bits, so +0.0 and -0.0 differ, while two NaNs with identical bits are equal.
 */
package unnamed;

/** Velocity packed as two floats: x in the high 32 bits, y in the low 32 bits. */
public final class PixelVelocity {
    public final long packedValue;

    public PixelVelocity(long packedValue) {
        this.packedValue = packedValue;
    }

    // A set bit in mask keeps the packed component instead of the given one.
    public static long copy(long packedValue, float x, float y, int mask) {
        // Example: mask 1 keeps the packed x and takes the given y. Mask 3 returns both packed
        // components. Mask 0 uses both given values.
        float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int) (packedValue >> 32)) : x;
        float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int) (packedValue & 0xffffffffL)) : y;
        // y must be masked to 32 bits before the OR. A negative y such as -1.0f (bits 0xBF800000)
        // would otherwise sign-extend and overwrite every x bit with ones.
        return (long) Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 0xffffffffL;
    }

    /** copy, as a settling fling keeps one axis. */
    public static long withAxis(long packedValue, float x, float y, int mask) {
        return copy(packedValue, x, y, mask);
    }

    public static final float getX(long packedValue) {
        // Shifting right 32 and casting to int keeps only the upper half, where x is stored.
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public static final float getY(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue & 0xffffffffL));
    }

    public static final long minus(long packedValue, long other) {
        float x = Float.intBitsToFloat((int) (packedValue >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        float y = Float.intBitsToFloat((int) (packedValue & 0xffffffffL)) - Float.intBitsToFloat((int) (other & 0xffffffffL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final long plus(long packedValue, long other) {
        float firstX = Float.intBitsToFloat((int) (packedValue >> 32));
        float x = Float.intBitsToFloat((int) (other >> 32)) + firstX;
        float firstY = Float.intBitsToFloat((int) (packedValue & 0xffffffffL));
        float y = Float.intBitsToFloat((int) (other & 0xffffffffL)) + firstY;
        long xBits = Float.floatToRawIntBits(x);
        // The same packing as the other methods, with the OR operands written in the opposite
        // order; the bits are identical.
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    public static final long times(long packedValue, float factor) {
        float x = Float.intBitsToFloat((int) (packedValue >> 32)) * factor;
        float y = Float.intBitsToFloat((int) (packedValue & 0xffffffffL)) * factor;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static String format(long packedValue) {
        // Formats both components in pixels per second, for example "(1.5, -2.0) px/sec".
        return "(" + getX(packedValue) + ", " + getY(packedValue) + ") px/sec";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PixelVelocity) {
            long other = ((PixelVelocity) obj).packedValue;
            if (this.packedValue == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
