/*
 * Declares the contract for a layout node that subclasses fill in. The node joins and leaves a
 * LayoutContext through attach, detach, release and dispose, builds and refreshes its keyed layout
 * map from constraints, and reports its id, key, coroutine context and capability flags. Only
 * getDefaults and the four on… hooks have bodies, which return an empty local map or do nothing,
 * so a subclass overrides just the stages it needs.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function2;

public abstract class BaseLayoutNode {
    public abstract void attach(LayoutContext layoutContext, Function2 composeContent);

    public abstract androidx.collection.MutableScatterMap createLayout(LayoutContext layoutContext, LayoutConstraints layoutConstraints, Function2 composeContent);

    public abstract RequestBase createRequest(RequestArgs requestArgs);

    public abstract void detach(LayoutContext layoutContext);

    public abstract void dispose(LayoutContext layoutContext);

    /**
     * Falls back to the shared empty map, so a subclass that adds no locals needs no override.
     */
    public CompositionLocalMap getDefaults() {
        return CompositionLocalMap.EMPTY;
    }

    public abstract kotlin.coroutines.CoroutineContext getContext();

    public abstract long getId();

    public abstract KeyValue getKey();

    public abstract boolean isAttached();

    public abstract boolean isEnabled();

    public abstract boolean isReusable();

    public abstract boolean isSupported();

    public abstract InputHandler provideInput(InputParams inputParams);

    public abstract void release(LayoutContext layoutContext);

    public abstract androidx.collection.MutableScatterMap update(LayoutContext layoutContext, LayoutConstraints layoutConstraints, androidx.collection.MutableScatterMap keyMap);

    public void onStop() {
    }

    public void onRecompose(xh0 composer) {
    }

    public void onDetach() {
    }

    public void onCompose(xh0 composer) {
    }

    public abstract void applyRecomposeScope(RecomposeScope recomposeScope);

    public abstract void collectKeys(Set set);
}
