package unnamed;

import kotlin.text.StringsKt;

/**
 * Text helpers the code calls where its Kotlin used the standard library.
 */
public final class StringUtils {
    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
