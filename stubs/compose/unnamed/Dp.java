package unnamed;

/** Stand-in for Jetpack Compose's Dp (a value class, boxed here). */
public final class Dp {
    public final float value;
    public final float f;

    public Dp(float value) {
        this.value = value;
        this.f = value;
    }

    /** Whether two dp values are equal (Dp.equals on the unboxed values). */
    public static boolean equal(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Dp && Float.compare(((Dp) o).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
