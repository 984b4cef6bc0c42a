/*
 * Continuation that forwards resumeWith to f but reports g as its context rather than f's. It
 * names f as its caller frame for stack walking and supplies no stack trace element of its own.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class m12 implements Continuation, CoroutineStackFrame {
    public final kotlin.coroutines.jvm.internal.BaseContinuationImpl f;
    public final kotlin.coroutines.CoroutineContext g;

    public m12(kotlin.coroutines.jvm.internal.BaseContinuationImpl f, kotlin.coroutines.CoroutineContext g) {
        this.f = f;
        this.g = g;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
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
