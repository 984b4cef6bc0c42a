package unnamed;

import java.util.Locale;

/** The initials an avatar shows for a name: the first letter of its first two words, upper-cased. */
public final class vx0 {
    private vx0() {
    }

    public static String a(String name) {
        StringBuilder initials = new StringBuilder();
        for (String word : name.trim().split("[\\s@._-]+")) {
            if (!word.isEmpty() && initials.length() < 2) {
                initials.appendCodePoint(word.codePointAt(0));
            }
        }
        return initials.length() == 0 ? "?" : initials.toString().toUpperCase(Locale.ROOT);
    }
}
