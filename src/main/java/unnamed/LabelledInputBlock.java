/*
 * Keeps the whole argument list of one FormTextField call, both flag words and the defaults mask
 * included, and on invoke repeats that call on the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ComposeComponents.FormTextField: replays the call with the arguments it
 * had, its changed flags updated for a restart.
 */
public final class LabelledInputBlock implements Function2 {
    public final String label;
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final String placeholder;
    public final String suffix;
    public final String helper;
    public final boolean enabled;
    public final boolean singleLine;
    public final float minHeight;
    public final int keyboardType;
    public final int imeAction;
    public final Function0 onImeAction;
    public final boolean requestFocus;
    public final String error;
    /**
     * FormTextField takes two flag words, and invoke treats them differently.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Arguments arrive in FormTextField's own order; a parameter added there must be added here
     * and in invoke at the same position, or the repeated call shifts its arguments.
     */
    public LabelledInputBlock(String label, String value, Function1 onValueChange, Modifier modifier, String placeholder, String suffix, String helper, boolean enabled, boolean singleLine, float minHeight, int keyboardType, int imeAction, Function0 onImeAction, boolean requestFocus, String error, int changed, int changed1, int defaults) {
        this.label = label;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.suffix = suffix;
        this.helper = helper;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.minHeight = minHeight;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.onImeAction = onImeAction;
        this.requestFocus = requestFocus;
        this.error = error;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only the first flag word gets bit 1 ORed in before updateChangedFlags (e.g. 0 becomes
        // 1); changed1 goes through updateChangedFlags as stored, and the invoke parameter named
        // changed is unused.
        ComposeComponents.FormTextField(label, value, onValueChange, modifier, placeholder, suffix, helper, enabled, singleLine, minHeight, keyboardType, imeAction, onImeAction, requestFocus, error, (Composer) composer, RecomposeScope.updateChangedFlags(this.changed | 1), RecomposeScope.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
