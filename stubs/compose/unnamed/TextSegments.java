package unnamed;

import android.graphics.RectF;
import android.text.Layout;
import android.text.SegmentFinder;
import android.text.TextPaint;

import java.util.Locale;

/*
 * Stand-in for Compose ui text's platform layout as the API-level forwarders read it: the
 * platform Layout and its paint, its word boundaries, and the word segment finder a range query
 * runs over (the platform's word finder over the layout's text).
 */
final class TextLayout {
    final Layout layout;
    final TextPaint textPaint;
    private WordBoundaries wordBoundaries;

    TextLayout(Layout layout, TextPaint textPaint) {
        this.layout = layout;
        this.textPaint = textPaint;
    }

    WordBoundaries getWordBoundaries() {
        if (wordBoundaries == null) {
            wordBoundaries = new WordBoundaries(layout.getText(), Locale.getDefault());
        }
        return wordBoundaries;
    }
}

/** WordIterator: the words of a text, in a locale. */
final class WordBoundaries {
    final CharSequence text;
    final Locale locale;

    WordBoundaries(CharSequence text, Locale locale) {
        this.text = text;
        this.locale = locale;
    }
}

/** Whether a segment's bounds count as inside the queried area. */
interface SegmentInclusionTest {
    boolean isIncluded(RectF segmentBounds, RectF area);
}

/** The text and word boundaries a word segment finder walks (kind 11 of R8's holder group). */
final class CacheHolder {
    final int kind;
    final CharSequence text;
    final WordBoundaries words;

    CacheHolder(int kind, CharSequence text, WordBoundaries words) {
        this.kind = kind;
        this.text = text;
        this.words = words;
    }
}

/** The word segments of the holder's text. */
final class WordSegmentFinder extends SegmentFinder {
    private final SegmentFinder words;

    WordSegmentFinder(CacheHolder holder) {
        words = new android.text.WordSegmentFinder(holder.text, android.icu.util.ULocale.forLocale(holder.words.locale));
    }

    @Override
    public int previousStartBoundary(int offset) {
        return words.previousStartBoundary(offset);
    }

    @Override
    public int previousEndBoundary(int offset) {
        return words.previousEndBoundary(offset);
    }

    @Override
    public int nextStartBoundary(int offset) {
        return words.nextStartBoundary(offset);
    }

    @Override
    public int nextEndBoundary(int offset) {
        return words.nextEndBoundary(offset);
    }
}
