/*
 * Draws a toolbar icon button that shows or hides a field's text, passing onToggleVisibility as
 * its action and enabled as its state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The trailing icon of ComposeComponents.PasswordField: a button that shows or hides the text. */
public final class SettingsItemContent implements fh0 {
    public final boolean visible;
    public final String label;
    public final Function0 onToggleVisibility;
    public final boolean enabled;

    public SettingsItemContent(boolean visible, String label, Function0 onToggleVisibility, boolean enabled) {
        this.visible = visible;
        this.label = label;
        this.onToggleVisibility = onToggleVisibility;
        this.enabled = enabled;
    }

    @Override
    public Object e(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.N((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            // With visible true and label "Password", this gives Icons.eyeOff and "Hide password";
            // Locale.ROOT keeps the lowercasing the same in every phone language.
            ComposeComponents.ToolbarIconButton(visible ? Icons.eyeOff : Icons.eye,
                    (visible ? "Hide " : "Show ") + label.toLowerCase(java.util.Locale.ROOT), onToggleVisibility,
                    enabled, null, c, 0, 16);
        } else {
            c.Q();
        }
        // Unit is returned on both branches.
        return Unit.INSTANCE;
    }
}
