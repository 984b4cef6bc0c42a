package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * String building and hashing steps the code calls where its Kotlin built strings and hash codes
 * inline.
 */
public final class TextUtils2 {
    public static String concat(int value, String text) {
        return text + value;
    }

    public static String concat(String text, Object value) {
        return text + value;
    }

    public static String concat3(String first, Object second, String third) {
        return first + second + third;
    }

    public static String join(String text, Object value) {
        return text + value;
    }

    public static String wrap(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String wrapInt(String first, int value, String last) {
        return first + value + last;
    }

    public static String joinParts(String first, int second, String third, int fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static StringBuilder beginDescription(String first, float second, String third, float fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static void appendParts(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    /** One step of a data class hash: the hash so far plus the value's, times the factor. */
    public static int hashWith(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int combineFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int combineInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    // The Compose stand-in's members R8 merged here.

    /** The composite key hash outline: stored on a new node, or when it changed. */
    public static void updateKeyHash(int hash, Composer composer, Function2 setter, Composer same) {
        v5.t(hash, composer, setter, same);
    }

    /** The composite key hash outline, its arguments in this order. */
    public static void updateKeyHash(int hash, Composer composer, int same, Function2 setter) {
        v5.t(hash, composer, setter, composer);
    }
}
