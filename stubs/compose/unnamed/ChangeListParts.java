package unnamed;

/*
 * Stand-in for Compose runtime's change list (the operations a composition records and then
 * applies to its slots and nodes), as its operation classes take it: the operation's arguments,
 * the remember manager, the error context, a slot anchor and the insert's start offset. The
 * stand-in's composer applies its changes directly, so no change list is recorded here.
 */

/** OpIterator: the current operation's object arguments. */
final class sh0 {
    final Object[] objects;

    sh0(Object... objects) {
        this.objects = objects;
    }

    Object d(int index) {
        return objects[index];
    }

    Object argument(int index) {
        return objects[index];
    }
}

/** RememberManager: told of remembered values entering and leaving the composition. */
interface gn1 {
}

/** OperationErrorContext: what an operation's failure is reported with. */
interface ic1 {
}

/** Anchor: a group's place in the slot table, kept valid across edits. */
final class rh0 {
    int location;

    rh0(int location) {
        this.location = location;
    }
}

/** The start offset an insert operation's nodes are placed from. */
final class SliderStartOffset {
    int value;

    SliderStartOffset(int value) {
        this.value = value;
    }
}

/** IntRef: where an operation hands back a count. */
final class rn0 {
    int a;
}
