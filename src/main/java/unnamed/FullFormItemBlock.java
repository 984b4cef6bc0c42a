/*
 * Stores every argument of one LabeledTextField call as a field, so that when Compose restarts the
 * call's scope the field is composed again with the same values. invoke is the only behaviour: it
 * forwards each field in constructor order, with the new composer and adjusted flag words swapped
 * in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ComposeComponents.LabeledTextField: replays the call with the arguments it
 * had, its changed flags updated for a restart.
 */
public final class FullFormItemBlock implements Function2 {
    /**
     * The fields follow LabeledTextField's parameter order, value first and defaults last. A new
     * parameter there needs a field, a constructor argument and a slot at the same position in the
     * replay.
     */
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final String label;
    public final String placeholder;
    public final String suffix;
    public final String description;
    public final boolean enabled;
    public final boolean masked;
    public final boolean passwordKeyboard;
    public final boolean decorated;
    public final boolean singleLine;
    public final float minHeight;
    public final int keyboardType;
    public final int capitalization;
    public final int imeAction;
    public final Function0 onImeAction;
    public final boolean requestFocus;
    public final fh0 trailingIcon;
    public final boolean isError;
    /**
     * changed and changed1 are the call's two flag words and defaults is the word passed after
     * them. All three are stored as received and are adjusted only when the call is replayed.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public FullFormItemBlock(String value, Function1 onValueChange, Modifier modifier, String label, String placeholder, String suffix, String description, boolean enabled, boolean masked, boolean passwordKeyboard, boolean decorated, boolean singleLine, float minHeight, int keyboardType, int capitalization, int imeAction, Function0 onImeAction, boolean requestFocus, fh0 trailingIcon, boolean isError, int changed, int changed1, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.label = label;
        this.placeholder = placeholder;
        this.suffix = suffix;
        this.description = description;
        this.enabled = enabled;
        this.masked = masked;
        this.passwordKeyboard = passwordKeyboard;
        this.decorated = decorated;
        this.singleLine = singleLine;
        this.minHeight = minHeight;
        this.keyboardType = keyboardType;
        this.capitalization = capitalization;
        this.imeAction = imeAction;
        this.onImeAction = onImeAction;
        this.requestFocus = requestFocus;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The invoke parameter named changed hides the field and is never read. Only this.changed
        // gets bit 0 forced on, so 6 becomes 7 before updateChangedFlags. changed1 is updated
        // without that bit, and defaults is passed through as stored.
        ComposeComponents.LabeledTextField(value, onValueChange, modifier, label, placeholder, suffix, description, enabled, masked, passwordKeyboard, decorated, singleLine, minHeight, keyboardType, capitalization, imeAction, onImeAction, requestFocus, trailingIcon, isError, (Composer) composer, RecomposeScope.updateChangedFlags(this.changed | 1), RecomposeScope.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
