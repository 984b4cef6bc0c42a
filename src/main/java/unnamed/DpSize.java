/*
 * Immutable size packing two float bit patterns into one long: width in the upper 32 bits, height
 * in the lower 32.
 */
package unnamed;

public final class DpSize {
    public final long packedValue;

    public DpSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final float heightOf(long l) {
        return Float.intBitsToFloat((int) (l & 4294967295L));
    }

    /**
     * Example: width 4.0f (bits 0x40800000) and height 2.0f (bits 0x40000000) pack to
     * 0x4080000040000000; widthOf gives 4.0f and heightOf 2.0f. The int cast drops any sign
     * extension from the shift.
     */
    public static final float widthOf(long l) {
        return Float.intBitsToFloat((int) (l >> 32));
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof DpSize) {
            long other = ((DpSize) o).packedValue;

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
        long a = this.packedValue;

        // This one packed value prints as DpSize.Unspecified instead of as a width and a height.
        if (a != 9205357640488583168L) {
            return TextUtils2.wrap(Dp.format(widthOf(a)), " x ", Dp.format(heightOf(a)));
        } else {
            return "DpSize.Unspecified";
        }
    }
}
