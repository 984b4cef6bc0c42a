/*
 * Wraps a native platform-callbacks object, reached through a long handle, so Java code can call
 * its methods. Each method follows the same steps: it reserves a slot in callCounter, clones the
 * handle with uniffiCloneHandle, makes the native call with a fresh UniffiRustCallStatus, checks
 * that status, and then releases the slot. callCounter starts at 1, which stands for the object's
 * own reference. destroy() or close() drops that reference, and whichever release brings the
 * counter to 0 runs the cleanable, whose UniffiCleanAction frees the native object. After that
 * point, each method reports through ErrorReporter and returns a default value instead of calling
 * native code.
 */
package uniffi.klavyn_ffi;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ErrorReporter;

public class PlatformCallbacksImpl implements Disposable, AutoCloseable, PlatformCallbacks {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Native handle. 0 marks an object built with NoHandle; for such an object uniffiCloneHandle
     * throws and no cleanup is registered.
     */
    private final long handle;
    /**
     * Null for NoHandle objects, so every release path checks for null before calling clean().
     */
    private final UniffiCleaner.Cleanable cleanable;
    /**
     * Flips once in destroy(). Its compareAndSet lets only the first destroy drop the initial
     * reference.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    /**
     * Starts at 1 for the object's own reference, and each call in flight adds 1. For example, an
     * idle object holds 1 and two concurrent calls raise it to 3. After destroy and both calls end
     * it reaches 0, and cleanup runs exactly once. A value of 0 means released, and Long.MAX_VALUE
     * refuses new calls.
     */
    private final AtomicLong callCounter = new AtomicLong(1L);

    /**
     * Registers UniffiCleanAction with the shared cleaner. The action captures only the handle
     * value, not this wrapper.
     */
    public PlatformCallbacksImpl(UniffiWithHandle withHandle, long handle) {
        // getClass() only forces a NullPointerException when withHandle is null.
        withHandle.getClass();
        this.handle = handle;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$klavyn_bridge().register(this, new PlatformCallbacksImpl.UniffiCleanAction(handle));
    }

    /**
     * Builds an object with no native side: handle 0 and no cleanable. Calls then fail inside
     * uniffiCloneHandle, and destroy() frees nothing.
     */
    public PlatformCallbacksImpl(NoHandle noHandle) {
        noHandle.getClass();
        this.handle = 0L;
        this.cleanable = null;
    }

    @SuppressWarnings("unchecked")
    public final <R> R callWithHandle$klavyn_bridge(Function1 actionCallback) {
        actionCallback.getClass();
        // Take a call reference unless the object is destroyed or the counter would overflow
        while (true) {
            long counter = this.callCounter.get();
            // 0 means destroy() ran and every call has finished, so the native object has already
            // been released; control falls through to the report below.
            if (counter == 0) {
                break;
            }
            // At the cap, adding 1 would wrap Long.MAX_VALUE to Long.MIN_VALUE, so the call is
            // refused instead.
            if (counter == Long.MAX_VALUE) {
                ErrorReporter.report(getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }
            // If the compareAndSet fails, another thread changed the counter; the loop rereads it
            // and tries again.
            if (this.callCounter.compareAndSet(counter, counter + 1)) {
                try {
                    return (R) actionCallback.invoke(uniffiCloneHandle());
                } finally {
                    // Reaching 0 here means destroy() ran during this call, so the last caller out
                    // runs cleanup. Example: the counter is 2 during the call, destroy drops it to
                    // 1, and this decrement makes it 0.
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable2 = this.cleanable;
                        if (cleanable2 != null) {
                            cleanable2.clean();
                        }
                    }
                }
            }
        }
        ErrorReporter.report(getClass().getSimpleName().concat(" object has already been destroyed"));
        return null;
    }

    @Override
    public boolean browserKeepsAppInFront() {
        FfiConverterBoolean ffiConverterBoolean = FfiConverterBoolean.INSTANCE;
        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0) {
                break;
            }
            if (counter == Long.MAX_VALUE) {
                ErrorReporter.report(getClass().getSimpleName().concat(" call counter would overflow"));
                return false;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1)) {
                byte result;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    // This call is checked with the null handler, so a failure in status is not
                    // decoded as PlatformException.
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    result = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_platformcallbacks_browser_keeps_app_in_front(clonedHandle,
                            status);
                    Klavyn_ffiKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable2 = this.cleanable;
                        if (cleanable2 != null) {
                            cleanable2.clean();
                        }
                    }
                }
                // The lift runs after the finally block has already released the slot; it works
                // only on the returned byte.
                return ffiConverterBoolean.lift(result);
            }
        }
        ErrorReporter.report(getClass().getSimpleName().concat(" object has already been destroyed"));
        return false;
    }

    @Override
    public void clearClipboard() {
        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0) {
                break;
            }
            if (counter == Long.MAX_VALUE) {
                ErrorReporter.report(getClass().getSimpleName().concat(" call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    PlatformException.ErrorHandler errorHandler = PlatformException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_platformcallbacks_clear_clipboard(clonedHandle,
                            status);
                    Klavyn_ffiKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable2 = this.cleanable;
                        if (cleanable2 != null) {
                            cleanable2.clean();
                        }
                    }
                }
                return;
            }
        }
        ErrorReporter.report(getClass().getSimpleName().concat(" object has already been destroyed"));
    }

    @Override
    public synchronized void close() {
        destroy();
    }

    @Override
    public void destroy() {
        UniffiCleaner.Cleanable cleanable2;
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0 && (cleanable2 = this.cleanable) != null) {
            cleanable2.clean();
        }
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    public final long getHandle() {
        return this.handle;
    }

    /**
     * True from the moment destroy() runs, even while calls in flight still keep the native object
     * alive.
     */
    public final boolean getUniffiIsDestroyed() {
        return this.wasDestroyed.get();
    }

    @Override
    public void openUrl(String url) {
        url.getClass();
        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0) {
                break;
            }
            if (counter == Long.MAX_VALUE) {
                ErrorReporter.report(getClass().getSimpleName().concat(" call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    PlatformException.ErrorHandler errorHandler = PlatformException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_platformcallbacks_open_url(clonedHandle,
                            FfiConverterString.INSTANCE.lower(url), status);
                    Klavyn_ffiKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable2 = this.cleanable;
                        if (cleanable2 != null) {
                            cleanable2.clean();
                        }
                    }
                }
                return;
            }
        }
        ErrorReporter.report(getClass().getSimpleName().concat(" object has already been destroyed"));
    }

    @Override
    public String readClipboardText() {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0) {
                break;
            }
            if (counter == Long.MAX_VALUE) {
                ErrorReporter.report(getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1)) {
                RustBuffer.ByValue buffer;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    PlatformException.ErrorHandler errorHandler = PlatformException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    buffer = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_platformcallbacks_read_clipboard_text(clonedHandle,
                            status);
                    Klavyn_ffiKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable2 = this.cleanable;
                        if (cleanable2 != null) {
                            cleanable2.clean();
                        }
                    }
                }
                // The buffer is lifted after the slot is released, so a failure in lifting does
                // not leave the counter raised.
                return ffiConverterString.lift(buffer);
            }
        }
        ErrorReporter.report(getClass().getSimpleName().concat(" object has already been destroyed"));
        return null;
    }

    /**
     * Asks native code for a new handle to the same object on every call. Each caller does this
     * inside its counted section, so the original handle stays valid meanwhile.
     */
    public final long uniffiCloneHandle() {
        try {
            // A NoHandle object has nothing to clone. The InternalException passes through the
            // catch below unchanged.
            if (this.handle == 0) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long clonedHandle = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_clone_platformcallbacks(this.handle,
                    status);
            Klavyn_ffiKt.uniffiCheckCallStatus(errorHandler, status);
            return clonedHandle;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void writeSecretToClipboard(String secret) {
        secret.getClass();
        while (true) {
            long counter = this.callCounter.get();
            if (counter == 0) {
                break;
            }
            if (counter == Long.MAX_VALUE) {
                ErrorReporter.report(getClass().getSimpleName().concat(" call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(counter, counter + 1)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    PlatformException.ErrorHandler errorHandler = PlatformException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_platformcallbacks_write_secret_to_clipboard(clonedHandle,
                            FfiConverterString.INSTANCE.lower(secret), status);
                    Klavyn_ffiKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable2 = this.cleanable;
                        if (cleanable2 != null) {
                            cleanable2.clean();
                        }
                    }
                }
                return;
            }
        }
        ErrorReporter.report(getClass().getSimpleName().concat(" object has already been destroyed"));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    // Frees the native object once the Java wrapper is cleaned
    public static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // A handle of 0 has no native object behind it, so nothing is freed.
            if (this.handle != 0) {
                UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_free_platformcallbacks(this.handle, status);
                // Errors from freeing are checked with the null handler rather than decoded as
                // PlatformException.
                Klavyn_ffiKt.uniffiCheckCallStatus(errorHandler, status);
            }
        }
    }
}
