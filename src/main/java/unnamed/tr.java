package unnamed;

import android.view.ViewConfiguration;

/**
 * How long a press waits before it shows, in milliseconds: the platform's tap timeout.
 */
public final class tr {
    public static final long a = ViewConfiguration.getTapTimeout();

    private tr() {
    }
}
