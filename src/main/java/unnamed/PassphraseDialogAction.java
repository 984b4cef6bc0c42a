/*
 * One Function2 class for two Compose call sites, chosen by a kind that the constructor fixes.
 * Kind 1 renders StatusLabel with a VectorIcon subject and a String extra. Kind 0 renders
 * IdleTimeoutSection with LockSettings and a Function1 extra. subject and extra are declared as
 * Object and cast back in invoke, so the constructor used decides which casts hold.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import uniffi.klavyn_ffi.LockSettings;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PassphraseDialogAction implements Function2 {
    public final int kind;
    public final String title;
    public final Object subject;
    public final boolean enabled;
    public final Object extra;

    public PassphraseDialogAction(String title, VectorIcon subject, boolean enabled, String extra, int flags) {
        this.kind = 1;
        this.title = title;
        this.subject = subject;
        this.enabled = enabled;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        // Any non-zero kind takes the StatusLabel branch; only the LockSettings constructor sets
        // 0.
        if (i != 0) {
            int flags = DeviceFilterKt.updateChangedFlags(1);
            ComposeComponents.StatusLabel(this.title, (VectorIcon) this.subject, this.enabled, (String) this.extra, composer, flags);
            return Unit.INSTANCE;
        }
        int flags = DeviceFilterKt.updateChangedFlags(1);
        SettingsScreenKt.IdleTimeoutSection((LockSettings) this.subject, this.title, this.enabled, (Function1) this.extra, composer, flags);
        return Unit.INSTANCE;
    }

    public PassphraseDialogAction(LockSettings subject, String title, boolean enabled, Function1 extra, int flags) {
        this.kind = 0;
        this.subject = subject;
        this.title = title;
        this.enabled = enabled;
        this.extra = extra;
    }
}
