package unnamed;

import kotlin.text.StringsKt;

/**
 * Text helpers the code calls where its Kotlin used the standard library.
 */
public final class Strings {
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
