/*
 * Saves the locals and label of a suspended DeviceKeyStore.withMutex call. On resume it stores the
 * result, marks the label, and calls withMutex again with itself so the call continues where it
 * stopped.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Function0 context;
    public kotlinx.coroutines.sync.Mutex scope;
    public int state;
    public Object result;
    public int label;

    public final DeviceKeyStore owner;

    public SuspendContinuation(DeviceKeyStore deviceKeyStore, Continuation real) {
        super(real);
        this.owner = deviceKeyStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this as a resumption rather than a fresh call.
        this.label |= 0x80000000;
        return this.owner.withMutex(null, this);
    }
}
