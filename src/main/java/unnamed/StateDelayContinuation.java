package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateDelayContinuation extends ContinuationImpl {
    public DeviceState device;
    public Object result;
    public int label;
    public final StateDelayController controller;

    public StateDelayContinuation(StateDelayController controller, Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, then re-enters setState with this
        // continuation and a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.controller.setState(null, this);
    }
}
