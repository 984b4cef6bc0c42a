/*
 * Modifier element that attaches a StylusHoverIconNode using the shared ModifierUtils.stylusIcon
 * and a configurable touch-bounds expansion. Because the icon is a static value, only
 * touchBoundsExpansion tells two elements apart in equals and hashCode. update copies both the
 * icon and the expansion onto an existing node.
 */
package unnamed;

public final class StylusHoverIconElement extends ElementBase<ElementNode> {
    public final DpInsets touchBoundsExpansion;

    public StylusHoverIconElement(DpInsets touchBoundsExpansion) {
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StylusHoverIconElement) {
                StylusHoverIconElement other = (StylusHoverIconElement) o;

                PointerIconType icon = ModifierUtils.stylusIcon;
                if (icon.equals(icon)) {
                    DpInsets a = this.touchBoundsExpansion;
                    if (VaultUiKt.equalsNullable(a, other.touchBoundsExpansion)) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final ElementNode create() {
        DpInsets expansion = this.touchBoundsExpansion;
        PointerIconType icon = ModifierUtils.stylusIcon;

        return new StylusHoverIconNode(icon, expansion);
    }

    /**
     * The icon is reassigned only when it differs, and refreshIcon runs only if the node is also
     * attached; the expansion is overwritten on every update.
     */
    @Override
    public final void update(ElementNode element) {
        HoverIconNode node = (StylusHoverIconNode) element;
        PointerIconType iconSpan2 = ModifierUtils.stylusIcon;

        PointerIconType icon = node.icon;
        if (!VaultUiKt.equalsNullable(icon, iconSpan2)) {
            node.icon = iconSpan2;
            if (node.attached) {
                node.refreshIcon();
            }
        }

        DpInsets expansion = this.touchBoundsExpansion;
        node.touchBoundsExpansion = expansion;
    }

    /**
     * Adds the expansion's hash, or 0 when it is null, to a constant computed from fixed
     * arguments.
     */
    @Override
    public final int hashCode() {
        int num = MessageFormatter.hashBoolean(1022 * 31, 31, false);

        DpInsets a = this.touchBoundsExpansion;
        return num + (a != null ? a.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "StylusHoverIconModifierElement(icon=" + ModifierUtils.stylusIcon + ", overrideDescendants=false, touchBoundsExpansion="+touchBoundsExpansion+")";
    }
}
