/*
 * A t12 subtype that accepts only PrecomputedText sequences and passes its int to t12's
 * constructor.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextFilter extends t12 {
    public PrecomputedTextFilter(int i) {
        super(i);
    }

    @Override
    public final boolean accepts(CharSequence charSequence) {
        return charSequence instanceof PrecomputedText;
    }
}
