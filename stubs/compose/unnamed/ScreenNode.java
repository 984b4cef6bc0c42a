package unnamed;

import java.util.ArrayList;

/** One composed node with the nodes composed under it, as the screen text walks them. */
public final class ScreenNode {
    public final LayoutNode node;
    public final ArrayList<ScreenNode> children = new ArrayList<>();

    ScreenNode(LayoutNode node) {
        this.node = node;
    }
}
