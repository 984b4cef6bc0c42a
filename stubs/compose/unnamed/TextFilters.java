package unnamed;

/*
 * Stand-in for Compose ui text internals the toolkit's files call: the filter that tells which
 * text a layout accepts, the font scale converter, and the layout an offset is mapped against.
 */

/** A filter over text; id tells which filter of a merged group it is. */
abstract class t12 {
    final int id;

    t12(int id) {
        this.id = id;
    }

    abstract boolean accepts(CharSequence text);
}

/** FontScaleConverter: a converts sp to dp, b dp to sp. */
interface xe0 {
    float a(float value);

    float b(float value);
}

/** TextLayoutResult as an offset mapper reads it: the stand-in lays out no text. */
interface LayoutInfo {
}
