package unnamed;

import kotlin.text.StringsKt;

/**
 * Text helpers the code calls where its Kotlin used the standard library.
 */
public final class TextOps {
    /** At most the first count characters. */
    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static CharSequence take(int count, CharSequence text) {
        return StringsKt.take(text, count);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /**
     * Where other first occurs from start on, or -1; bit 2 of defaults starts at 0, bit 4 matches
     * case.
     */
    public static int indexOf(CharSequence text, String other, int start, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, other, (defaults & 2) != 0 ? 0 : start, (defaults & 4) == 0 && ignoreCase);
    }
}
