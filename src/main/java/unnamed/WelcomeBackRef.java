/*
 * Holds the arguments of one showWelcomeBack call so the composer can run that call again when its
 * scope restarts; invoke passes them back as they were stored, apart from the flags.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of AuthScreensKt.showWelcomeBack: replays the call with the arguments it had,
 * its changed flags updated for a restart.
 */
public final class WelcomeBackRef implements Function2 {
    public final String email;
    public final String promptLabel;
    public final boolean busy;
    public final String error;
    public final String defaultServer;
    public final ArrayList servers;
    public final Function0 onBiometric;
    public final Function0 onOtherAccount;
    public final Function0 onForget;
    /**
     * The changed flags of the first call; invoke ORs in bit 1 before
     * RecomposeScope.updateChangedFlags and ignores the changed argument it is handed.
     */
    public final int changed;

    public WelcomeBackRef(String email, String promptLabel, boolean busy, String error, String defaultServer, ArrayList servers, Function0 onBiometric, Function0 onOtherAccount, Function0 onForget, int changed) {
        this.email = email;
        this.promptLabel = promptLabel;
        this.busy = busy;
        this.error = error;
        this.defaultServer = defaultServer;
        this.servers = servers;
        this.onBiometric = onBiometric;
        this.onOtherAccount = onOtherAccount;
        this.onForget = onForget;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The replayed call draws the whole welcome-back screen again through the composer it is
        // given.
        AuthScreensKt.showWelcomeBack(email, promptLabel, busy, error, defaultServer, servers, onBiometric, onOtherAccount, onForget, (Composer) composer, RecomposeScope.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
