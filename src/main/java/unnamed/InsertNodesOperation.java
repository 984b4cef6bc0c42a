/*
 * A command singleton that inserts every object from a list into the node editor at consecutive
 * positions, starting at a given offset.
 */
package unnamed;

import java.util.List;

public final class InsertNodesOperation extends SlotOperation {
    public static final InsertNodesOperation INSTANCE = new InsertNodesOperation(0, 2, 1);

    public InsertNodesOperation(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }

    @Override // unnamed.ChangeOperation
    public final void apply(sh0 scope, NodeEditor editor, SlotEditor slots, gn1 placer, ic1 result) {
        int start = ((SliderStartOffset)scope.argument(0)).value;
        List list = (List)scope.argument(1);
        int size = list.size();
        // Each item goes to start + index through insertTopDown and then insertBottomUp; with
        // start 3 and two items, positions 3 and 4 are used. An empty list inserts nothing.
        for (int index = 0; index < size; index++) {
            Object obj = list.get(index);
            int position = start + index;
            editor.insertTopDown(position, obj);
            editor.insertBottomUp(position, obj);
        }
    }
}
