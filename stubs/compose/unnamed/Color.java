package unnamed;

/**
 * Stand-in for Jetpack Compose's Color (a value class, boxed here) and its ColorKt helpers: an
 * sRGB colour packed in a long as Compose packs it (ARGB in the upper 32 bits).
 */
public final class Color {
    public static final long Transparent = 0L;
    public static final long Unspecified = 0x10L;
    /** The class's stability marker. */
    public static final int stableMarker = 0;

    public final long value;
    public final long a;

    public Color(long value) {
        this.value = value;
        this.a = value;
    }

    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }

    public static float alpha(long color) {
        return ((color >>> 56) & 0xFF) / 255f;
    }

    public static float red(long color) {
        return ((color >>> 48) & 0xFF) / 255f;
    }

    public static float green(long color) {
        return ((color >>> 40) & 0xFF) / 255f;
    }

    public static float blue(long color) {
        return ((color >>> 32) & 0xFF) / 255f;
    }

    /** copy(alpha = ...). */
    public static long withAlpha(long color, float alpha) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (color & 0x00FFFFFFFFFFFFFFL) | (a << 56);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color && ((Color) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
