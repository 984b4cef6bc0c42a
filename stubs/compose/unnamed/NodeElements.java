package unnamed;

/*
 * Stand-in for Jetpack Compose ui's modifier-node protocol as the toolkit's internal files name
 * it: the element base a node element extends, the contract a node's callbacks extend, and the
 * marker the composer's empty sentinel implements.
 */

/** ModifierNodeElement: a modifier element that makes its node, and updates it when reused. */
abstract class ElementBase<N extends ModifierNode> extends Modifier {
    abstract N create();

    abstract void update(N node);
}

/** DelegatableNode: the contract a modifier node's callback interfaces extend. */
interface NodeContract {
}

/** The type of Composer.Empty, the sentinel rememberedValue returns for an empty slot. */
interface EmptyMarkerBase {
}

