/*
 * Composes one biometric settings row. When the composer asks it to run, it reads the current busy
 * flag, status text and availability state, then passes them, along with the option's title and
 * the fingerprint icon, to SettingsScreenKt.TextFieldRow. The toggle handler is cached in the
 * composer's slot. It is rebuilt only when scope, onToggle or session change, or when the slot is
 * still empty.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Biometric switch row. It reads the available, busy and statusText state on every composition.
 */
public final class BiometricSettingsContent implements Function2 {
    public final boolean enabled;
    public final BiometricInfo option;
    public final CoroutineScope scope;
    public final Function1 onToggle;
    public final VaultViewModel session;
    public final State available;
    public final MutableState busy;
    public final MutableState statusText;

    public BiometricSettingsContent(boolean enabled, BiometricInfo option, CoroutineScope scope, Function1 onToggle, VaultViewModel session, MutableState available, MutableState busy, MutableState statusText) {
        this.enabled = enabled;
        this.option = option;
        this.scope = scope;
        this.onToggle = onToggle;
        this.session = session;
        this.available = available;
        this.busy = busy;
        this.statusText = statusText;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ComposeContext composer = (ComposeContext) first;
        int changed = (Integer) second;
        // shouldRun receives bit 0 of changed and whether the two low bits differ from 2. When it
        // declines, the whole group is skipped and none of the state below is read.
        if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
            boolean enabled = this.enabled;
            // The warning appears only when the switch is on but available reads false. With
            // enabled false it is null whatever available holds.
            String warning = (!enabled || ((Boolean) this.available.getValue()).booleanValue()) ? null : "This phone can't use it right now. If you removed your fingerprints or face, turn this off, then on again once one is set up.";
            ImageVector icon = AppIcons.fingerprint;
            BiometricInfo option = this.option;
            String title = option.title;
            MutableState busy = this.busy;
            boolean locked = ((Boolean) busy.getValue()).booleanValue();
            MutableState statusText = this.statusText;
            String status = (String) statusText.getValue();
            // The non-short-circuit | makes all three hasChanged calls run every time, rather than
            // stopping at the first one that returns true.
            boolean inputsChanged = composer.hasChanged(this.scope) | composer.hasChanged(this.onToggle) | composer.hasChanged(this.session);
            Object handler = composer.storedValue();
            // The handler gets the busy and statusText states together with scope, onToggle and
            // session. Storing it lets later compositions pass the same instance while those
            // inputs stay unchanged.
            if (inputsChanged || handler == Slots.EMPTY) {
                handler = new ToggleHandler(this.scope, busy, statusText, this.onToggle, this.session, 0);
                composer.storeValue(handler);
            }
            SettingsScreenKt.TextFieldRow(icon, title, enabled, locked, warning, status, (Function1) handler, composer, 6);
        } else {
            composer.skipGroup();
        }
        return VoidResult.VALUE;
    }
}
