package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * Reports `g` as its context and `f` as the caller frame, and hands every result to `f`.
 */
public final class m12 implements Continuation, CoroutineStackFrame {
    public final dq f;
    public final ty g;

    public m12(dq f, ty g) {
        this.f = f;
        this.g = g;
    }

    @Override
    public final ty getContext() {
        return this.g;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        return this.f;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final void resumeWith(Object result) {
        this.f.resumeWith(result);
    }
}
