/*
 * Keeps the sixteen arguments of one PasswordField call in final fields that only the constructor
 * sets, so each invoke with a new composer redraws the field exactly as first called.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ComposeComponents.PasswordField: replays the call with the arguments it
 * had, its changed flags updated for a restart.
 */
public final class SettingsItemBlock implements Function2 {
    public final String label;
    public final String value;
    public final Function1 onValueChange;
    public final boolean visible;
    public final Function0 onToggleVisibility;
    public final Modifier modifier;
    public final String suffix;
    public final String helper;
    public final String error;
    public final boolean enabled;
    public final int imeAction;
    public final Function0 onImeAction;
    public final boolean requestFocus;
    /**
     * changed and changed1 are the two changed-flag words of the first call; defaults goes back
     * unchanged as PasswordField's last argument.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Each argument is stored as given, with no checks.
     */
    public SettingsItemBlock(String label, String value, Function1 onValueChange, boolean visible, Function0 onToggleVisibility, Modifier modifier, String suffix, String helper, String error, boolean enabled, int imeAction, Function0 onImeAction, boolean requestFocus, int changed, int changed1, int defaults) {
        this.label = label;
        this.value = value;
        this.onValueChange = onValueChange;
        this.visible = visible;
        this.onToggleVisibility = onToggleVisibility;
        this.modifier = modifier;
        this.suffix = suffix;
        this.helper = helper;
        this.error = error;
        this.enabled = enabled;
        this.imeAction = imeAction;
        this.onImeAction = onImeAction;
        this.requestFocus = requestFocus;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The parameter named changed hides the field, so this.changed names the stored word, and
        // the flags passed to invoke go unused. Only the first word gets bit 1 ORed in before
        // updateChangedFlags. The second goes through updateChangedFlags as stored.
        ComposeComponents.PasswordField(label, value, onValueChange, visible, onToggleVisibility, modifier, suffix, helper, error, enabled, imeAction, onImeAction, requestFocus, (Composer) composer, RecomposeScope.updateChangedFlags(this.changed | 1), RecomposeScope.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
