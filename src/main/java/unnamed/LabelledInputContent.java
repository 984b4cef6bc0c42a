/*
 * Draws the parts around a text field in a fixed order: the label, the placeholder while the value
 * is empty, the inner field handed in at call time, the suffix, then trailing when set. Colours,
 * sizes and text come from the fields captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The decoration box of ComposeComponents.LabeledTextField: the label above the field, the
 * placeholder while the value is empty, the inner text field, the suffix and the trailing icon.
 */
public final class LabelledInputContent implements Function3 {
    public final boolean singleLine;
    public final float minHeight;
    public final float borderWidth;
    public final long borderColor;
    public final fh0 trailing;
    public final String label;
    public final String placeholder;
    public final ColorScheme colors;
    public final String value;
    public final String suffix;
    public final TextStyle textStyle;

    public LabelledInputContent(boolean singleLine, float minHeight, float borderWidth, long borderColor, fh0 trailing,
            String label, String placeholder, ColorScheme colors, String value, String suffix, TextStyle textStyle) {
        this.singleLine = singleLine;
        this.minHeight = minHeight;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.trailing = trailing;
        this.label = label;
        this.placeholder = placeholder;
        this.colors = colors;
        this.value = value;
        this.suffix = suffix;
        this.textStyle = textStyle;
    }

    @Override
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int dirty = (Integer) changed;
        // When the caller left bits 2 and 4 of the flags unset, one is filled in from c.h on the
        // inner field: 4 if it answers true, else 2, so dirty 0 becomes 4 or 2.
        if ((dirty & 6) == 0) {
            dirty |= c.h(innerTextField) ? 4 : 2;
        }
        // The second argument is false only when, of bits 16, 2 and 1, exactly 16 and 2 are set,
        // e.g. dirty 18; in the other case c.Q runs instead.
        if (c.N(dirty & 1, (dirty & 19) != 18)) {
            c82.b(label, null, colors.s, e92.e(12), null, null, null, 0L, null, null, e92.e(16), 0, false, 0, 0, null,
                    c, 0, 0, 262138);
            // A placeholder shows only for an empty value; value "a" or a null placeholder takes
            // the other branch.
            if (value.length() == 0 && placeholder != null) {
                c.W(-1083627338);
                c82.b(placeholder, null, colors.s, e92.e(16), null, null, null, 0L, null, null, e92.e(24), 0, false, 0,
                        0, null, c, 0, 0, 262138);
            } else {
                c.W(-1083389062);
            }
            // After this, the inner field is invoked with dirty & 14, so it receives only bits 2,
            // 4 and 8.
            c.p(false);
            ((Function2) innerTextField).invoke(c, dirty & 14);
            // An empty suffix counts as a null one, so nothing is drawn after the field.
            if (suffix != null && suffix.length() != 0) {
                c.W(-1083224545);
                c82.b(suffix, null, colors.s, e92.e(16), null, null, null, 0L, null, null, e92.e(24), 0, false, 0, 0,
                        null, c, 0, 0, 262138);
            } else {
                c.W(-1083112950);
            }
            c.p(false);
            // A null trailing takes the branch that draws nothing.
            if (trailing != null) {
                c.W(-1082985741);
                trailing.e(c, 0);
            } else {
                c.W(-1082938380);
            }
            c.p(false);
        } else {
            c.Q();
        }
        return Unit.INSTANCE;
    }
}
