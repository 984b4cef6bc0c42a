/*
 * Node holding an interaction source, an enabled flag, a threshold and tracked state. Both focus
 * callbacks re-run a GestureNodeTask under NodeObservers.observeReads, so the reads that task
 * makes are observed on behalf of this node.
 */
package unnamed;

public final class GestureNode extends NodeBase implements LocalReader, ReadObserver {
    public final InteractionSource owner;
    public final boolean enabled;
    public final float threshold;
    public final TrackedState state;
    public ModifierNode handle;

    public GestureNode(InteractionSource owner, boolean enabled, float threshold, TrackedState state) {
        this.owner = owner;
        this.enabled = enabled;
        this.threshold = threshold;
        this.state = state;
    }

    @Override
    public final void onResetFocus() {
        NodeObservers.observeReads(this, new GestureNodeTask(this, 0));
    }

    @Override
    public final void onClearFocus() {
        NodeObservers.observeReads(this, new GestureNodeTask(this, 0));
    }
}
