/*
 * Holds all the arguments of one call to either SettingsScreenKt.SettingsRow or
 * ComposeComponents.TextBlock, so that e can make that call later. The constructor used picks the
 * target: the one taking a String first sets mode 1 for TextBlock, and the one taking an
 * ImageVector first sets mode 0 for SettingsRow. The shared field value carries the Color in mode
 * 0 and the content Modifier in mode 1, and e casts it back to match. In both modes the field
 * named modifier holds an ImageVector. e takes the composer as its first argument, ignores the
 * second and returns the Unit from ae2.a.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ComposableCallWrapper implements fh0 {
    public final int changed;
    public final boolean enabled;
    public final int flags;
    public final String label;
    public final ImageVector modifier;
    public final Function0 onClick;
    public final int mode;
    public final boolean active;
    /**
     * Typed Object because its content depends on mode. The cast in e must match the constructor
     * that set it, or a ClassCastException follows.
     */
    public final Object value;
    public final String detail;
    public final boolean selected;

    public ComposableCallWrapper(String label, Function0 onClick, Modifier contentModifier, boolean enabled, String detail, boolean active, boolean selected, ImageVector modifier, int changed, int flags) {
        this.mode = 1;
        this.label = label;
        this.onClick = onClick;
        this.value = contentModifier;
        this.enabled = enabled;
        this.detail = detail;
        this.active = active;
        this.selected = selected;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Unit unit = ae2.a;
        int changed = this.changed;
        Object value = this.value;
        switch (mode) {
            case 0:
                {
                    Color color = (Color) value;
                    xh0 composer = (xh0) composerArg;
                    // The stored changed value is ORed with 1 and passed through kx.U before the
                    // call, in the same way in both branches.
                    int updatedChanged = kx.U(changed | 1);
                    SettingsScreenKt.SettingsRow(this.modifier, this.label, this.onClick, this.detail, color, this.enabled, this.active, this.selected, composer, updatedChanged, this.flags);
                    return unit;
                }
            default:
                {
                    Modifier contentModifier = (Modifier) value;
                    xh0 composer = (xh0) composerArg;
                    int updatedChanged = kx.U(changed | 1);
                    ComposeComponents.TextBlock(this.label, this.onClick, contentModifier, this.enabled, this.detail, this.active, this.selected, this.modifier, composer, updatedChanged, this.flags);
                    return unit;
                }
        }
    }

    public ComposableCallWrapper(ImageVector modifier, String label, Function0 onClick, String detail, Color color, boolean enabled, boolean active, boolean selected, int changed, int flags) {
        this.mode = 0;
        this.modifier = modifier;
        this.label = label;
        this.onClick = onClick;
        this.detail = detail;
        this.value = color;
        this.enabled = enabled;
        this.active = active;
        this.selected = selected;
        this.changed = changed;
        this.flags = flags;
    }
}
