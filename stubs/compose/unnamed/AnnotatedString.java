package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Jetpack Compose's AnnotatedString and its Builder: the text, and the ranges its
 * links (and styles) cover. The screen text shows the text, then each link as an item.
 */
public final class AnnotatedString {
    /** A range of the text and what it carries (a TextLink or a SpanStyle). */
    public static final class Range {
        public final int start;
        public final int end;
        public final Object item;

        Range(int start, int end, Object item) {
            this.start = start;
            this.end = end;
            this.item = item;
        }
    }

    public final String text;
    public final List<Range> ranges;

    public AnnotatedString(String text, List<Range> ranges) {
        this.text = text;
        this.ranges = ranges;
    }

    public AnnotatedString(String text) {
        this(text, new ArrayList<>());
    }

    @Override
    public String toString() {
        return text;
    }

    /** AnnotatedString.Builder: append text; push a link or style, append its text, pop it. */
    public static final class Builder {
        private final StringBuilder text = new StringBuilder();
        private final ArrayList<Object[]> open = new ArrayList<>();
        private final ArrayList<Range> ranges = new ArrayList<>();

        public void append(String s) {
            text.append(s);
        }

        public void append(char c) {
            text.append(c);
        }

        private int push(Object item) {
            open.add(new Object[] {text.length(), item});
            return open.size() - 1;
        }

        public int pushLink(TextLink link) {
            return push(link);
        }

        public int pushStyle(SpanStyle style) {
            return push(style);
        }

        public int push(SpanStyle style) {
            return push((Object) style);
        }

        /** Ends the innermost open link or style. */
        public void pop() {
            Object[] top = open.remove(open.size() - 1);
            ranges.add(new Range((Integer) top[0], text.length(), top[1]));
        }

        /** Ends the open ones down to the one pushed at index. */
        public void pop(int index) {
            while (open.size() > index) {
                pop();
            }
        }

        /** append, pushStyle, pop(index) and toAnnotatedString under their R8 names. */
        public void b(String s) {
            append(s);
        }

        public int e(SpanStyle style) {
            return pushStyle(style);
        }

        public void c(int index) {
            pop(index);
        }

        public AnnotatedString f() {
            return build();
        }

        public AnnotatedString build() {
            return new AnnotatedString(text.toString(), new ArrayList<>(ranges));
        }

        public AnnotatedString toStyledText() {
            return build();
        }
    }
}
