package unnamed;

import kotlin.text.StringsKt;

/**
 * Text helpers the code calls where its Kotlin used the standard library.
 */
public final class l22 {
    /** The text without leading and trailing whitespace. */
    public static CharSequence u0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean n0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
