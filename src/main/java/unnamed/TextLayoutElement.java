/*
 * Describes a text layout node by its text, mode, single-line and read-only flags and optional
 * filter. create builds a TextLayoutNode from these values and update pushes the same values into
 * an existing node, while equals and hashCode compare elements by those five values.
 */
package unnamed;

final class TextLayoutElement extends ElementBase<ModifierNode> {
    public final TextValue text;
    public final TextMode mode;
    public final boolean singleLine;
    public final boolean readOnly;
    public final TextFilter filter;

    public TextLayoutElement(TextValue textValue, TextMode textMode, boolean singleLine, boolean readOnly, TextFilter textFilter) {
        this.text = textValue;
        this.mode = textMode;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.filter = textFilter;
    }

    @Override
    public final ModifierNode create() {
        // The first three arguments are always null, both here and in updateNode.
        return new TextLayoutNode(null, null, null, this.filter, this.mode, this.text, this.singleLine, this.readOnly);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ((TextLayoutNode) modifierNode).updateNode(null, null, null, this.filter, this.mode, this.text, this.singleLine, this.readOnly);
    }

    @Override
    public final int hashCode() {
        int hash = this.text.hashCode() * 31;
        // 961 is 31 squared. A null filter adds 0, and the final sum is multiplied by 31.
        int combined = gc2.a(gc2.a((this.mode.hashCode() + hash) * 961, 31, this.singleLine), 961, this.readOnly);
        TextFilter textFilter = this.filter;
        return (combined + (textFilter != null ? textFilter.hashCode() : 0)) * 31;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextLayoutElement)) {
            return false;
        }
        TextLayoutElement textLayoutElement = (TextLayoutElement) obj;
        // text and filter use equalsNullable, and mode is compared by identity.
        return VaultUiKt.equalsNullable(this.text, textLayoutElement.text) && this.mode == textLayoutElement.mode && this.singleLine == textLayoutElement.singleLine && this.readOnly == textLayoutElement.readOnly && VaultUiKt.equalsNullable(this.filter, textLayoutElement.filter);
    }
}
