/*
 * Modifier node that stores an xd0 value and notifies listener on each change.
 */
package unnamed;

public final class ValueNode extends ModifierNode implements jd0 {
    public kotlin.jvm.functions.Function1 listener;
    public xd0 value;

    @Override
    public final void Y(xd0 newValue) {
        // Passing an equal value neither stores it nor calls listener.
        if (VaultUiKt.equalsNullable1(this.value, newValue)) {
            return;
        }
        this.value = newValue;
        this.listener.invoke(newValue);
    }
}
