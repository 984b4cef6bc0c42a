package unnamed;

import android.content.res.Configuration;

import java.util.HashMap;

/*
 * Stand-in for Compose ui's Android owner as its memory and focus listener reaches into it: the
 * image vector cache, the resource id cache (kept under its pool's lock), the window's focus as a
 * state, and the configuration the owner was last told of.
 */
final class HostView {
    final VectorCache cache = new VectorCache();
    final GuardedPool pool = new GuardedPool();
    final WindowFocus windowInfo = new WindowFocus();
    Configuration configuration;

    void updateConfiguration(Configuration configuration) {
        this.configuration = new Configuration(configuration);
    }
}

/** ImageVectorCache: the vectors inflated from resources, by resource and theme. */
final class VectorCache {
    final HashMap<Object, Object> entries = new HashMap<>();
}

/** The lock the resource id cache is read and reset under. */
final class GuardedPool {
    final IdStore store = new IdStore();
}

/** ResourceIdCache: the values resolved from resource ids. */
final class IdStore {
    final HashMap<Object, Object> values = new HashMap<>();

    void reset() {
        values.clear();
    }
}

/** WindowInfo: whether the window has focus. */
final class WindowFocus {
    final MutableState<Boolean> focused = new MutableState<>(false);
}
