/*
 * Draws the welcome-back column: an error line only when error is non-null, the biometric sign-in
 * button, the other-account and forget actions, and a server label. The callbacks come from the
 * caller and are only wired to buttons here; busy switches both actions off through !busy and goes
 * to the sign-in button as its third argument.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The welcome-back screen of a returning user: its error, the biometric sign-in button, "Use
 * another account", forgetting this phone's sign-in, and the server it signs in to.
 */
public final class WelcomeContent implements Function3 {
    public final ArrayList servers;
    public final String error;
    public final String defaultServer;
    public final String promptLabel;
    public final Function0 onBiometric;
    public final boolean busy;
    public final Function0 onOtherAccount;
    public final Function0 onForget;

    public WelcomeContent(ArrayList servers, String error, String defaultServer, String promptLabel,
            Function0 onBiometric, boolean busy, Function0 onOtherAccount, Function0 onForget) {
        this.servers = servers;
        this.error = error;
        this.defaultServer = defaultServer;
        this.promptLabel = promptLabel;
        this.onBiometric = onBiometric;
        this.busy = busy;
        this.onOtherAccount = onOtherAccount;
        this.onForget = onForget;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int dirty = (Integer) changed;
        // When the caller did not report whether columnScope changed, the composer is asked, and 4
        // (changed) or 2 (same) records the answer.
        if ((dirty & 6) == 0) {
            dirty |= c.changed(columnScope) ? 4 : 2;
        }
        // The body may be skipped only when dirty & 19 equals 18, as with 18 itself; 20 or 19
        // always runs it.
        if (c.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // Each optional part sits in its own replace group with its own key, and end(false)
            // closes it, so the slots after it line up whether or not the part is shown.
            if (error != null) {
                c.startReplaceGroup(1279346207);
                AuthScreensKt.showErrorText(error, null, c, 0);
            } else {
                c.startReplaceGroup(1279400186);
            }
            c.end(false);
            AuthScreensKt.showUnlockingButton(promptLabel, true, busy, true, onBiometric, c, 48);
            ComposeComponents.IconAction("Use another account", onOtherAccount, null, !busy, null, c, 6, 20);
            ComposeComponents.IconAction("Forget this phone's sign-in", onForget, null, !busy, null, c, 6, 20);
            // The server of the last sign-in comes first; without one, the default server.
            String server = servers.isEmpty() ? defaultServer : (String) servers.get(0);
            // server is null when there are no servers and no default, or when the first entry is
            // null; then no label is drawn.
            if (server != null) {
                c.startReplaceGroup(1279728905);
                AuthScreensKt.showServerLabel(server, c, 0);
            } else {
                c.startReplaceGroup(1279785466);
            }
            c.end(false);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
