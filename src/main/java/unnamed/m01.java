/*
 * Wraps one regex match over an input text and gives its range and the next match.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class m01 {
    public final CharSequence b;
    public final Matcher a;
    public java.util.List c;

    public m01(Matcher a, CharSequence b) {
        this.a = a;
        this.b = b;
    }

    public final kotlin.ranges.IntRange a() {
        Matcher matcher = this.a;
        // until builds an end-exclusive range, the same convention as Matcher.end().
        return kotlin.ranges.RangesKt.until(matcher.start(), matcher.end());
    }

    public final m01 b() {
        Matcher matcher = this.a;
        // After an empty match the search starts one character later, so the same empty match is
        // not found again. A start beyond the input's length means there is no next match.
        int end = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        CharSequence input = this.b;
        if (end > input.length()) {
            return null;
        }
        Pattern pattern = matcher.pattern();
        Matcher region = pattern.matcher(input);
        if (region.find(end)) {
            return new m01(region, input);
        }
        return null;
    }
}
