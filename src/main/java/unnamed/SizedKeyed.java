/*
 * Coroutine context element carrying a scale, keyed by the shared LayoutConstants.scaleKey.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface SizedKeyed extends CoroutineContext.Element {
    @Override
    default CoroutineContext.Key getKey() {
        return LayoutConstants.scaleKey;
    }

    float getScale();
}
