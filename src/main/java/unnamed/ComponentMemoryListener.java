/*
 * Forwards system callbacks to a HostView. Configuration changes go to updateConfiguration and
 * window focus goes to windowInfo.focused. Both low memory and every trim-memory level, whatever
 * the level, empty the owner's cache entries and reset its pool store.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class ComponentMemoryListener implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final HostView owner;

    public ComponentMemoryListener(HostView owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        owner.updateConfiguration(configuration);
    }

    @Override
    public final void onLowMemory() {
        HostView owner = this.owner;
        owner.cache.entries.clear();
        GuardedPool pool = owner.pool;
        // The reset runs while holding the GuardedPool's own monitor, so it cannot interleave with
        // other code that synchronizes on the same pool.
        synchronized (pool) {
            pool.store.reset();
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        HostView owner = this.owner;
        owner.cache.entries.clear();
        GuardedPool pool = owner.pool;
        synchronized (pool) {
            pool.store.reset();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        owner.windowInfo.focused.setValue(hasFocus);
    }
}
