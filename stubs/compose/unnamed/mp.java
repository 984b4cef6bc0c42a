package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Stand-in for the cancellable continuation withStateAtLeast suspends on (R8's mp): kotlinx's
 * CancellableContinuationImpl under the member names the lifecycle code calls.
 */
public final class mp {
    private final CancellableContinuationImpl impl;

    public mp(int mode, Continuation delegate) {
        impl = new CancellableContinuationImpl(delegate, mode);
    }

    /** initCancellability. */
    public void r() {
        impl.initCancellability();
    }

    /** invokeOnCancellation. */
    public void t(Function1 handler) {
        impl.invokeOnCancellation(handler);
    }

    /** getResult: the value, or COROUTINE_SUSPENDED until it is resumed. */
    public Object p() {
        return impl.getResult();
    }

    public void resumeWith(Object result) {
        impl.resumeWith(result);
    }
}
