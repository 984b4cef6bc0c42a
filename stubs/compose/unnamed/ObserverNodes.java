package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/*
 * Stand-in for Compose ui's node callbacks as an indication node implements them: the node base
 * whose attach the node's configuration update runs from, the consumer of CompositionLocals, the
 * observer told when the values it read change, and observeReads. The stand-in's nodes are not
 * attached to a layout tree and read no CompositionLocals, so a read block just runs.
 */
abstract class NodeBase extends ModifierNode {
    /** onAttach, as this node names it. */
    public void onResetFocus() {
    }

    @Override
    public void onAttach() {
        onResetFocus();
    }
}

/** CompositionLocalConsumerModifierNode. */
interface LocalReader {
}

/** ObserverModifierNode: onClearFocus is onObservedReadsChanged. */
interface ReadObserver {
    void onClearFocus();
}

final class NodeObservers {
    private NodeObservers() {
    }

    static void observeReads(ModifierNode node, Function0 block) {
        block.invoke();
    }
}

/** The indication node's configuration update (kind 0): there is no ripple configuration to read. */
final class GestureNodeTask implements Function0 {
    final GestureNode node;
    final int kind;

    GestureNodeTask(GestureNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
