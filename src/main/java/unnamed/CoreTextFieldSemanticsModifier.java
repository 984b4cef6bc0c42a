/*
 * Describes the semantics of a core text field as an immutable element. equals and hashCode
 * compare elements field by field, create fills a fresh TextSemanticsNode, and update copies the
 * values onto an existing node and decides whether to invalidate. The manager holds a
 * SemanticsCallback bound to the node, so the manager and the node refer to each other.
 */
package unnamed;

/**
 * create builds the semantics node and update changes it in place, invalidating semantics when a
 * relevant property changed.
 */
public final class CoreTextFieldSemanticsModifier extends ElementBase<ModifierNode> {
    public final Object transformedText;
    public final FieldValue value;
    public final Subscriber state;
    public final boolean enabled;
    public final boolean isPassword;
    public final Object offsetMapping;
    /**
     * Compared by identity in equals, and its g slot is overwritten with a callback for the node.
     */
    public final h72 manager;
    public final dl0 imeOptions;
    public final ViewConfig focusRequester;

    public CoreTextFieldSemanticsModifier(Object transformedText, FieldValue fieldValue, Subscriber state, boolean enabled, boolean isPassword, Object offsetMap, h72 manager, dl0 transform, ViewConfig focusRequesterState) {
        this.transformedText = transformedText;
        this.value = fieldValue;
        this.state = state;
        this.enabled = enabled;
        this.isPassword = isPassword;
        this.offsetMapping = offsetMap;
        this.manager = manager;
        this.imeOptions = transform;
        this.focusRequester = focusRequesterState;
    }

    @Override
    public final ModifierNode create() {
        TextSemanticsNode semanticsNode = new TextSemanticsNode();
        semanticsNode.transformedText = this.transformedText;
        semanticsNode.value = this.value;
        semanticsNode.state = this.state;
        semanticsNode.enabled = this.enabled;
        semanticsNode.isPassword = this.isPassword;
        semanticsNode.offsetMapping = this.offsetMapping;
        h72 manager = this.manager;
        semanticsNode.manager = manager;
        semanticsNode.imeOptions = this.imeOptions;
        semanticsNode.focusRequester = this.focusRequester;
        // The manager gets a callback bound to this node; update replaces it only when the manager
        // instance changes.
        manager.g = new SemanticsCallback(semanticsNode, 4);
        return semanticsNode;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        TextSemanticsNode semanticsNode = (TextSemanticsNode) modifierNode;
        // The old enabled flag, password flag, IME options and manager are read before the fields
        // are overwritten, because the checks below compare them with the incoming values.
        boolean oldEnabled = semanticsNode.enabled;
        boolean oldPassword = semanticsNode.isPassword;
        dl0 oldImeOptions = semanticsNode.imeOptions;
        h72 oldManager = semanticsNode.manager;
        // Every field is copied unconditionally, so the node always matches this element even when
        // no invalidation follows.
        semanticsNode.transformedText = this.transformedText;
        FieldValue fieldValue = this.value;
        semanticsNode.value = fieldValue;
        semanticsNode.state = this.state;
        boolean enabled = this.enabled;
        semanticsNode.enabled = enabled;
        semanticsNode.isPassword = this.isPassword;
        semanticsNode.offsetMapping = this.offsetMapping;
        h72 manager = this.manager;
        semanticsNode.manager = manager;
        dl0 imeOptions = this.imeOptions;
        semanticsNode.imeOptions = imeOptions;
        semanticsNode.focusRequester = this.focusRequester;
        // Semantics are also invalidated whenever the new selection is not collapsed. A field with
        // a selected range therefore invalidates on every update, even if no other value changed.
        if (enabled != oldEnabled || enabled != oldEnabled || !VaultUiKt.equalsNullable(imeOptions, oldImeOptions) || this.isPassword != oldPassword || !PackedRange.isCollapsed(fieldValue.selection)) {
            CoroutineUtilKt.invalidateSemantics(semanticsNode);
        }
        // Compared by reference, so an equal but distinct manager still gets a fresh callback for
        // this node.
        if (manager != oldManager) {
            manager.g = new SemanticsCallback(semanticsNode, 0);
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order with multiplier 31. The slot after state folds the
        // constant false, matching the readOnly=false that toString prints. state and manager use
        // hashCode while equals compares them by identity, which stays consistent because
        // identical objects hash alike.
        int hash = this.transformedText.hashCode() * 31;
        int hashWithValue = (this.value.hashCode() + hash) * 31;
        int combined = gc2.a(gc2.a(gc2.a((this.state.hashCode() + hashWithValue) * 31, 31, false), 31, this.enabled), 31, this.isPassword);
        int hashWithOffsets = (this.offsetMapping.hashCode() + combined) * 31;
        int hashWithManager = (this.manager.hashCode() + hashWithOffsets) * 31;
        int hashWithIme = (this.imeOptions.hashCode() + hashWithManager) * 31;
        return this.focusRequester.hashCode() + hashWithIme;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CoreTextFieldSemanticsModifier(transformedText=");
        sb.append(this.transformedText);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", readOnly=");
        sb.append(false);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", isPassword=");
        sb.append(this.isPassword);
        sb.append(", offsetMapping=");
        sb.append(this.offsetMapping);
        sb.append(", manager=");
        sb.append(this.manager);
        sb.append(", imeOptions=");
        sb.append(this.imeOptions);
        sb.append(", focusRequester=");
        sb.append(this.focusRequester);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoreTextFieldSemanticsModifier)) {
            return false;
        }
        CoreTextFieldSemanticsModifier coreTextFieldSemanticsModifier = (CoreTextFieldSemanticsModifier) obj;
        // transformedText, value and offsetMapping use equals. state and manager must be the same
        // instance. imeOptions and focusRequester go through equalsNullable.
        return this.transformedText.equals(coreTextFieldSemanticsModifier.transformedText) && this.value.equals(coreTextFieldSemanticsModifier.value) && this.state == coreTextFieldSemanticsModifier.state && this.enabled == coreTextFieldSemanticsModifier.enabled && this.isPassword == coreTextFieldSemanticsModifier.isPassword && this.offsetMapping.equals(coreTextFieldSemanticsModifier.offsetMapping) && this.manager == coreTextFieldSemanticsModifier.manager && VaultUiKt.equalsNullable(this.imeOptions, coreTextFieldSemanticsModifier.imeOptions) && VaultUiKt.equalsNullable(this.focusRequester, coreTextFieldSemanticsModifier.focusRequester);
    }
}
