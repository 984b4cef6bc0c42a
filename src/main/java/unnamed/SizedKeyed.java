package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface SizedKeyed extends CoroutineContext.Element {
    @Override
    default ContextKey getKey() {
        return LayoutConstants.scaleKey;
    }

    float getScale();
}
