package unnamed;

/**
 * Renders one SelectableItem. The constructor's flags are not stored, so invoke always passes
 * updateChangedFlags(1).
 */
public final class ModalAction implements ComposeContent {
    public final long value;
    public final ClickAction onClick;
    public final boolean selected;

    public ModalAction(long value, ClickAction onClick, boolean selected, int flags) {
        this.value = value;
        this.onClick = onClick;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = DeviceFilterKt.updateChangedFlags(1);
        SelectableItemKt.SelectableItem(this.value, this.onClick, this.selected, composer, flags);
        return Unit.INSTANCE;
    }
}
