package unnamed;

/**
 * Message helpers: an object's simple class name followed by a text, and one step of a hash.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /**
     * For example a Vault and " object has already been destroyed" give
     * "Vault object has already been destroyed".
     */
    public static String format(Object subject, String text) {
        return subject.getClass().getSimpleName().concat(text);
    }

    public static String concat(Object subject, String text) {
        return format(subject, text);
    }

    /**
     * Adds the flag's hash to the hash so far, then multiplies by the factor for the next field.
     */
    public static int hashBoolean(int hash, int factor, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * factor;
    }
}
