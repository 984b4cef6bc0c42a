/*
 * Wraps a throwable raised by a coroutine dispatcher, naming the dispatcher and the coroutine
 * context in the message and keeping the throwable as the cause.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherException extends Exception {

    public final Throwable cause;

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    public DispatcherException(Throwable th, CoroutineDispatcher coroutineDispatcher, CoroutineContext coroutineContext) {
        super("Coroutine dispatcher " + coroutineDispatcher + " threw an exception, context = " + coroutineContext, th);
        this.cause = th;
    }
}
