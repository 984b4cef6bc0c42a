/*
 * Abstract ElementBase fixed to ModifierNode, adding no members of its own.
 */
package unnamed;

public abstract class BaseElement extends ElementBase<ModifierNode> {
}
