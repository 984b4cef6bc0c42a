package unnamed;

/**
 * One step of a data class hash code, as the code calls it.
 */
public final class HashCodes {
    /** The hash so far plus the flag's, times the factor. */
    public static int mixBoolean(int hash, int factor, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * factor;
    }
}
