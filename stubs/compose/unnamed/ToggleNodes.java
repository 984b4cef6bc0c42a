package unnamed;

import kotlin.jvm.functions.Function1;

/*
 * Stand-in for Compose foundation's toggleable modifier node, as its element makes and updates
 * it: the node keeps the value, the change callback, the interaction source and whether it is
 * enabled. Nothing reads semantics from nodes on the stand-in, so invalidating them is a no-op.
 */

/** The toggle's value (ToggleableState). */
final class SwitchState {
    final Object value;

    SwitchState(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SwitchState && java.util.Objects.equals(((SwitchState) other).value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}

/** The interaction source the toggle reports presses to. */
final class SwitchColors {
}

abstract class SwitchNode extends ModifierNode {
}

final class SwitchNodeImpl extends SwitchNode {
    boolean checked;
    Function1 onChange;
    SwitchColors interaction;
    boolean useIndication;
    boolean enabled;
    SwitchState state;

    SwitchNodeImpl(boolean checked, SwitchColors interaction, boolean useIndication, boolean enabled, SwitchState state,
            Function1 onChange) {
        this.checked = checked;
        this.interaction = interaction;
        this.useIndication = useIndication;
        this.enabled = enabled;
        this.state = state;
        this.onChange = onChange;
    }

    void update(SwitchColors interaction, Object indication, boolean useIndication, boolean enabled, Object role,
            SwitchState state, SwitchColors previous) {
        this.interaction = interaction;
        this.useIndication = useIndication;
        this.enabled = enabled;
        this.state = state;
    }
}

final class NodeUtils {
    private NodeUtils() {
    }

    /** invalidateSemantics. */
    static void invalidate(ModifierNode node) {
    }
}
