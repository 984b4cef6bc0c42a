/*
 * BaseTask subclass that also implements Deferred, passing context and active straight to
 * BaseTask.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Deferred;

public class TypedWrapper extends BaseTask implements Deferred {
    public TypedWrapper(CoroutineContext context, boolean active) {
        super(context, active);
    }
}
