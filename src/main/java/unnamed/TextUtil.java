package unnamed;

import kotlin.text.StringsKt;

/**
 * Text helpers the code calls where its Kotlin used the standard library.
 */
public final class TextUtil {
    /** The text without leading and trailing whitespace. */
    public static CharSequence trimmed(CharSequence text) {
        return StringsKt.trim(text);
    }
}
