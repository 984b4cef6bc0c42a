package unnamed;

import java.util.concurrent.CancellationException;

/*
 * Stand-in for kotlinx.coroutines' failures an undispatched start tells apart (SliderStates):
 * a dispatcher's failure, and a timeout of one coroutine.
 */

/** DispatchException: the dispatcher failed; the failure itself is its cause. */
final class DispatchFailure extends RuntimeException {
    final Throwable cause;

    DispatchFailure(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}

/** TimeoutCancellationException: the timeout of the coroutine [owner]. */
final class TimeoutFailure extends CancellationException {
    final Object owner;

    TimeoutFailure(String message, Object owner) {
        super(message);
        this.owner = owner;
    }
}
