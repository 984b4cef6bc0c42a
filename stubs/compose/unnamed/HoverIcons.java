package unnamed;

/*
 * Stand-in for Compose ui's hover pointer icons as the stylus hover element sets them: the icon,
 * the node that shows it while attached, and how far its touch bounds reach past the layout.
 * There is no pointer on a text screen, so an icon is never shown.
 */

/** PointerIcon. */
final class PointerIconType {
    final String name;

    PointerIconType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

/** DpTouchBoundsExpansion: how far past each edge a touch still counts. */
final class DpInsets {
    final float start;
    final float top;
    final float end;
    final float bottom;

    DpInsets(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DpInsets && ((DpInsets) o).start == start && ((DpInsets) o).top == top
                && ((DpInsets) o).end == end && ((DpInsets) o).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "DpTouchBoundsExpansion(start=" + start + ", top=" + top + ", end=" + end + ", bottom=" + bottom + ")";
    }
}

abstract class ElementNode extends ModifierNode {
}

/** A node showing its icon while the pointer hovers it. */
class HoverIconNode extends ElementNode {
    PointerIconType icon;
    DpInsets touchBoundsExpansion;
    boolean attached;

    HoverIconNode(PointerIconType icon, DpInsets touchBoundsExpansion) {
        this.icon = icon;
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    @Override
    public void onAttach() {
        attached = true;
    }

    @Override
    public void onDetach() {
        attached = false;
    }

    /** Shows the icon again if the pointer is over the node: never, without a pointer. */
    void refreshIcon() {
    }
}

final class StylusHoverIconNode extends HoverIconNode {
    StylusHoverIconNode(PointerIconType icon, DpInsets touchBoundsExpansion) {
        super(icon, touchBoundsExpansion);
    }
}
