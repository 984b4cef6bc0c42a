/*
 * Serves as the continuation object for dx.Q. invokeSuspend saves the resumed value, sets the top
 * bit of flags, and calls dx.Q again with four null arguments and itself, so the values held in
 * its fields carry over between calls.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends ContinuationImpl {
    public kotlinx.coroutines.CoroutineScope owner;
    public SharingTarget target;
    public RequestHolder request;
    public Object result;
    public int flags;

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return dx.Q(null, null, null, null, this);
    }
}
