package unnamed;

/*
 * Stand-in for Jetpack Compose material3's SheetState (public: the sheet's launched lambdas
 * hold it).
 */

/** SheetState: whether it skips the partly expanded anchor, and where its drag is heading. */
public final class SheetModel {
    final boolean skipPartial;
    final DragState dragState;

    SheetModel(boolean skipPartial, SheetPosition initial) {
        this.skipPartial = skipPartial;
        this.dragState = new DragState(initial);
    }

    /** AnchoredDraggableState: the anchor it settles on. */
    static final class DragState {
        final MutableState target;

        DragState(SheetPosition initial) {
            target = new MutableState<>(initial);
        }
    }
}
