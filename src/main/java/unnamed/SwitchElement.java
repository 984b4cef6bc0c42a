/*
 * An element holding a switch node's inputs. create builds a SwitchNodeImpl from them, and update
 * copies them onto an existing node, invalidating it only when checked flips. equals and hashCode
 * both use checked, colors, useIndication, enabled, state and onChange.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class SwitchElement extends ElementBase<SwitchNode> {
    public final boolean checked;
    public final SwitchColors colors;
    public final boolean useIndication;
    public final boolean enabled;
    public final SwitchState state;
    public final Function1 onChange;

    public SwitchElement(boolean checked, SwitchColors colors, boolean useIndication, boolean enabled, SwitchState state, Function1 onChange) {
        this.checked = checked;
        this.colors = colors;
        this.useIndication = useIndication;
        this.enabled = enabled;
        this.state = state;
        this.onChange = onChange;
    }

    @Override // unnamed.SwitchNodeBase
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !SwitchElement.class.equals(obj.getClass())) {
            return false;
        }
        SwitchElement other = (SwitchElement)obj;
        // onChange is compared by identity, so a new lambda instance makes two elements unequal
        // even when it behaves the same; colors may be null on either side.
        if (checked != other.checked ||
                !VaultUiKt.equalsNullable(colors, other.colors) ||
                useIndication != other.useIndication ||
                enabled != other.enabled ||
                !state.equals(other.state) ||
                onChange != other.onChange) {
            return false;
        }
        return true;
    }

    @Override // unnamed.SwitchNodeBase
    public final SwitchNode create() {
        return new SwitchNodeImpl(this.checked, this.colors, this.useIndication, this.enabled, this.state, this.onChange);
    }

    @Override // unnamed.SwitchNodeBase
    public final void update(SwitchNode node) {
        // The cast assumes node came from create; any other SwitchNode implementation throws
        // ClassCastException.
        SwitchNodeImpl impl = (SwitchNodeImpl)node;
        boolean current = impl.checked;
        boolean target = checked;
        // Only a change of checked calls NodeUtils.invalidate; the other fields are always pushed
        // through impl.update, with two null arguments and the node's own interaction.
        if (current != target) {
            impl.checked = target;
            NodeUtils.invalidate(impl);
        }
        impl.onChange = onChange;
        SwitchState currentState = state;
        impl.update(colors, null, useIndication, enabled, null,
                currentState, impl.interaction);
    }

    @Override // unnamed.SwitchNodeBase
    public final int hashCode() {
        // Combines checked, colors, useIndication and enabled with the multiplier 31, then
        // state.value, then adds onChange's hash; null colors contributes 0.
        int combined = HashUtils.combine(HashUtils.combine((Boolean.hashCode(checked) * 31 + (colors != null ? colors.hashCode() : 0)) * 961, 31, useIndication), 31, enabled);
        return onChange.hashCode() + TextUtils2.hashWith(state.value, combined, 31);
    }
}
