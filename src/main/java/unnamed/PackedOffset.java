package unnamed;

/**
 * An offset packed into one long: the high 32 bits are the first float and the low 32 bits are the
 * second.
 */
public final class PackedOffset {

    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    /** The packed value, under the name the scrolling files read it by. */
    public final long getPacked() {
        return this.packedValue;
    }

    /** Adds two packed offsets part by part. */
    public static long plus(long packedValue, long other) {
        return PixelVelocity.plus(packedValue, other);
    }

    /** Adds two packed integer offsets part by part (IntOffset.plus). */
    public static long add(long packedValue, long other) {
        return ((long) ((int) (packedValue >> 32) + (int) (other >> 32)) << 32)
                | (((int) packedValue + (int) other) & 0xFFFFFFFFL);
    }

	public static String formatOffset(long packed) {
        // This one bit pattern prints as unspecified instead of as two floats.
        if (packed != 9205357640488583168L) {
            return TextJoin.concat("(", Dp.format(Float.intBitsToFloat((int) (packed >> 32))), ", ",
                    Dp.format(Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL))), ")");
        }
        return "DpOffset.Unspecified";
    }

	@Override // java.lang.Object
	public final boolean equals(Object other) {
		// Compares raw bits, so 0.0 and -0.0 differ, and identical NaN bit patterns are equal.
		return (other instanceof PackedOffset) && this.packedValue == ((PackedOffset) other).packedValue;
	}
	@Override // java.lang.Object
	public final int hashCode() {
		return Long.hashCode(this.packedValue);
	}
	@Override // java.lang.Object
	public final String toString() {
		return formatOffset(this.packedValue);
	}


}
