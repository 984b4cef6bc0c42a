package unnamed;

/*
 * Stand-in for a material3 selectable item (a swatch or option that is picked by a click) under
 * the name ModalAction calls it by: an item marked when selected.
 */
final class SelectableItemKt {
    private SelectableItemKt() {
    }

    static void SelectableItem(long value, kotlin.jvm.functions.Function0 onClick, boolean selected, Composer composer, int changed) {
        Widgets.segmentedButton(selected, onClick, null, true, null, composer);
    }
}
