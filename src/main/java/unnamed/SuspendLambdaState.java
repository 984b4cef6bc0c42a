/*
 * Continuation for a suspending collect on the owner MutableStateFlow. On resume it records the
 * result, sets the sign bit of label while keeping its other bits, and calls owner.collect again
 * with itself, reporting suspension to its caller.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaState extends ContinuationImpl {
    public final MutableStateFlow owner;
    public Object result;
    public int label;
    public Object first;
    public Job parent;
    public kotlinx.coroutines.flow.FlowCollector context;
    public Object second;
    public Job job;

    public SuspendLambdaState(MutableStateFlow owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;

        owner.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
