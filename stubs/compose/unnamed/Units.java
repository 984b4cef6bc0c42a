package unnamed;

/**
 * Stand-in for Jetpack Compose's TextUnit (sp and em packed in a long: the unit's type in the
 * upper 32 bits, the float's bits in the lower).
 */
public final class Units {
    private Units() {
    }

    public static final long TYPE_SP = 0x100000000L;
    public static final long TYPE_EM = 0x200000000L;

    public static long pack(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long sp(float value) {
        return pack(TYPE_SP, value);
    }

    public static long em(float value) {
        return pack(TYPE_EM, value);
    }
}
