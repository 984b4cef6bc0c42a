/*
 * Wraps a Throwable with a handled flag stored as a volatile int, 1 when handled and 0 otherwise,
 * whose field offset is looked up once at class load.
 */
package unnamed;

public class HandledFailure {
    public static final long handledOffset;
    public final Throwable cause;
    private volatile int _handled$volatile;

    // Field offset of the handled flag, used for atomic updates.
    static {
        try {
            handledOffset = UnsafeHolder.unsafe.objectFieldOffset(HandledFailure.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable thrown) {
            // Any lookup failure is rethrown as is, so the class fails to initialise instead of
            // running without an offset.
            throw sneakyThrow(thrown);
        }
    }

    public HandledFailure(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        // Uses the runtime class name, so a subclass prints its own name, e.g.
        // HandledFailure[java.io.IOException: x].
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }

    // Rethrows the throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
