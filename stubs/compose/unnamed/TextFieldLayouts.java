package unnamed;

/*
 * Stand-in for Compose foundation's text field layout modifier as its element makes and updates
 * its node: the field's text state, its layout state, the input filter, single line and read
 * only. The stand-in lays out no text: the screen shows a field's value as text.
 */

/** The text field's text state. */
final class TextValue {
}

/** The text field's layout state. */
final class TextMode {
}

/** The input transformation a field's edits pass through. */
final class TextFilter {
}

final class TextLayoutNode extends ModifierNode {
    Object textStyle;
    Object onTextLayout;
    Object keyboardOptions;
    TextFilter filter;
    TextMode mode;
    TextValue text;
    boolean singleLine;
    boolean readOnly;

    TextLayoutNode(Object textStyle, Object onTextLayout, Object keyboardOptions, TextFilter filter, TextMode mode,
            TextValue text, boolean singleLine, boolean readOnly) {
        updateNode(textStyle, onTextLayout, keyboardOptions, filter, mode, text, singleLine, readOnly);
    }

    void updateNode(Object textStyle, Object onTextLayout, Object keyboardOptions, TextFilter filter, TextMode mode,
            TextValue text, boolean singleLine, boolean readOnly) {
        this.textStyle = textStyle;
        this.onTextLayout = onTextLayout;
        this.keyboardOptions = keyboardOptions;
        this.filter = filter;
        this.mode = mode;
        this.text = text;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
    }
}
