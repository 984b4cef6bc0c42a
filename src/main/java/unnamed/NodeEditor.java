package unnamed;

import kotlin.jvm.functions.Function2;

public interface NodeEditor {
    void clearChildren();

    Object currentNode();

    void endEditing();

    /**
     * Acts on whatever currentNode returns at the moment of the call.
     */
    default void applyChange(Function2 content, Object value) {
        content.invoke(currentNode(), value);
    }

    void insertChild(int index, Object child);

    /** down: the changes that follow apply to node's children; up goes back to its parent. */
    void b(Object node);

    void up();

    /** applyChange under the name and argument order the change list's operations call. */
    default void apply(Function2 block, Object value) {
        applyChange(block, value);
    }

    /** A tree built top-down gets its children when they are inserted bottom-up instead. */
    default void insertTopDown(int index, Object instance) {
    }

    default void insertBottomUp(int index, Object instance) {
        insertChild(index, instance);
    }

    /**
     * Does nothing unless an implementer overrides it.
     */
    default void onEndChanges() {
    }

    void moveChild(int fromIndex, int toIndex, int count);

    void removeChild(Object child);

    void removeRange(int index, int count);

    void setChild(int index, Object instance);
}
