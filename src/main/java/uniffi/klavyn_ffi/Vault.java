/*
 * Wraps one native vault object, reached through the long handle and the functions of UniffiLib,
 * and exposes its operations as Java methods. Each operation first takes a reference by raising
 * callCounter with compare-and-set, passes a freshly cloned handle to the native function, and
 * drops the reference in a finally block; whichever release brings the counter to zero runs the
 * cleanable, whose UniffiCleanAction frees the native object. Synchronous methods check a
 * UniffiRustCallStatus and lift the returned value through an FfiConverter, while suspending
 * methods obtain a native future handle and hand it to uniffiRustCallAsync with adapter objects
 * and VaultException.ErrorHandler. The private static helpers are the per-operation poll,
 * complete, free and lift steps over the native future functions, and the public static bridges
 * let code outside the class call them. destroy() and close() drop the reference the object holds
 * on itself, at most once.
 */
package uniffi.klavyn_ffi;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.ULong;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import unnamed.ByteArgumentAdapter;
import unnamed.ByteFunctionAdapter;
import unnamed.CancelFunction;
import unnamed.CompletionFunction;
import unnamed.ErrorFunctionAdapter;
import unnamed.ErrorReporter;
import unnamed.FreeFunctionAdapter;
import unnamed.LiftFunctionAdapter;
import unnamed.MessageFormatter;
import unnamed.PollFunction;
import unnamed.ResultFunctionAdapter;
import unnamed.ae2;

/**
 * Instances come from three constructors: opening a vault by directory, adopting an existing
 * handle, or a NoHandle placeholder with no native object. All fields are final; the only changing
 * state is in the two atomics, so concurrent callers coordinate only through callCounter and
 * wasDestroyed, never through a lock, apart from the synchronized close().
 */
public class Vault implements Disposable, AutoCloseable, VaultInterface {
    /**
     * A shared instance with no state; its private constructor keeps other code from creating
     * more.
     */
    public static final Companion Companion = new Companion();
    /**
     * Moved from false to true by the first destroy() only; later destroy() or close() calls find
     * it already true and do nothing, so the self-reference counted in callCounter is dropped
     * exactly once. getUniffiIsDestroyed() reports it.
     */
    private final AtomicBoolean wasDestroyed;
    /**
     * Starts at 1, the reference the object holds on itself; each call in progress adds one and
     * removes it in finally, and destroy() removes the initial one. Zero means the native object
     * has been or is being freed, so no call may start. Example: a call raises 1 to 2, destroy()
     * during the call lowers it to 1, and the call's finally lowers it to 0 and runs clean().
     */
    private final AtomicLong callCounter;
    /**
     * The owned native handle, or 0 for NoHandle instances. Operations never pass it to native
     * code directly: uniffiCloneHandle() hands it to the native clone function and the clone is
     * what each operation receives, while UniffiCleanAction frees this original.
     */
    private final long handle;
    /**
     * Registered with UniffiLib's cleaner together with this object and a UniffiCleanAction for
     * the handle, and null for NoHandle instances, which is why every release path checks for null
     * before calling clean().
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Builds a wrapper that owns nothing: handle 0 and no cleanable. The counter still starts at
     * 1, so destroy() works and takes it to 0, but any operation that reaches uniffiCloneHandle()
     * throws InternalException, and there is no free action to run.
     */
    public Vault(NoHandle noHandle) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = 0L;
        this.cleanable = null;
    }

    /**
     * Adopts a native handle the caller already holds and makes this object responsible for
     * freeing it; the withHandle argument is never read and only selects this overload. The
     * UniffiCleanAction is built from the same handle value, so running the cleanable frees
     * exactly this handle.
     */
    public Vault(UniffiWithHandle withHandle, long handle) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = handle;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$klavyn_bridge().register(this, new UniffiCleanAction(handle));
    }

    /**
     * Opens the vault kept in dataDir. The core reaches the platform (links, the clipboard) through
     * callbacks. A failure is thrown as VaultException.
     */
    public Vault(String dataDir, PlatformCallbacks callbacks) {
        // vaultNew runs as the argument of this(...), so the native constructor and its status
        // check finish before the owning constructor registers a clean action; if the check
        // throws, no Vault is built and nothing is registered with the cleaner.
        this(UniffiWithHandle.INSTANCE, Vault.vaultNew(dataDir, callbacks));
    }

    /**
     * Calls the native constructor with dataDir lowered by FfiConverterString and callbacks
     * lowered by FfiConverterTypePlatformCallbacks, using a fresh status object that the native
     * call fills in.
     */
    private static long vaultNew(String dataDir, PlatformCallbacks callbacks) {
        VaultException.ErrorHandler handler = VaultException.ErrorHandler;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        long handle = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_constructor_vault_new(FfiConverterString.INSTANCE.lower(dataDir),
                FfiConverterTypePlatformCallbacks.INSTANCE.lower(callbacks), status);
        // The status is checked before the handle is returned, so the handle of a failed call is
        // not handed to the owning constructor; VaultException.ErrorHandler decides how a failure
        // status becomes an exception.
        Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
        return handle;
    }

    /**
     * Poll step of acceptInvite's native future: it forwards the future handle, the continuation
     * callback and its data to the void poll function. callback.getClass() raises
     * NullPointerException on a null callback before native code sees it, and the Unit result lets
     * the step serve where a value-returning function is expected.
     */
    private static final Unit acceptInvite$lambda$3(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_void(handle, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for a void future: the native complete function writes the outcome into status
     * and yields nothing, so Unit is returned. Outside code reaches it through
     * accessAcceptInviteComplete.
     */
    private static final Unit acceptInviteCompleteImpl(long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    /**
     * Free step: hands the future handle to the native void free function. It does not touch
     * callCounter, which the suspending method released before waiting.
     */
    private static final Unit acceptInvite$lambda$5(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step for a void result: there is no buffer to decode, so the incoming Unit is only
     * null-checked and Unit.INSTANCE returned.
     */
    private static final Unit acceptInvite$lambda$6(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Same reference pattern as changePassword. The invitation is accepted with the account password.
     */
    public static Object acceptInvite$suspendImpl(Vault vault, long inviteId, String password, Continuation continuation) {
        Object result;
        long originalValue;
        // Reference loop: a count of 0 leaves at once, Long.MAX_VALUE is refused because 1 +
        // Long.MAX_VALUE wraps to Long.MIN_VALUE and the releases could never bring it back to 0,
        // and a failed compareAndSet means another thread changed the counter, so it is read
        // again. Example: two callers both read 3; one stores 4, the other's compareAndSet fails,
        // it rereads 4 and stores 5.
        do {
            originalValue = vault.callCounter.get();
            if (originalValue == 0)
                break;
            if (originalValue == Long.MAX_VALUE) {
                ErrorReporter.fail(MessageFormatter.concat(vault, " call counter would overflow"));
                return null;
            }
        } while (!vault.callCounter.compareAndSet(originalValue, 1 + originalValue));
        // Only the break leaves the loop with 0, so this branch means the last reference was
        // already dropped; no clone or native call is attempted, and null is returned after the
        // report.
        if (originalValue == 0L) {
            ErrorReporter.fail(MessageFormatter.concat(vault, " object has already been destroyed"));
            return null;
        }
        long rustFuture;
        try {
            // The clone from uniffiCloneHandle(), not handle itself, is passed, followed by
            // inviteId lowered by FfiConverterLong and password lowered by FfiConverterString; the
            // native function returns a future handle instead of a result.
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_accept_invite(vault.uniffiCloneHandle(), FfiConverterLong.INSTANCE.lower(inviteId), FfiConverterString.INSTANCE.lower(password));
        } finally {
            // Runs even when cloning, lowering or the native call throws, so the reference taken
            // above is returned in every case. If destroy() ran while the call was in flight, this
            // decrement reaches 0 and this thread runs clean().
            if (vault.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = vault.cleanable;
                if (cleanable != null)
                    cleanable.clean();
            }
        }
        // The reference is already released here, so the wait keeps nothing counted on this
        // object. uniffiRustCallAsync receives the future handle, four adapter objects and
        // VaultException.ErrorHandler, and may return the coroutine suspension marker instead of a
        // finished result.
        result = Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new PollFunction(16), new CancelFunction(19), new CompletionFunction(6), new CompletionFunction(7), VaultException.ErrorHandler, continuation);
        // acceptInvite has no value to give back, so anything other than the suspension marker is
        // replaced by Unit.INSTANCE.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Poll step for cancelInvite's void future, the same shape as acceptInvite's; outside code
     * reaches it through access$cancelInvite$lambda$20.
     */
    private static final Unit cancelInvite$lambda$20(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_void(handle, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Complete step: the void native complete function reports only through status; reached
     * through access$cancelInvite$lambda$21.
     */
    private static final Unit cancelInvite$lambda$21(long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    /**
     * Free step releasing the cancelInvite future handle; reached through
     * access$cancelInvite$lambda$22.
     */
    private static final Unit cancelInvite$lambda$22(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step: null-checks the Unit and returns Unit.INSTANCE; reached through
     * access$cancelInvite$lambda$23.
     */
    private static final Unit cancelInvite$lambda$23(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Same reference pattern. Both ids are lowered through the signed Long converter.
     */
    public static Object cancelInvite$suspendImpl(Vault vault, long projectId, long inviteId, Continuation continuation) {
        Object result;
        long originalValue;
        // The loop leaves either holding a reference or with 0; at Long.MAX_VALUE it reports an
        // overflow and returns null rather than letting the counter wrap to a negative value.
        do {
            originalValue = vault.callCounter.get();
            if (originalValue == 0)
                break;
            if (originalValue == Long.MAX_VALUE) {
                ErrorReporter.fail(MessageFormatter.concat(vault, " call counter would overflow"));
                return null;
            }
        } while (!vault.callCounter.compareAndSet(originalValue, 1 + originalValue));
        // Zero after the loop means the object is destroyed; nothing native is called and null is
        // returned after the report.
        if (originalValue == 0L) {
            ErrorReporter.fail(MessageFormatter.concat(vault, " object has already been destroyed"));
            return null;
        }
        long rustFuture;
        try {
            // projectId and then inviteId are each lowered by FfiConverterLong after the handle
            // clone, in the order the native function takes them.
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_cancel_invite(vault.uniffiCloneHandle(), FfiConverterLong.INSTANCE.lower(projectId), FfiConverterLong.INSTANCE.lower(inviteId));
        } finally {
            // The release runs even when the native call throws; a release that reaches 0 here
            // frees the native object through the cleanable.
            if (vault.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = vault.cleanable;
                if (cleanable != null)
                    cleanable.clean();
            }
        }
        // The wait happens with no reference held; its result is either the suspension marker or a
        // finished result that the next line turns into Unit.INSTANCE.
        result = Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new PollFunction(17), new CancelFunction(20), new CompletionFunction(11), new CompletionFunction(12), VaultException.ErrorHandler, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Poll step for capabilities' future; it uses the rust_buffer poll variant because the result
     * comes back encoded in a RustBuffer, not as a scalar.
     */
    private static final Unit capabilities$lambda$25(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Complete step: unlike the void variants it returns the RustBuffer.ByValue holding the
     * encoded result, with any failure recorded in status.
     */
    private static final RustBuffer.ByValue capabilities$lambda$26(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step for a buffer-returning future; reached through access$capabilities$lambda$27.
     */
    private static final Unit capabilities$lambda$27(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step: decodes the buffer into Capabilities with FfiConverterTypeCapabilities; a null
     * buffer raises NullPointerException at getClass() before the converter runs.
     */
    private static final Capabilities capabilities$lambda$28(RustBuffer.ByValue rtn) {
        rtn.getClass();
        return FfiConverterTypeCapabilities.INSTANCE.lift(rtn);
    }

    /**
     * Same reference pattern. The lifted Capabilities, or the suspension marker, is returned as is.
     */
    public static Object capabilities$suspendImpl(Vault vault, String serverAddress, Continuation continuation) {
        long originalValue;
        do {
            // Each pass rereads the counter, so a destroy() between the read and the compareAndSet
            // makes the compareAndSet fail and the next pass sees 0. Example: read 1, destroy()
            // stores 0, compareAndSet(1, 2) fails, the reread finds 0 and the loop breaks.
            originalValue = vault.callCounter.get();
            if (originalValue == 0)
                break;
            if (originalValue == Long.MAX_VALUE) {
                ErrorReporter.fail(MessageFormatter.concat(vault, " call counter would overflow"));
                return null;
            }
        } while (!vault.callCounter.compareAndSet(originalValue, 1 + originalValue));
        // Reached only through the break on 0: the object is destroyed, so no native call is made
        // and null is returned after the report.
        if (originalValue == 0L) {
            ErrorReporter.fail(MessageFormatter.concat(vault, " object has already been destroyed"));
            return null;
        }
        long rustFuture;
        try {
            // serverAddress is the only argument besides the cloned handle; the native call
            // returns a future handle rather than Capabilities.
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_capabilities(vault.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(serverAddress));
        } finally {
            // The release comes before the wait, so a destroy() during the wait can bring the
            // counter to 0 and run clean() straight away.
            if (vault.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = vault.cleanable;
                if (cleanable != null)
                    cleanable.clean();
            }
        }
        // Returned unchanged, with no Unit mapping: either the suspension marker or the awaited
        // Capabilities.
        return Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new PollFunction(18), new CancelFunction(21), new CompletionFunction(16), new CompletionFunction(17), VaultException.ErrorHandler, continuation);
    }

    /**
     * Poll step for changePassword's void future; reached through pollChangePassword.
     */
    private static final Unit changePassword$lambda$30(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_void(handle, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Complete step for the void future; reached through access$changePassword$lambda$31.
     */
    private static final Unit changePassword$lambda$31(long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    /**
     * Free step for the changePassword future; reached through access$changePassword$lambda$32.
     */
    private static final Unit changePassword$lambda$32(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step returning Unit.INSTANCE; reached through access$changePassword$lambda$33.
     */
    private static final Unit changePassword$lambda$33(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    // Holds a reference on the native handle while the Rust future is created;
    // the last release runs the cleaner.
    public static Object changePassword$suspendImpl(Vault vault, String currentPassword, String newPassword, Continuation continuation) {
        Object result;
        long originalValue;
        do {
            originalValue = vault.callCounter.get();
            if (originalValue == 0)
                break;
            // Long.MAX_VALUE is the ceiling: one more increment would wrap to Long.MIN_VALUE,
            // after which the decrements could not bring the counter back to 0 and the cleanable
            // would never run.
            if (originalValue == Long.MAX_VALUE) {
                ErrorReporter.fail(MessageFormatter.concat(vault, " call counter would overflow"));
                return null;
            }
        } while (!vault.callCounter.compareAndSet(originalValue, 1 + originalValue));
        // Only the break leaves the loop with 0. No native call is made, and the method returns
        // nothing, as fail() throws.
        if (originalValue == 0L) {
            ErrorReporter.fail(MessageFormatter.concat(vault, " object has already been destroyed"));
            return null;
        }
        long rustFuture;
        try {
            // currentPassword and newPassword are lowered by FfiConverterString into separate
            // buffers, in that order, after the handle clone.
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_change_password(vault.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(currentPassword), FfiConverterString.INSTANCE.lower(newPassword));
        } finally {
            if (vault.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = vault.cleanable;
                if (cleanable != null)
                    cleanable.clean();
            }
        }
        // The counter is already back down, so a long wait does not hold off a destroy(); the
        // future handle is the only thing carried into uniffiRustCallAsync.
        result = Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new PollFunction(8), new CancelFunction(11), new LiftFunctionAdapter(24), new LiftFunctionAdapter(25), VaultException.ErrorHandler, continuation);
        // No value is produced: the suspension marker is passed through so the caller suspends,
        // and anything else becomes Unit.INSTANCE.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Poll step for changeServerAddress's void future; reached through
     * access$changeServerAddress$lambda$35.
     */
    private static final Unit changeServerAddress$lambda$35(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_void(handle, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Complete step; reached through access$changeServerAddress$lambda$36.
     */
    private static final Unit changeServerAddress$lambda$36(long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    /**
     * Free step; reached through freeChangeServerAddress.
     */
    private static final Unit changeServerAddress$lambda$37(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step returning Unit.INSTANCE; reached through access$changeServerAddress$lambda$38.
     */
    private static final Unit changeServerAddress$lambda$38(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    public static Object changeServerAddress$suspendImpl(Vault vault, String currentAddress, String newAddress, Continuation continuation) {
        Object result;
        long originalValue;
        // Same reference loop as the other suspending methods: 0 exits, Long.MAX_VALUE is refused,
        // and a lost compareAndSet retries with a fresh read.
        do {
            originalValue = vault.callCounter.get();
            if (originalValue == 0)
                break;
            if (originalValue == Long.MAX_VALUE) {
                ErrorReporter.fail(MessageFormatter.concat(vault, " call counter would overflow"));
                return null;
            }
        } while (!vault.callCounter.compareAndSet(originalValue, 1 + originalValue));
        // Destroyed object: reported, and null returned without cloning the handle.
        if (originalValue == 0L) {
            ErrorReporter.fail(MessageFormatter.concat(vault, " object has already been destroyed"));
            return null;
        }
        long rustFuture;
        try {
            // currentAddress and then newAddress, both plain strings, follow the cloned handle.
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_change_server_address(vault.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(currentAddress), FfiConverterString.INSTANCE.lower(newAddress));
        } finally {
            // Released in finally so a throwing native call cannot leave the counter raised, which
            // would keep the native object from ever being freed.
            if (vault.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = vault.cleanable;
                if (cleanable != null)
                    cleanable.clean();
            }
        }
        // Awaited with no reference held on this object; VaultException.ErrorHandler is passed so
        // failures come back in the same form as the synchronous methods' errors.
        result = Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new FreeFunctionAdapter(21), new ByteArgumentAdapter(26, (byte)0), new LiftFunctionAdapter(1), new LiftFunctionAdapter(7), VaultException.ErrorHandler, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Poll step for clearProjectIcon's void future; reached through
     * access$clearProjectIcon$lambda$44.
     */
    private static final Unit clearProjectIcon$lambda$44(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_void(handle, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Complete step; reached through completeClearProjectIcon.
     */
    private static final Unit clearProjectIcon$lambda$45(long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    /**
     * Free step; reached through access$clearProjectIcon$lambda$46.
     */
    private static final Unit clearProjectIcon$lambda$46(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step returning Unit.INSTANCE; reached through access$clearProjectIcon$lambda$47.
     */
    private static final Unit clearProjectIcon$lambda$47(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    public static Object clearProjectIcon$suspendImpl(Vault vault, long iconId, Continuation continuation) {
        Object result;
        long originalValue;
        // The read and the compareAndSet are separate steps; the compareAndSet only succeeds when
        // nobody changed the value in between, which is what keeps two callers from both storing
        // the same incremented count.
        do {
            originalValue = vault.callCounter.get();
            if (originalValue == 0)
                break;
            if (originalValue == Long.MAX_VALUE) {
                ErrorReporter.fail(MessageFormatter.concat(vault, " call counter would overflow"));
                return null;
            }
        } while (!vault.callCounter.compareAndSet(originalValue, 1 + originalValue));
        // Zero here means destroyed; no native call follows.
        if (originalValue == 0L) {
            ErrorReporter.fail(MessageFormatter.concat(vault, " object has already been destroyed"));
            return null;
        }
        long rustFuture;
        try {
            // The single id is lowered by FfiConverterLong after the handle clone.
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_clear_project_icon(vault.uniffiCloneHandle(), FfiConverterLong.INSTANCE.lower(iconId));
        } finally {
            // A decrement that reaches 0 means this call outlived destroy(), so this thread frees
            // the native object.
            if (vault.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = vault.cleanable;
                if (cleanable != null)
                    cleanable.clean();
            }
        }
        result = Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new PollFunction(20), new CancelFunction(23), new ErrorFunctionAdapter(18), new ErrorFunctionAdapter(19), VaultException.ErrorHandler, continuation);
        // Void operation: a finished result is reported as Unit.INSTANCE and the suspension marker
        // passes through.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Starts a native future that yields an unsigned 64-bit value: fieldId is lowered by
     * FfiConverterLong and fieldName by FfiConverterString. The awaited result is returned exactly
     * as uniffiRustCallAsync gives it, with no Unit mapping.
     */
    public static Object copyField_qJGtvoU$suspendImpl(Vault vault, long fieldId, String fieldName, Continuation continuation) {
        long originalValue;
        do {
            originalValue = vault.callCounter.get();
            if (originalValue == 0)
                break;
            if (originalValue == Long.MAX_VALUE) {
                ErrorReporter.fail(MessageFormatter.concat(vault, " call counter would overflow"));
                return null;
            }
        } while (!vault.callCounter.compareAndSet(originalValue, 1 + originalValue));
        // Destroyed object: reported, null returned, nothing native called.
        if (originalValue == 0L) {
            ErrorReporter.fail(MessageFormatter.concat(vault, " object has already been destroyed"));
            return null;
        }
        long rustFuture;
        try {
            // The clone, the lowered id and the lowered name are produced inside try, so a failure
            // in any of them still reaches the release below.
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_copy_field(vault.uniffiCloneHandle(), FfiConverterLong.INSTANCE.lower(fieldId), FfiConverterString.INSTANCE.lower(fieldName));
        } finally {
            // Release in finally; reaching 0 runs the cleanable.
            if (vault.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = vault.cleanable;
                if (cleanable != null)
                    cleanable.clean();
            }
        }
        return Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new PollFunction(1), new CancelFunction(4), new LiftFunctionAdapter(12), new LiftFunctionAdapter(13), VaultException.ErrorHandler, continuation);
    }

    /**
     * Poll step using the u64 variant, matching the unsigned 64-bit result of the copy operation.
     */
    private static final Unit copyField_qJGtvoU$lambda$49(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_u64(handle, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Complete step returning the raw 64 bits as a Java long; Java has no unsigned long, so the
     * value is not interpreted yet.
     */
    private static final long copyField_qJGtvoU$lambda$50(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_u64(handle, status);
    }

    /**
     * Free step for the u64 future; reached through access$copyField_qJGtvoU$lambda$51.
     */
    private static final Unit copyField_qJGtvoU$lambda$51(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_u64(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step: FfiConverterULong reads the raw long and Unsigned.ulong wraps the result as a
     * Kotlin ULong, the unsigned type.
     */
    private static final ULong copyField_qJGtvoU$lambda$52(long rtn) {
        return Unsigned.ulong(FfiConverterULong.INSTANCE.lift_I7RO_PI(rtn));
    }

    /**
     * Same flow as copyField with only passwordId after the handle; the awaited value is returned
     * unchanged, without Unit mapping.
     */
    public static Object copyPassword_ZIaKswc$suspendImpl(Vault vault, long passwordId, Continuation continuation) {
        long originalValue;
        do {
            originalValue = vault.callCounter.get();
            if (originalValue == 0)
                break;
            if (originalValue == Long.MAX_VALUE) {
                ErrorReporter.fail(MessageFormatter.concat(vault, " call counter would overflow"));
                return null;
            }
        } while (!vault.callCounter.compareAndSet(originalValue, 1 + originalValue));
        // Destroyed object: reported, null returned.
        if (originalValue == 0L) {
            ErrorReporter.fail(MessageFormatter.concat(vault, " object has already been destroyed"));
            return null;
        }
        long rustFuture;
        try {
            // passwordId is lowered by FfiConverterLong; the native call returns a future handle.
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_copy_password(vault.uniffiCloneHandle(), FfiConverterLong.INSTANCE.lower(passwordId));
        } finally {
            // Release in finally; reaching 0 runs the cleanable.
            if (vault.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = vault.cleanable;
                if (cleanable != null)
                    cleanable.clean();
            }
        }
        // Awaited with no reference held; the suspension marker or the result is returned as is.
        return Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new PollFunction(27), new ByteArgumentAdapter(15, (byte)0), new CompletionFunction(9), new CompletionFunction(15), VaultException.ErrorHandler, continuation);
    }

    /**
     * Poll step, u64 variant; reached through access$copyPassword_ZIaKswc$lambda$54.
     */
    private static final Unit copyPassword_ZIaKswc$lambda$54(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_u64(handle, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Complete step returning the raw u64 bits in a long; reached through
     * access$copyPassword_ZIaKswc$lambda$55.
     */
    private static final long copyPassword_ZIaKswc$lambda$55(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_u64(handle, status);
    }

    /**
     * Free step; reached through access$copyPassword_ZIaKswc$lambda$56.
     */
    private static final Unit copyPassword_ZIaKswc$lambda$56(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_u64(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift into a Kotlin ULong, as for copyField; reached through
     * access$copyPassword_ZIaKswc$lambda$57.
     */
    private static final ULong copyPassword_ZIaKswc$lambda$57(long rtn) {
        return Unsigned.ulong(FfiConverterULong.INSTANCE.lift_I7RO_PI(rtn));
    }

    /**
     * Poll step using the i64 variant, since the new project's id comes back signed; reached
     * through access$createProject$lambda$59.
     */
    private static final Unit createProject$lambda$59(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_i64(handle, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Complete step returning the signed 64-bit id; reached through
     * access$createProject$lambda$60.
     */
    private static final long createProject$lambda$60(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_i64(handle, status);
    }

    /**
     * Free step; reached through access$createProject$lambda$61.
     */
    private static final Unit createProject$lambda$61(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_i64(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step: the long goes through FfiConverterLong with no unsigned wrapping, unlike the copy
     * operations.
     */
    private static final long createProject$lambda$62(long rtn) {
        return FfiConverterLong.INSTANCE.lift(rtn);
    }

    /**
     * Starts creating a project named name; what uniffiRustCallAsync returns, the suspension
     * marker or the lifted id, is returned unchanged.
     */
    public static Object createProject$suspendImpl(Vault vault, String name, Continuation continuation) {
        long originalValue;
        do {
            originalValue = vault.callCounter.get();
            if (originalValue == 0)
                break;
            if (originalValue == Long.MAX_VALUE) {
                ErrorReporter.fail(MessageFormatter.concat(vault, " call counter would overflow"));
                return null;
            }
        } while (!vault.callCounter.compareAndSet(originalValue, 1 + originalValue));
        // Destroyed object: reported, null returned.
        if (originalValue == 0L) {
            ErrorReporter.fail(MessageFormatter.concat(vault, " object has already been destroyed"));
            return null;
        }
        long rustFuture;
        try {
            // name is lowered by FfiConverterString after the handle clone.
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_create_project(vault.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(name));
        } finally {
            // Release in finally; reaching 0 runs the cleanable.
            if (vault.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = vault.cleanable;
                if (cleanable != null)
                    cleanable.clean();
            }
        }
        // Awaited with no reference held on this object.
        return Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new PollFunction(6), new CancelFunction(8), new LiftFunctionAdapter(20), new LiftFunctionAdapter(21), VaultException.ErrorHandler, continuation);
    }

    /**
     * Poll step, buffer variant, because the result is a record encoded in a RustBuffer; reached
     * through access$createProjectWithIcon$lambda$64.
     */
    private static final Unit createProjectWithIcon$lambda$64(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Complete step returning the encoded CreatedProject buffer; reached through
     * accessCompleteCreateProjectWithIcon.
     */
    private static final RustBuffer.ByValue createProjectWithIcon$lambda$65(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step; reached through access$createProjectWithIcon$lambda$66.
     */
    private static final Unit createProjectWithIcon$lambda$66(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step decoding the buffer with FfiConverterTypeCreatedProject; reached through
     * access$createProjectWithIcon$lambda$67.
     */
    private static final CreatedProject createProjectWithIcon$lambda$67(RustBuffer.ByValue rtn) {
        rtn.getClass();
        return FfiConverterTypeCreatedProject.INSTANCE.lift(rtn);
    }

    /**
     * Sends the project name and the icon bytes in one native call; the bytes are lowered into a
     * RustBuffer by FfiConverterByteArray, used through its FfiConverterRustBuffer type whose
     * lower takes an Object. The awaited CreatedProject or the suspension marker is returned as
     * is.
     */
    public static Object createProjectWithIcon$suspendImpl(Vault vault, String name, byte[] iconWebp, Continuation continuation) {
        long originalValue;
        do {
            originalValue = vault.callCounter.get();
            if (originalValue == 0)
                break;
            if (originalValue == Long.MAX_VALUE) {
                ErrorReporter.fail(MessageFormatter.concat(vault, " call counter would overflow"));
                return null;
            }
        } while (!vault.callCounter.compareAndSet(originalValue, 1 + originalValue));
        // Destroyed object: reported, null returned, the icon bytes are never lowered.
        if (originalValue == 0L) {
            ErrorReporter.fail(MessageFormatter.concat(vault, " object has already been destroyed"));
            return null;
        }
        long rustFuture;
        try {
            // The name buffer is built before the icon buffer, both after the handle clone and
            // inside try.
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_create_project_with_icon(vault.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(name), ((FfiConverterRustBuffer)FfiConverterByteArray.INSTANCE).lower((Object) iconWebp));
        } finally {
            // Release in finally; reaching 0 runs the cleanable.
            if (vault.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = vault.cleanable;
                if (cleanable != null)
                    cleanable.clean();
            }
        }
        // Awaited with no reference held.
        return Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new PollFunction(22), new CancelFunction(25), new ErrorFunctionAdapter(23), new ErrorFunctionAdapter(24), VaultException.ErrorHandler, continuation);
    }

    /**
     * Poll step, i64 variant, since the new secret's id is a signed long; reached through
     * pollCreateSecret.
     */
    private static final Unit createSecret$lambda$69(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_i64(handle, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Complete step returning the signed id; also reachable through createSecretComplete.
     */
    private static final long createSecret$lambda$70(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_i64(handle, status);
    }

    /**
     * Free step; reached through access$createSecret$lambda$71.
     */
    private static final Unit createSecret$lambda$71(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_i64(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step through FfiConverterLong; reached through access$createSecret$lambda$72.
     */
    private static final long createSecret$lambda$72(long rtn) {
        return FfiConverterLong.INSTANCE.lift(rtn);
    }

    /**
     * Lowers the whole SecretForm into one RustBuffer with FfiConverterTypeSecretForm and starts
     * the native create; the awaited result is returned unchanged.
     */
    public static Object createSecret$suspendImpl(Vault vault, SecretForm form, Continuation continuation) {
        long originalValue;
        do {
            originalValue = vault.callCounter.get();
            if (originalValue == 0)
                break;
            if (originalValue == Long.MAX_VALUE) {
                ErrorReporter.fail(MessageFormatter.concat(vault, " call counter would overflow"));
                return null;
            }
        } while (!vault.callCounter.compareAndSet(originalValue, 1 + originalValue));
        // Destroyed object: reported, null returned, the form is never lowered.
        if (originalValue == 0L) {
            ErrorReporter.fail(MessageFormatter.concat(vault, " object has already been destroyed"));
            return null;
        }
        long rustFuture;
        try {
            // The form is lowered inside try, so a failure while encoding it still releases the
            // reference below.
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_create_secret(vault.uniffiCloneHandle(), ((FfiConverterRustBuffer)FfiConverterTypeSecretForm.INSTANCE).lower((Object) form));
        } finally {
            // Release in finally; reaching 0 runs the cleanable.
            if (vault.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = vault.cleanable;
                if (cleanable != null)
                    cleanable.clean();
            }
        }
        // Awaited with no reference held on this object.
        return Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new FreeFunctionAdapter(12), new ByteArgumentAdapter(14, (byte)0), new CompletionFunction(2), new CompletionFunction(3), VaultException.ErrorHandler, continuation);
    }

    /**
     * Public bridge to googleLink's private lift step, which decodes a UserSummary.
     */
    public static UserSummary googleLinkLift(RustBuffer.ByValue value) {
        return googleLinkLiftImpl(value);
    }

    /**
     * Public bridge to setProjectIcon's private poll step.
     */
    public static Unit setProjectIconPoll(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return setProjectIcon$lambda$251(handle, callback, data);
    }

    /**
     * Public bridge to projectIcons' private lift step, which returns a raw List decoded by
     * FfiConverterSequenceTypeProjectIconImage.
     */
    public static List projectIconsLift(RustBuffer.ByValue value) {
        return projectIcons$lambda$191(value);
    }

    /**
     * Public bridge to createSecret's private complete step, returning the raw signed id.
     */
    public static long createSecretComplete(long handle, UniffiRustCallStatus status) {
        return createSecret$lambda$70(handle, status);
    }

    /**
     * Poll step for declineInvite's void future; reached through pollDeclineInvite.
     */
    private static final Unit declineInvite$lambda$74(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_void(handle, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Complete step; reached through access$declineInvite$lambda$75.
     */
    private static final Unit declineInvite$lambda$75(long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }
    /**
     * Free step; reached through accessDeclineInviteFree.
     */
    private static final Unit declineInviteFree(long handle) {
    UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step that ignores its argument and returns Unit.INSTANCE, so unlike the steps that call
     * getClass() it accepts a null Unit; reached through accessDeclineInviteDone.
     */
    private static final Unit declineInviteDone(Unit unit) {
        return Unit.INSTANCE;
    }

    /**
     * Starts the native decline call for inviteId and awaits it. The result is the suspension
     * marker or Unit.INSTANCE; it throws when the object is already destroyed or its counter is saturated.
     */
    public static Object declineInviteSuspendImpl(Vault _this, long inviteId, Continuation $completion) {
        long _status;
        long futureHandle;
        // Reads the counter once; instead of a loop, a lost race is handled below by calling this
        // method again, which rereads and rechecks.
        long _counter = _this.callCounter.get();
        if (_counter == 0) {
            // A destroyed object gets no native call. The error is reported, which throws,
            // so no future handle is created.
            ErrorReporter.report(MessageFormatter.format(_this, " object has already been destroyed"));
            return null;
        } else if (_counter == Long.MAX_VALUE) {
            // Long.MAX_VALUE is refused because the increment would wrap the counter to a negative
            // value.
            ErrorReporter.report(MessageFormatter.format(_this, " call counter would overflow"));
            return null;
        } else if (!_this.callCounter.compareAndSet(_counter, _counter + 1)) {
            // compareAndSet failed because another thread changed the counter between the read and
            // the update, so the method restarts with the same arguments. Example: read 2, another
            // caller stores 3, compareAndSet(2, 3) fails, and the new call reads 3 and stores 4.
            return declineInviteSuspendImpl(_this, inviteId, $completion);
        } else {
            try {
                // Cloning and lowering happen inside try, so a failure in either still releases
                // the reference.
                long uniffiCloneHandle = _this.uniffiCloneHandle();
                long lower = FfiConverterLong.INSTANCE.lower(inviteId);
                futureHandle = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_decline_invite(uniffiCloneHandle, lower);
            } finally {
                // The decremented value is kept in _status; 0 means this release was the last one,
                // so the native object is freed here.
                _status = _this.callCounter.decrementAndGet();
                if (_status == 0) {
                    UniffiCleaner.Cleanable cleanable = _this.cleanable;
                    if (cleanable != null) {
                        cleanable.clean();
                    }
                }
            }
            // Awaited after the release, so the wait holds no reference on this object.
            Object awaitResult = Klavyn_ffiKt.uniffiRustCallAsync(futureHandle, new PollFunction(11), new CancelFunction(14), new ErrorFunctionAdapter(1), new ErrorFunctionAdapter(2), VaultException.ErrorHandler, $completion);
            // The suspension marker must be returned unchanged so the caller suspends. Any other
            // result means the void call finished, and it is reported as Unit.INSTANCE.
            return awaitResult == CoroutineSingletons.COROUTINE_SUSPENDED ? awaitResult : Unit.INSTANCE;
        }
    }

    /**
     * Poll step for deleteProject's void future; reached through access$deleteProject$lambda$79.
     */
    private static final Unit deleteProjectPoll(long handle, UniffiRustFutureContinuationCallback callback, long continuation) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_void(handle, callback, continuation);
        return Unit.INSTANCE;
    }

    /**
     * Complete step; reached through accessDeleteProjectComplete.
     */
    private static final Unit deleteProjectComplete(long handle, UniffiRustCallStatus status) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    /**
     * Free step; reached through accessDeleteProjectFree.
     */
    private static final Unit deleteProjectFree(long handle) {
    UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step ignoring its argument; reached through accessDeleteProjectDone.
     */
    private static final Unit deleteProjectDone(Unit unit) {
        return Unit.INSTANCE;
    }

    /**
     * Deletes by projectId with the same single read, two checks and recursive retry as
     * declineInvite; the awaited void result becomes Unit.INSTANCE unless the suspension marker is
     * returned.
     */
    public static Object deleteProjectSuspendImpl(Vault _this, long projectId, Continuation $completion) {
        long _status;
        long futureHandle;
        long _counter = _this.callCounter.get();
        // Destroyed object: reported, null returned, nothing native called.
        if (_counter == 0) {
            ErrorReporter.report(MessageFormatter.format(_this, " object has already been destroyed"));
            return null;
        } else if (_counter == Long.MAX_VALUE) {
            ErrorReporter.report(MessageFormatter.format(_this, " call counter would overflow"));
            return null;
        } else if (!_this.callCounter.compareAndSet(_counter, _counter + 1)) {
            // Lost race: the method calls itself again, which rereads the counter and repeats both
            // checks before trying compareAndSet anew.
            return deleteProjectSuspendImpl(_this, projectId, $completion);
        } else {
            try {
                long uniffiCloneHandle = _this.uniffiCloneHandle();
                long lower = FfiConverterLong.INSTANCE.lower(projectId);
                // projectId is lowered by FfiConverterLong after the handle clone.
                futureHandle = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_delete_project(uniffiCloneHandle, lower);
            } finally {
                // Release in finally; 0 means the last reference went away during this call.
                _status = _this.callCounter.decrementAndGet();
                if (_status == 0) {
                    UniffiCleaner.Cleanable cleanable = _this.cleanable;
                    if (cleanable != null) {
                        cleanable.clean();
                    }
                }
            }
            // Awaited with no reference held.
            Object awaitResult = Klavyn_ffiKt.uniffiRustCallAsync(futureHandle, new FreeFunctionAdapter(17), new ByteArgumentAdapter(20, (byte) 0), new CompletionFunction(13), new CompletionFunction(14), VaultException.ErrorHandler, $completion);
            return awaitResult == CoroutineSingletons.COROUTINE_SUSPENDED ? awaitResult : Unit.INSTANCE;
        }
    }

    /**
     * Poll step for deleteSecret's void future; reached through accessDeleteSecretPoll.
     */
    private static final Unit deleteSecretPoll(long handle, UniffiRustFutureContinuationCallback callback, long continuation) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_void(handle, callback, continuation);
        return Unit.INSTANCE;
    }

    /**
     * Complete step; reached through accessDeleteSecretComplete.
     */
    private static final Unit deleteSecretComplete(long handle, UniffiRustCallStatus status) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    /**
     * Free step; reached through accessDeleteSecretFree.
     */
    private static final Unit deleteSecretFree(long handle) {
    UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step ignoring its argument; reached through accessDeleteSecretDone.
     */
    private static final Unit deleteSecretDone(Unit unit) {
        return Unit.INSTANCE;
    }

    /**
     * Deletes by secretId with the single-read, recursive-retry scheme of declineInvite and
     * deleteProject.
     */
    public static Object deleteSecretSuspendImpl(Vault _this, long secretId, Continuation $completion) {
        long _status;
        long futureHandle;
        long _counter = _this.callCounter.get();
        // Destroyed object: reported, null returned.
        if (_counter == 0) {
            ErrorReporter.report(MessageFormatter.format(_this, " object has already been destroyed"));
            return null;
        } else if (_counter == Long.MAX_VALUE) {
            ErrorReporter.report(MessageFormatter.format(_this, " call counter would overflow"));
            return null;
        } else if (!_this.callCounter.compareAndSet(_counter, _counter + 1)) {
            // Each lost race adds one stack frame; the retries stop once a compareAndSet succeeds
            // or a read finds 0 or Long.MAX_VALUE.
            return deleteSecretSuspendImpl(_this, secretId, $completion);
        } else {
            try {
                long uniffiCloneHandle = _this.uniffiCloneHandle();
                long lower = FfiConverterLong.INSTANCE.lower(secretId);
                // secretId is lowered by FfiConverterLong after the handle clone.
                futureHandle = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_delete_secret(uniffiCloneHandle, lower);
            } finally {
                // Release in finally; reaching 0 runs the cleanable.
                _status = _this.callCounter.decrementAndGet();
                if (_status == 0) {
                    UniffiCleaner.Cleanable cleanable = _this.cleanable;
                    if (cleanable != null) {
                        cleanable.clean();
                    }
                }
            }
            // The suspension marker passes through unchanged. A completed void result becomes
            // Unit.INSTANCE.
            Object awaitResult = Klavyn_ffiKt.uniffiRustCallAsync(futureHandle, new FreeFunctionAdapter(22), new ByteArgumentAdapter(24, (byte) 0), new CompletionFunction(22), new CompletionFunction(23), VaultException.ErrorHandler, $completion);
            return awaitResult == CoroutineSingletons.COROUTINE_SUSPENDED ? awaitResult : Unit.INSTANCE;
        }
    }

    // Static entry points to the private future callbacks.
    public static Unit accessGoogleUnlockPoll(long handle, UniffiRustFutureContinuationCallback callback, long continuation) {
        // Forwards to googleUnlock's private poll step.
        return googleUnlock$lambda$132(handle, callback, continuation);
    }

    /**
     * Forwards to signInWithDeviceKey's private lift step.
     */
    public static UserSummary accessSignInWithDeviceKeyLift(RustBuffer.ByValue value) {
        return signInWithDeviceKeyLiftImpl(value);
    }

    /**
     * Forwards to renameProject's private free step.
     */
    public static Unit accessRenameProjectFree(long handle) {
        return freeRenameProject(handle);
    }

    /**
     * Forwards to lookupInvitee's private poll step.
     */
    public static Unit accessLookupInviteePoll(long handle, UniffiRustFutureContinuationCallback callback, long continuation) {
        return lookupInvitee$lambda$173(handle, callback, continuation);
    }

    /**
     * Poll step, buffer variant, because the result comes back as bytes inside a RustBuffer;
     * reached through accessEnableDeviceUnlockPoll.
     */
    private static final Unit enableDeviceUnlockPoll(long handle, UniffiRustFutureContinuationCallback callback, long continuation) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, callback, continuation);
        return Unit.INSTANCE;
    }

    /**
     * Complete step returning the encoded buffer; reached through
     * access$enableDeviceUnlock$lambda$96.
     */
    private static final RustBuffer.ByValue enableDeviceUnlockComplete(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step; reached through accessEnableDeviceUnlockFree.
     */
    private static final Unit enableDeviceUnlockFreeImpl(long handle) {
    UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step decoding the buffer into a byte[] with FfiConverterByteArray; reached through
     * access$enableDeviceUnlock$lambda$98.
     */
    private static final byte[] enableDeviceUnlockLiftImpl(RustBuffer.ByValue it) {
        return (byte[]) FfiConverterByteArray.INSTANCE.lift(it);
    }

    /**
     * Takes no argument besides the cloned handle and uses the single-read, recursive-retry
     * reference scheme; the awaited value is returned unchanged.
     */
    public static Object enableDeviceUnlockSuspendImpl(Vault _this, Continuation $completion) {
        long _status;
        long futureHandle;
        long _counter = _this.callCounter.get();
        // Destroyed object: reported, null returned.
        if (_counter == 0) {
            ErrorReporter.report(MessageFormatter.format(_this, " object has already been destroyed"));
            return null;
        } else if (_counter == Long.MAX_VALUE) {
            ErrorReporter.report(MessageFormatter.format(_this, " call counter would overflow"));
            return null;
        } else if (!_this.callCounter.compareAndSet(_counter, _counter + 1)) {
            // Lost race: retried by calling this method again, which rereads the counter.
            return enableDeviceUnlockSuspendImpl(_this, $completion);
        } else {
            try {
                long uniffiCloneHandle = _this.uniffiCloneHandle();
                // The only native argument is the clone; the native call returns a future handle.
                futureHandle = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_enable_device_unlock(uniffiCloneHandle);
            } finally {
                // Release in finally; reaching 0 runs the cleanable.
                _status = _this.callCounter.decrementAndGet();
                if (_status == 0) {
                    UniffiCleaner.Cleanable cleanable = _this.cleanable;
                    if (cleanable != null) {
                        cleanable.clean();
                    }
                }
            }
            // Awaited with no reference held; the result is the suspension marker or the value
            // produced by the adapters.
            return Klavyn_ffiKt.uniffiRustCallAsync(futureHandle, new PollFunction(4), new CancelFunction(6), new LiftFunctionAdapter(16), new LiftFunctionAdapter(17), VaultException.ErrorHandler, $completion);
        }
    }

    /**
     * Poll step for exportVault's buffer future; reached through accessExportVaultPoll.
     */
    private static final Unit exportVaultPoll(long handle, UniffiRustFutureContinuationCallback callback, long continuation) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, callback, continuation);
        return Unit.INSTANCE;
    }

    /**
     * Complete step returning the encoded ExportOutcome; reached through
     * accessExportVaultComplete.
     */
    private static final RustBuffer.ByValue exportVaultComplete(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step; reached through accessExportVaultFree.
     */
    private static final Unit exportVaultFree(long handle) {
    UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step decoding with FfiConverterTypeExportOutcome; reached through
     * accessExportVaultLiftImpl.
     */
    private static final ExportOutcome exportVaultLiftImpl(RustBuffer.ByValue it) {
        return (ExportOutcome) FfiConverterTypeExportOutcome.INSTANCE.lift(it);
    }

    /**
     * Lowers passphrase and destination with FfiConverterString and includeSecrets with
     * FfiConverterBoolean, then starts the export; the awaited ExportOutcome or the suspension
     * marker is returned as is.
     */
    public static Object exportVaultSuspendImpl(Vault _this, String passphrase, String destination, boolean includeSecrets, Continuation $completion) {
        long _status;
        long futureHandle;
        long _counter = _this.callCounter.get();
        // Destroyed object: reported, null returned.
        if (_counter == 0) {
            ErrorReporter.report(MessageFormatter.format(_this, " object has already been destroyed"));
            return null;
        } else if (_counter == Long.MAX_VALUE) {
            ErrorReporter.report(MessageFormatter.format(_this, " call counter would overflow"));
            return null;
        } else if (!_this.callCounter.compareAndSet(_counter, _counter + 1)) {
            // Lost race: retried by calling this method again with all four arguments.
            return exportVaultSuspendImpl(_this, passphrase, destination, includeSecrets, $completion);
        } else {
            try {
                long uniffiCloneHandle = _this.uniffiCloneHandle();
                // The three arguments are lowered left to right after the clone, all inside try.
                futureHandle = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_export_vault(uniffiCloneHandle, FfiConverterString.INSTANCE.lower(passphrase), FfiConverterString.INSTANCE.lower(destination), FfiConverterBoolean.INSTANCE.lower(includeSecrets));
            } finally {
                // Release in finally; reaching 0 runs the cleanable.
                _status = _this.callCounter.decrementAndGet();
                if (_status == 0) {
                    UniffiCleaner.Cleanable cleanable = _this.cleanable;
                    if (cleanable != null) {
                        cleanable.clean();
                    }
                }
            }
            // Awaited with no reference held on this object.
            return Klavyn_ffiKt.uniffiRustCallAsync(futureHandle, new PollFunction(24), new CancelFunction(27), new ErrorFunctionAdapter(28), new ErrorFunctionAdapter(29), VaultException.ErrorHandler, $completion);
        }
    }

    /**
     * Forwards to updateSecret's private complete step.
     */
    public static Unit accessUpdateSecretComplete(long handle, UniffiRustCallStatus status) {
        return updateSecretCompleteImpl(handle, status);
    }

    /**
     * Forwards to acceptInvite's private complete step.
     */
    public static Unit accessAcceptInviteComplete(long handle, UniffiRustCallStatus status) {
        return acceptInviteCompleteImpl(handle, status);
    }

    /**
     * Forwards to renameProject's private lift step.
     */
    public static Unit accessRenameProjectDone(Unit unit) {
        return liftRenameProject(unit);
    }

    /**
     * Forwards to logout's private free step.
     */
    public static Unit accessLogoutFree(long handle) {
        return logout$lambda$170(handle);
    }

    /**
     * Forwards to unlock's private free step.
     */
    public static Unit accessUnlockFree(long handle) {
        return unlockFreeImpl(handle);
    }

    /**
     * Forwards to invite's private free step.
     */
    public static Unit accessInviteFree(long handle) {
        return invite$lambda$141(handle);
    }

    /**
     * Forwards to enableDeviceUnlock's private free step.
     */
    public static Unit accessEnableDeviceUnlockFree(long handle) {
        return enableDeviceUnlockFreeImpl(handle);
    }

    /**
     * Forwards to googleCreateAccount's private complete step.
     */
    public static RustBuffer.ByValue accessGoogleCreateAccountComplete(long handle, UniffiRustCallStatus status) {
        return googleCreateAccountCompleteImpl(handle, status);
    }

    /**
     * Poll step for googleCreateAccount's buffer future; reached through
     * accessGoogleCreateAccountPoll.
     */
    private static final Unit googleCreateAccountPoll(long handle, UniffiRustFutureContinuationCallback callback, long continuation) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, callback, continuation);
        return Unit.INSTANCE;
    }

    /**
     * Complete step returning the encoded UserSummary.
     */
    private static final RustBuffer.ByValue googleCreateAccountCompleteImpl(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step; reached through access$googleCreateAccount$lambda$114.
     */
    private static final Unit googleCreateAccountFree(long handle) {
    UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step decoding with FfiConverterTypeUserSummary; reached through
     * accessGoogleCreateAccountLiftImpl.
     */
    private static final UserSummary googleCreateAccountLiftImpl(RustBuffer.ByValue it) {
        return (UserSummary) FfiConverterTypeUserSummary.INSTANCE.lift(it);
    }

    /**
     * idToken is lowered by FfiConverterString and displayName by FfiConverterOptionalString, the
     * only difference from googleLink's arguments; the awaited UserSummary or suspension marker is
     * returned as is.
     */
    public static Object googleCreateAccountSuspendImpl(Vault _this, String idToken, String displayName, Continuation $completion) {
        long _status;
        long futureHandle;
        long _counter = _this.callCounter.get();
        // Destroyed object: reported, null returned.
        if (_counter == 0) {
            ErrorReporter.report(MessageFormatter.format(_this, " object has already been destroyed"));
            return null;
        } else if (_counter == Long.MAX_VALUE) {
            ErrorReporter.report(MessageFormatter.format(_this, " call counter would overflow"));
            return null;
        } else if (!_this.callCounter.compareAndSet(_counter, _counter + 1)) {
            // Lost race: retried by calling this method again.
            return googleCreateAccountSuspendImpl(_this, idToken, displayName, $completion);
        } else {
            try {
                long uniffiCloneHandle = _this.uniffiCloneHandle();
                // Both strings are lowered inside try after the clone.
                futureHandle = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_google_create_account(uniffiCloneHandle, FfiConverterString.INSTANCE.lower(idToken), FfiConverterOptionalString.INSTANCE.lower(displayName));
            } finally {
                // Release in finally; reaching 0 runs the cleanable.
                _status = _this.callCounter.decrementAndGet();
                if (_status == 0) {
                    UniffiCleaner.Cleanable cleanable = _this.cleanable;
                    if (cleanable != null) {
                        cleanable.clean();
                    }
                }
            }
            // Awaited with no reference held.
            return Klavyn_ffiKt.uniffiRustCallAsync(futureHandle, new PollFunction(12), new CancelFunction(15), new ErrorFunctionAdapter(3), new ErrorFunctionAdapter(4), VaultException.ErrorHandler, $completion);
        }
    }

    /**
     * Poll step for googleLink's buffer future; reached through access$googleLink$lambda$117.
     */
    private static final Unit googleLinkPoll(long handle, UniffiRustFutureContinuationCallback callback, long continuation) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, callback, continuation);
        return Unit.INSTANCE;
    }

    /**
     * Complete step; reached through accessGoogleLinkComplete.
     */
    private static final RustBuffer.ByValue googleLinkComplete(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step; reached through freeGoogleLink.
     */
    private static final Unit googleLinkFree(long handle) {
    UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step decoding a UserSummary; reached through googleLinkLift.
     */
    private static final UserSummary googleLinkLiftImpl(RustBuffer.ByValue it) {
        return (UserSummary) FfiConverterTypeUserSummary.INSTANCE.lift(it);
    }

    /**
     * Sends one token string after the cloned handle, with the single-read, recursive-retry
     * scheme.
     */
    public static Object googleLinkSuspendImpl(Vault _this, String idToken, Continuation $completion) {
        long _status;
        long futureHandle;
        long _counter = _this.callCounter.get();
        // Destroyed object: reported, null returned.
        if (_counter == 0) {
            ErrorReporter.report(MessageFormatter.format(_this, " object has already been destroyed"));
            return null;
        } else if (_counter == Long.MAX_VALUE) {
            ErrorReporter.report(MessageFormatter.format(_this, " call counter would overflow"));
            return null;
        } else if (!_this.callCounter.compareAndSet(_counter, _counter + 1)) {
            // Lost race: retried by calling this method again.
            return googleLinkSuspendImpl(_this, idToken, $completion);
        } else {
            try {
                long uniffiCloneHandle = _this.uniffiCloneHandle();
                // The token buffer is built inside try, so a failure while lowering it still
                // releases the reference in finally.
                RustBuffer.ByValue lower = FfiConverterString.INSTANCE.lower(idToken);
                futureHandle = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_google_link(uniffiCloneHandle, lower);
            } finally {
                // Release; reaching 0 runs the cleanable.
                _status = _this.callCounter.decrementAndGet();
                if (_status == 0) {
                    UniffiCleaner.Cleanable cleanable = _this.cleanable;
                    if (cleanable != null) {
                        cleanable.clean();
                    }
                }
            }
            // Awaited with no reference held; the result is returned unchanged.
            return Klavyn_ffiKt.uniffiRustCallAsync(futureHandle, new FreeFunctionAdapter(15), new ByteArgumentAdapter(18, (byte) 0), new CompletionFunction(8), new CompletionFunction(10), VaultException.ErrorHandler, $completion);
        }
    }

    /**
     * Poll step for getAccess's buffer future; reached through accessGetAccessPoll.
     */
    private static final Unit getAccessPoll(long handle, UniffiRustFutureContinuationCallback callback, long continuation) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, callback, continuation);
        return Unit.INSTANCE;
    }

    /**
     * Complete step; reached through completeGetAccess.
     */
    private static final RustBuffer.ByValue getAccessComplete(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step; reached through freeGetAccess.
     */
    private static final Unit getAccessFree(long handle) {
    UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step decoding with FfiConverterTypeAccessView; reached through liftGetAccess.
     */
    private static final AccessView getAccessLiftImpl(RustBuffer.ByValue it) {
        return (AccessView) FfiConverterTypeAccessView.INSTANCE.lift(it);
    }

    /**
     * Same counter guard as the other methods. The result is the suspension marker, the
     * AccessView; it throws when the object is destroyed or its counter is saturated.
     */
    public static Object getAccessSuspendImpl(Vault _this, long projectId, Continuation $completion) {
        long _status;
        long futureHandle;
        // One read feeds both checks; a changed counter is caught by the compareAndSet below.
        long _counter = _this.callCounter.get();
        if (_counter == 0) {
            ErrorReporter.report(MessageFormatter.format(_this, " object has already been destroyed"));
            return null;
        } else if (_counter == Long.MAX_VALUE) {
            ErrorReporter.report(MessageFormatter.format(_this, " call counter would overflow"));
            return null;
        } else if (!_this.callCounter.compareAndSet(_counter, _counter + 1)) {
            // Lost race: retried by calling this method again.
            return getAccessSuspendImpl(_this, projectId, $completion);
        } else {
            try {
                long uniffiCloneHandle = _this.uniffiCloneHandle();
                // projectId is lowered by FfiConverterLong after the clone.
                long lower = FfiConverterLong.INSTANCE.lower(projectId);
                futureHandle = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_get_access(uniffiCloneHandle, lower);
            } finally {
                // Release in finally; reaching 0 runs the cleanable.
                _status = _this.callCounter.decrementAndGet();
                if (_status == 0) {
                    UniffiCleaner.Cleanable cleanable = _this.cleanable;
                    if (cleanable != null) {
                        cleanable.clean();
                    }
                }
            }
            // Returned unchanged: the suspension marker or the awaited AccessView.
            return Klavyn_ffiKt.uniffiRustCallAsync(futureHandle, new PollFunction(21), new CancelFunction(24), new ErrorFunctionAdapter(20), new ErrorFunctionAdapter(22), VaultException.ErrorHandler, $completion);
        }
    }

    /**
     * Poll step for googleSignIn's buffer future; reached through access$googleSignIn$lambda$122.
     */
    private static final Unit googleSignIn$lambda$122(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Complete step; reached through completeGoogleSignIn.
     */
    private static final RustBuffer.ByValue googleSignIn$lambda$123(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step; reached through access$googleSignIn$lambda$124.
     */
    private static final Unit googleSignIn$lambda$124(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step decoding with FfiConverterTypeGoogleSignInStage; reached through
     * accessLiftGoogleSignIn.
     */
    private static final GoogleSignInStage googleSignIn$lambda$125(RustBuffer.ByValue value) {
        value.getClass();
        return (GoogleSignInStage) ((FfiConverterRustBuffer) FfiConverterTypeGoogleSignInStage.INSTANCE).lift(value);
    }

    /**
     * Uses a while(true) reference loop: a nonzero count below the limit is raised with
     * compareAndSet, and a failed compareAndSet falls through to the next iteration; the result of
     * the await is returned unchanged.
     */
    public static Object googleSignIn$suspendImpl(Vault $self, String idToken, Continuation $completion) {
        while (true) {
            long count = $self.callCounter.get();
            if (count != 0) {
                // One more increment would wrap to a negative value and break the zero test, so
                // the call is refused. The report throws, so the caller gets no
                // result.
                if (count == Long.MAX_VALUE) {
                    ErrorReporter.report(MessageFormatter.format($self, " call counter would overflow"));
                    return null;
                } else if ($self.callCounter.compareAndSet(count, 1 + count)) {
                    // Reached only when this thread's compareAndSet stored count + 1, so exactly
                    // one reference is held from here on.
                    break;
                }
            } else {
                // Zero means the object was already destroyed. The report throws
                // without reaching native code.
                ErrorReporter.report(MessageFormatter.format($self, " object has already been destroyed"));
                return null;
            }
        }
        long rustFuture;
        try {
            // The clone is taken inside try so that an InternalException from a NoHandle object
            // still releases the reference.
            long handle = $self.uniffiCloneHandle();
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_google_sign_in(handle, FfiConverterString.INSTANCE.lower(idToken));
        } finally {
            // Release in finally; reaching 0 runs the cleanable.
            if ($self.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = $self.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // Awaited with no reference held.
        return Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new PollFunction(5), new CancelFunction(10), new LiftFunctionAdapter(29), new ErrorFunctionAdapter(5), VaultException.ErrorHandler, $completion);
    }

    /**
     * Poll step for googleUnlink's buffer future; reached through access$googleUnlink$lambda$127.
     */
    private static final Unit googleUnlink$lambda$127(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Complete step; reached through access$googleUnlink$lambda$128.
     */
    private static final RustBuffer.ByValue googleUnlink$lambda$128(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step; reached through access$googleUnlink$lambda$129.
     */
    private static final Unit googleUnlink$lambda$129(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step decoding a UserSummary; reached through access$googleUnlink$lambda$130.
     */
    private static final UserSummary googleUnlink$lambda$130(RustBuffer.ByValue value) {
        value.getClass();
        return (UserSummary) ((FfiConverterRustBuffer) FfiConverterTypeUserSummary.INSTANCE).lift(value);
    }

    /**
     * Same while(true) reference loop as googleSignIn; email is the only argument after the clone,
     * and the awaited UserSummary or marker is returned as is.
     */
    public static Object googleUnlink$suspendImpl(Vault $self, String email, Continuation $completion) {
        while (true) {
            long count = $self.callCounter.get();
            if (count != 0) {
                // Refused at Long.MAX_VALUE, since the increment would wrap the counter negative.
                if (count == Long.MAX_VALUE) {
                    ErrorReporter.report(MessageFormatter.format($self, " call counter would overflow"));
                    return null;
                } else if ($self.callCounter.compareAndSet(count, 1 + count)) {
                    break;
                }
            } else {
                // Zero: destroyed, reported, and null returned without native work.
                ErrorReporter.report(MessageFormatter.format($self, " object has already been destroyed"));
                return null;
            }
        }
        long rustFuture;
        try {
            long handle = $self.uniffiCloneHandle();
            // email is lowered by FfiConverterString inside try.
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_google_unlink(handle, FfiConverterString.INSTANCE.lower(email));
        } finally {
            // Release in finally; reaching 0 runs the cleanable.
            if ($self.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = $self.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // Awaited with no reference held.
        return Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new PollFunction(23), new CancelFunction(26), new ErrorFunctionAdapter(25), new ErrorFunctionAdapter(26), VaultException.ErrorHandler, $completion);
    }

    /**
     * Poll step for googleUnlock's buffer future; reached through accessGoogleUnlockPoll.
     */
    private static final Unit googleUnlock$lambda$132(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Complete step; reached through access$googleUnlock$lambda$133.
     */
    private static final RustBuffer.ByValue googleUnlock$lambda$133(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step; reached through access$googleUnlock$lambda$134.
     */
    private static final Unit googleUnlock$lambda$134(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step decoding a UserSummary; reached through access$googleUnlock$lambda$135.
     */
    private static final UserSummary googleUnlock$lambda$135(RustBuffer.ByValue value) {
        value.getClass();
        return (UserSummary) ((FfiConverterRustBuffer) FfiConverterTypeUserSummary.INSTANCE).lift(value);
    }

    /**
     * Same while(true) reference loop; the token is the only argument, and the awaited result is
     * returned unchanged.
     */
    public static Object googleUnlock$suspendImpl(Vault $self, String idToken, Continuation $completion) {
        while (true) {
            long count = $self.callCounter.get();
            if (count != 0) {
                if (count == Long.MAX_VALUE) {
                    ErrorReporter.report(MessageFormatter.format($self, " call counter would overflow"));
                    return null;
                } else if ($self.callCounter.compareAndSet(count, 1 + count)) {
                    break;
                }
            } else {
                // Zero: destroyed, reported, null returned.
                ErrorReporter.report(MessageFormatter.format($self, " object has already been destroyed"));
                return null;
            }
        }
        long rustFuture;
        try {
            long handle = $self.uniffiCloneHandle();
            // idToken is lowered by FfiConverterString inside try.
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_google_unlock(handle, FfiConverterString.INSTANCE.lower(idToken));
        } finally {
            // Release in finally; reaching 0 runs the cleanable.
            if ($self.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = $self.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // Awaited with no reference held.
        return Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new FreeFunctionAdapter(19), new ByteArgumentAdapter(22, (byte) 0), new CompletionFunction(18), new CompletionFunction(19), VaultException.ErrorHandler, $completion);
    }

    // Accessors that let the generated function classes reach the private lambda bodies.
    public static Unit access$invite$lambda$140(long handle, UniffiRustCallStatus status) {
        // Forwards to invite's private complete step.
        return invite$lambda$140(handle, status);
    }

    /**
     * Forwards to clearProjectIcon's private poll step.
     */
    public static Unit access$clearProjectIcon$lambda$44(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return clearProjectIcon$lambda$44(handle, callback, data);
    }

    /**
     * Forwards to createProject's private complete step.
     */
    public static long access$createProject$lambda$60(long handle, UniffiRustCallStatus status) {
        return createProject$lambda$60(handle, status);
    }

    /**
     * Forwards to googleCreateAccount's private free step.
     */
    public static Unit access$googleCreateAccount$lambda$114(long handle) {
        return googleCreateAccountFree(handle);
    }

    /**
     * Forwards to logout's private poll step.
     */
    public static Unit access$logout$lambda$168(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return logout$lambda$168(handle, callback, data);
    }

    /**
     * Forwards to copyPassword's private free step.
     */
    public static Unit access$copyPassword_ZIaKswc$lambda$56(long handle) {
        return copyPassword_ZIaKswc$lambda$56(handle);
    }

    /**
     * Forwards to setMemberProject's private complete step.
     */
    public static Unit access$setMemberProject$lambda$247(long handle, UniffiRustCallStatus status) {
        return completeSetMemberProject(handle, status);
    }

    /**
     * Forwards to capabilities' private poll step.
     */
    public static Unit access$capabilities$lambda$25(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return capabilities$lambda$25(handle, callback, data);
    }

    /**
     * Poll step for invite's void future; reached through access$invite$lambda$139.
     */
    private static final Unit invite$lambda$139(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_void(handle, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Complete step; reached through access$invite$lambda$140.
     */
    private static final Unit invite$lambda$140(long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    /**
     * Free step; reached through accessInviteFree.
     */
    private static final Unit invite$lambda$141(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step returning Unit.INSTANCE; reached through liftInvite.
     */
    private static final Unit invite$lambda$142(Unit it) {
        it.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Encodes the whole InviteRequest into one buffer and starts the native invite; the same
     * while(true) reference loop guards the call.
     */
    public static Object invite$suspendImpl(Vault $self, InviteRequest request, Continuation $completion) {
        while (true) {
            long count = $self.callCounter.get();
            if (count != 0) {
                if (count == Long.MAX_VALUE) {
                    ErrorReporter.report(MessageFormatter.format($self, " call counter would overflow"));
                    return null;
                } else if ($self.callCounter.compareAndSet(count, 1 + count)) {
                    break;
                }
            } else {
                // Zero: destroyed, reported, null returned.
                ErrorReporter.report(MessageFormatter.format($self, " object has already been destroyed"));
                return null;
            }
        }
        long rustFuture;
        try {
            long handle = $self.uniffiCloneHandle();
            // The converter is held through its FfiConverterRustBuffer type, whose lower takes an
            // Object, so request is passed as Object.
            FfiConverterRustBuffer ffiConverterRustBuffer = FfiConverterTypeInviteRequest.INSTANCE;
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_invite(handle, ffiConverterRustBuffer.lower((Object) request));
        } finally {
            // Release in finally; reaching 0 runs the cleanable.
            if ($self.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = $self.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        Object uniffiRustCallAsync = Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new PollFunction(25), new CancelFunction(28), new ByteFunctionAdapter(0), new ByteFunctionAdapter(1), VaultException.ErrorHandler, $completion);
        // The suspension marker is returned unchanged so the caller suspends; otherwise the void
        // result is reported as Unit.INSTANCE.
        if (uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return uniffiRustCallAsync;
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards to deleteProject's private poll step.
     */
    public static Unit access$deleteProject$lambda$79(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return deleteProjectPoll(handle, callback, data);
    }

    /**
     * Forwards to enableDeviceUnlock's private complete step.
     */
    public static RustBuffer.ByValue access$enableDeviceUnlock$lambda$96(long handle, UniffiRustCallStatus status) {
        return enableDeviceUnlockComplete(handle, status);
    }

    /**
     * Forwards to googleUnlink's private poll step.
     */
    public static Unit access$googleUnlink$lambda$127(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return googleUnlink$lambda$127(handle, callback, data);
    }

    /**
     * Forwards to listProjects' private free step.
     */
    public static Unit access$listProjects$lambda$151(long handle) {
        return listProjects$lambda$151(handle);
    }

    /**
     * Forwards to googleSignIn's private poll step.
     */
    public static Unit access$googleSignIn$lambda$122(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return googleSignIn$lambda$122(handle, callback, data);
    }

    /**
     * Forwards to googleLink's private poll step.
     */
    public static Unit access$googleLink$lambda$117(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return googleLinkPoll(handle, callback, data);
    }

    /**
     * Forwards to prepareImport's private complete step.
     */
    public static RustBuffer.ByValue access$prepareImport_SGjrQA4$lambda$184(long handle, UniffiRustCallStatus status) {
        return prepareImport_SGjrQA4$lambda$184(handle, status);
    }

    /**
     * Forwards to changePassword's private lift step.
     */
    public static Unit access$changePassword$lambda$33(Unit it) {
        return changePassword$lambda$33(it);
    }

    /**
     * Forwards to invite's private poll step.
     */
    public static Unit access$invite$lambda$139(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return invite$lambda$139(handle, callback, data);
    }

    /**
     * Forwards to login's private free step.
     */
    public static Unit access$login$lambda$165(long handle) {
        return login$lambda$165(handle);
    }

    /**
     * Forwards to enableDeviceUnlock's private lift step, returning the decoded bytes.
     */
    public static byte[] access$enableDeviceUnlock$lambda$98(RustBuffer.ByValue value) {
        return enableDeviceUnlockLiftImpl(value);
    }

    /**
     * Forwards to createProject's private lift step.
     */
    public static long access$createProject$lambda$62(long handle) {
        return createProject$lambda$62(handle);
    }

    /**
     * Poll step for listInvites' buffer future; reached through pollListInvites.
     */
    private static final Unit listInvites$lambda$144(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Complete step; reached through access$listInvites$lambda$145.
     */
    private static final RustBuffer.ByValue listInvites$lambda$145(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step; reached through access$listInvites$lambda$146.
     */
    private static final Unit listInvites$lambda$146(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step decoding a sequence with FfiConverterSequenceTypeInviteView into a raw List;
     * reached through access$listInvites$lambda$147.
     */
    private static final List listInvites$lambda$147(RustBuffer.ByValue value) {
        value.getClass();
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeInviteView.INSTANCE).lift(value);
    }

    /**
     * Takes no argument besides the clone; the awaited list or the suspension marker is returned
     * as is.
     */
    public static Object listInvites$suspendImpl(Vault $self, Continuation $completion) {
        while (true) {
            long count = $self.callCounter.get();
            if (count != 0) {
                if (count == Long.MAX_VALUE) {
                    ErrorReporter.report(MessageFormatter.format($self, " call counter would overflow"));
                    return null;
                } else if ($self.callCounter.compareAndSet(count, 1 + count)) {
                    break;
                }
            } else {
                // Zero: destroyed, reported, null returned.
                ErrorReporter.report(MessageFormatter.format($self, " object has already been destroyed"));
                return null;
            }
        }
        long rustFuture;
        try {
            long handle = $self.uniffiCloneHandle();
            // The only native argument is the clone.
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_list_invites(handle);
        } finally {
            // Release in finally; reaching 0 runs the cleanable.
            if ($self.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = $self.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // Awaited with no reference held.
        return Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new PollFunction(0), new CancelFunction(3), new LiftFunctionAdapter(10), new LiftFunctionAdapter(11), VaultException.ErrorHandler, $completion);
    }

    /**
     * Poll step for listProjects' buffer future; reached through access$listProjects$lambda$149.
     */
    private static final Unit listProjects$lambda$149(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Complete step; reached through access$listProjects$lambda$150.
     */
    private static final RustBuffer.ByValue listProjects$lambda$150(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step; reached through access$listProjects$lambda$151.
     */
    private static final Unit listProjects$lambda$151(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step decoding with FfiConverterSequenceTypeProjectSummary; reached through
     * access$listProjects$lambda$152.
     */
    private static final List listProjects$lambda$152(RustBuffer.ByValue value) {
        value.getClass();
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeProjectSummary.INSTANCE).lift(value);
    }

    /**
     * Takes no argument besides the clone; the awaited list or marker is returned as is.
     */
    public static Object listProjects$suspendImpl(Vault $self, Continuation $completion) {
        while (true) {
            long count = $self.callCounter.get();
            if (count != 0) {
                if (count == Long.MAX_VALUE) {
                    ErrorReporter.report(MessageFormatter.format($self, " call counter would overflow"));
                    return null;
                } else if ($self.callCounter.compareAndSet(count, 1 + count)) {
                    break;
                }
            } else {
                // Zero: destroyed, reported, null returned.
                ErrorReporter.report(MessageFormatter.format($self, " object has already been destroyed"));
                return null;
            }
        }
        long rustFuture;
        try {
            long handle = $self.uniffiCloneHandle();
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_list_projects(handle);
        } finally {
            // Release in finally; reaching 0 runs the cleanable.
            if ($self.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = $self.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // Awaited with no reference held.
        return Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new FreeFunctionAdapter(29), new CancelFunction(2), new LiftFunctionAdapter(8), new LiftFunctionAdapter(9), VaultException.ErrorHandler, $completion);
    }

    /**
     * Poll step for listSecrets' buffer future; reached through access$listSecrets$lambda$154.
     */
    private static final Unit listSecrets$lambda$154(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Complete step; reached through access$listSecrets$lambda$155.
     */
    private static final RustBuffer.ByValue listSecrets$lambda$155(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step; reached through access$listSecrets$lambda$156.
     */
    private static final Unit listSecrets$lambda$156(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step decoding with FfiConverterSequenceTypeSecretSummary; reached through
     * access$listSecrets$lambda$157.
     */
    private static final List listSecrets$lambda$157(RustBuffer.ByValue value) {
        value.getClass();
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeSecretSummary.INSTANCE).lift(value);
    }

    /**
     * Takes no argument besides the clone; the awaited list or marker is returned as is.
     */
    public static Object listSecrets$suspendImpl(Vault $self, Continuation $completion) {
        while (true) {
            long count = $self.callCounter.get();
            if (count != 0) {
                if (count == Long.MAX_VALUE) {
                    ErrorReporter.report(MessageFormatter.format($self, " call counter would overflow"));
                    return null;
                } else if ($self.callCounter.compareAndSet(count, 1 + count)) {
                    break;
                }
            } else {
                // Zero: destroyed, reported, null returned.
                ErrorReporter.report(MessageFormatter.format($self, " object has already been destroyed"));
                return null;
            }
        }
        long rustFuture;
        try {
            long handle = $self.uniffiCloneHandle();
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_list_secrets(handle);
        } finally {
            // Release in finally; reaching 0 runs the cleanable.
            if ($self.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = $self.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // Awaited with no reference held.
        return Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new PollFunction(15), new CancelFunction(18), new ErrorFunctionAdapter(10), new ErrorFunctionAdapter(11), VaultException.ErrorHandler, $completion);
    }

    /**
     * Poll step for login's buffer future; reached through access$login$lambda$163.
     */
    private static final Unit login$lambda$163(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Complete step; reached through access$login$lambda$164.
     */
    private static final RustBuffer.ByValue login$lambda$164(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step; reached through access$login$lambda$165.
     */
    private static final Unit login$lambda$165(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step decoding a UserSummary; reached through liftLogin.
     */
    private static final UserSummary login$lambda$166(RustBuffer.ByValue value) {
        value.getClass();
        return (UserSummary) ((FfiConverterRustBuffer) FfiConverterTypeUserSummary.INSTANCE).lift(value);
    }

    /**
     * Starts an async login with three required strings. The result is returned by
     * uniffiRustCallAsync; the report throws if the vault is destroyed or its counter is
     * full.
     */
    public static Object login$suspendImpl(Vault vault, String serverAddress, String email, String password, Continuation continuation) {
        long uniffi_klavyn_ffi_fn_method_vault_login;
        // Hold a reference on the native handle for the call; the last release runs the cleaner.
        while (true) {
            long count = vault.callCounter.get();
            // Zero leaves the loop; the destroyed report sits after the loop, so this break is its
            // only way in.
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
                return null;
            }
            // The whole call sits inside the success branch and returns from it, so the loop
            // repeats only after a lost compareAndSet.
            if (vault.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    // serverAddress, email and password are each lowered by FfiConverterString,
                    // left to right, inside try.
                    uniffi_klavyn_ffi_fn_method_vault_login = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_login(vault.uniffiCloneHandle(),  FfiConverterString.INSTANCE.lower(serverAddress),  FfiConverterString.INSTANCE.lower(email),  FfiConverterString.INSTANCE.lower(password));
                } finally {
                    // Release in finally before the wait; reaching 0 runs the cleanable.
                    if (vault.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = vault.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Returned unchanged: the suspension marker or the awaited UserSummary.
                return Klavyn_ffiKt.uniffiRustCallAsync(
                    uniffi_klavyn_ffi_fn_method_vault_login,
                    new PollFunction(10),
                    new CancelFunction(13),
                    new LiftFunctionAdapter(28),
                    new ErrorFunctionAdapter(0),
                    VaultException.ErrorHandler,
                    continuation
                );
            }
        }
        // Reached only through the break on 0.
        ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
        return null;
    }

    /**
     * Same loop shape as login with no argument besides the clone; the void result is mapped to
     * ae2.a unless the suspension marker comes back.
     */
    public static Object logout$suspendImpl(Vault vault, Continuation continuation) {
        long uniffi_klavyn_ffi_fn_method_vault_logout;
        while (true) {
            long count = vault.callCounter.get();
            // Zero leaves the loop for the destroyed report after it.
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
                return null;
            }
            if (vault.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    // The only native argument is the clone, taken inside try.
                    uniffi_klavyn_ffi_fn_method_vault_logout = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_logout(vault.uniffiCloneHandle());
                } finally {
                    // Release in finally; reaching 0 runs the cleanable.
                    if (vault.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = vault.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object uniffiRustCallAsync = Klavyn_ffiKt.uniffiRustCallAsync(
                    uniffi_klavyn_ffi_fn_method_vault_logout,
                    new FreeFunctionAdapter(27),
                    new CancelFunction(0),
                    new LiftFunctionAdapter(3),
                    new LiftFunctionAdapter(4),
                    VaultException.ErrorHandler,
                    continuation
                );
                // A void call: CoroutineSingletons.COROUTINE_SUSPENDED is passed through unchanged so the caller
                // suspends; any finished result is replaced by ae2.a.
                return uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED ? uniffiRustCallAsync : ae2.a;
            }
        }
        // Reached only through the break on 0.
        ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
        return null;
    }

    /**
     * publicId is lowered by FfiConverterString and emailHint by FfiConverterOptionalString; the
     * awaited InviteeInfo or marker is returned as is.
     */
    public static Object lookupInvitee$suspendImpl(Vault vault, String publicId, String emailHint, Continuation continuation) {
        long uniffi_klavyn_ffi_fn_method_vault_lookup_invitee;
        while (true) {
            long count = vault.callCounter.get();
            // Zero leaves the loop for the destroyed report after it.
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
                return null;
            }
            if (vault.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    // emailHint goes through the converter's FfiConverterRustBuffer type, whose
                    // lower takes an Object.
                    uniffi_klavyn_ffi_fn_method_vault_lookup_invitee = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_lookup_invitee(vault.uniffiCloneHandle(),  FfiConverterString.INSTANCE.lower(publicId),  ((FfiConverterRustBuffer) FfiConverterOptionalString.INSTANCE).lower((Object) emailHint));
                } finally {
                    // Release in finally; reaching 0 runs the cleanable.
                    if (vault.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = vault.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaited with no reference held.
                return Klavyn_ffiKt.uniffiRustCallAsync(
                    uniffi_klavyn_ffi_fn_method_vault_lookup_invitee,
                    new PollFunction(9),
                    new CancelFunction(12),
                    new LiftFunctionAdapter(26),
                    new LiftFunctionAdapter(27),
                    VaultException.ErrorHandler,
                    continuation
                );
            }
        }
        // Reached only through the break on 0.
        ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
        return null;
    }

    /**
     * Forwards to getAccess' private complete step.
     */
    public static RustBuffer.ByValue completeGetAccess(long handle, UniffiRustCallStatus status) {
        return getAccessComplete(handle, status);
    }

    /**
     * Forwards to googleSignIn's private complete step.
     */
    public static RustBuffer.ByValue completeGoogleSignIn(long handle, UniffiRustCallStatus status) {
        return googleSignIn$lambda$123(handle, status);
    }

    /**
     * Forwards to getAccess' private lift step.
     */
    public static AccessView liftGetAccess(RustBuffer.ByValue rustBuffer) {
        return getAccessLiftImpl(rustBuffer);
    }

    /**
     * Forwards to updateSecret's private free step.
     */
    public static Unit freeUpdateSecret(long handle) {
        return updateSecret$lambda$283(handle);
    }

    /**
     * Forwards to login's private lift step.
     */
    public static UserSummary liftLogin(RustBuffer.ByValue rustBuffer) {
        return login$lambda$166(rustBuffer);
    }

    /**
     * Forwards to renameProject's private complete step.
     */
    public static Unit completeRenameProject(long handle, UniffiRustCallStatus status) {
        return renameProject$lambda$218(handle, status);
    }

    /**
     * Forwards to projectIcons' private free step.
     */
    public static Unit freeProjectIcons(long handle) {
        return projectIcons$lambda$190(handle);
    }

    /**
     * Forwards to signOutOtherDevices' private free step.
     */
    public static Unit freeSignOutOtherDevices(long handle) {
        return signOutOtherDevices$lambda$267(handle);
    }

    /**
     * Forwards to clearProjectIcon's private complete step.
     */
    public static Unit completeClearProjectIcon(long handle, UniffiRustCallStatus status) {
        return clearProjectIcon$lambda$45(handle, status);
    }

    /**
     * Forwards to listInvites' private poll step.
     */
    public static Unit pollListInvites(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return listInvites$lambda$144(handle, callback, data);
    }

    /**
     * Forwards to refreshAccount's private lift step.
     */
    public static UserSummary liftRefreshAccount(RustBuffer.ByValue rustBuffer) {
        return refreshAccount$lambda$210(rustBuffer);
    }

    /**
     * Forwards to changePassword's private poll step.
     */
    public static Unit pollChangePassword(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return changePassword$lambda$30(handle, callback, data);
    }

    /**
     * Forwards to runImport's private complete step.
     */
    public static RustBuffer.ByValue completeRunImport(long handle, UniffiRustCallStatus status) {
        return runImport_OzbTU_A$lambda$238(handle, status);
    }

    /**
     * Forwards to refreshAccount's private poll step.
     */
    public static Unit pollRefreshAccount(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return refreshAccount$lambda$207(handle, callback, data);
    }

    /**
     * Forwards to createSecret's private poll step.
     */
    public static Unit pollCreateSecret(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return createSecret$lambda$69(handle, callback, data);
    }

    /**
     * Forwards to googleLink's private free step.
     */
    public static Unit freeGoogleLink(long handle) {
        return googleLinkFree(handle);
    }

    /**
     * Forwards to acceptInvite's private poll step.
     */
    public static Unit pollAcceptInvite(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return acceptInvite$lambda$3(handle, callback, data);
    }

    /**
     * Forwards to refreshAccount's private complete step.
     */
    public static RustBuffer.ByValue completeRefreshAccount(long handle, UniffiRustCallStatus status) {
        return refreshAccount$lambda$208(handle, status);
    }

    /**
     * Forwards to getAccess' private free step.
     */
    public static Unit freeGetAccess(long handle) {
        return getAccessFree(handle);
    }

    /**
     * Forwards to redeemPromoCode's private lift step.
     */
    public static UserSummary liftRedeemPromoCode(RustBuffer.ByValue rustBuffer) {
        return redeemPromoCode$lambda$205(rustBuffer);
    }

    /**
     * Forwards to changeServerAddress' private free step.
     */
    public static Unit freeChangeServerAddress(long handle) {
        return changeServerAddress$lambda$37(handle);
    }

    /**
     * Unlike the other lift forwarders, this one takes and returns Unit, as a void operation has no
     * buffer to lift.
     */
    public static Unit liftInvite(Unit it) {
        return invite$lambda$142(it);
    }

    /**
     * Forwards to lookupInvitee's private lift step.
     */
    public static InviteeInfo liftLookupInvitee(RustBuffer.ByValue rustBuffer) {
        return lookupInvitee$lambda$176(rustBuffer);
    }

    /**
     * Forwards to declineInvite's private poll step.
     */
    public static Unit pollDeclineInvite(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return declineInvite$lambda$74(handle, callback, data);
    }

    /**
     * Moves a secret by id to dest; the void result is mapped to ae2.a unless the suspension
     * marker is returned.
     */
    public static Object moveSecret$suspendImpl(Vault vault, long id, Long dest, Continuation continuation) {
        long uniffi_klavyn_ffi_fn_method_vault_move_secret;
        while (true) {
            long count = vault.callCounter.get();
            // Zero leaves the loop for the destroyed report after it.
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
                return null;
            }
            if (vault.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    // dest is a boxed Long, so the parameter type admits null, and it is lowered
                    // through FfiConverterOptionalTypeProjectId while id goes through
                    // FfiConverterLong.
                    uniffi_klavyn_ffi_fn_method_vault_move_secret = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_move_secret(vault.uniffiCloneHandle(),  FfiConverterLong.INSTANCE.lower(id),  ((FfiConverterRustBuffer) FfiConverterOptionalTypeProjectId.INSTANCE).lower((Object) dest));
                } finally {
                    // Release in finally; reaching 0 runs the cleanable.
                    if (vault.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = vault.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Awaited with no reference held on this object.
                Object uniffiRustCallAsync = Klavyn_ffiKt.uniffiRustCallAsync(
                    uniffi_klavyn_ffi_fn_method_vault_move_secret,
                    new PollFunction(26),
                    new CancelFunction(29),
                    new ByteFunctionAdapter(2),
                    new ResultFunctionAdapter(29),
                    VaultException.ErrorHandler,
                    continuation
                );
                return uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED ? uniffiRustCallAsync : ae2.a;
            }
        }
        // Reached only through the break on 0.
        ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for moveSecret's void future; reached through access$moveSecret$lambda$178.
     */
    private static final Unit moveSecret$lambda$178(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_void(handle, uniffiRustFutureContinuationCallback, data);
        return ae2.a;
    }

    /**
     * Complete step; reached through access$moveSecret$lambda$179.
     */
    private static final Unit moveSecret$lambda$179(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_void(handle, uniffiRustCallStatus);
        return ae2.a;
    }

    /**
     * Free step; reached through access$moveSecret$lambda$180.
     */
    private static final Unit moveSecret$lambda$180(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_void(handle);
        return ae2.a;
    }

    /**
     * Lift step ignoring its argument; reached through access$moveSecret$lambda$181.
     */
    private static final Unit moveSecret$lambda$181(Unit it) {
        return ae2.a;
    }

    /**
     * vendor is an int lowered by FfiConverterUInt.lower_WZ4Q5Ns as an unsigned 32-bit value,
     * payload is a required string and name goes through FfiConverterOptionalString; the awaited
     * ImportPreview or marker is returned as is.
     */
    public static Object prepareImport_SGjrQA4$suspendImpl(Vault vault, int vendor, String payload, String name, Continuation continuation) {
        long uniffi_klavyn_ffi_fn_method_vault_prepare_import;
        while (true) {
            long count = vault.callCounter.get();
            // Zero leaves the loop for the destroyed report after it.
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
                return null;
            }
            if (vault.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    // The three arguments are lowered left to right after the clone, inside try.
                    uniffi_klavyn_ffi_fn_method_vault_prepare_import = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_prepare_import(vault.uniffiCloneHandle(),  FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(vendor),  FfiConverterString.INSTANCE.lower(payload),  ((FfiConverterRustBuffer) FfiConverterOptionalString.INSTANCE).lower((Object) name));
                } finally {
                    // Release in finally; reaching 0 runs the cleanable.
                    if (vault.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = vault.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Klavyn_ffiKt.uniffiRustCallAsync(
                    uniffi_klavyn_ffi_fn_method_vault_prepare_import,
                    new PollFunction(13),
                    new CancelFunction(16),
                    new ErrorFunctionAdapter(6),
                    new ErrorFunctionAdapter(7),
                    VaultException.ErrorHandler,
                    continuation
                );
            }
        }
        // Reached only through the break on 0.
        ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for prepareImport's buffer future; reached through
     * access$prepareImport_SGjrQA4$lambda$183.
     */
    private static final Unit prepareImport_SGjrQA4$lambda$183(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, data);
        return ae2.a;
    }

    /**
     * Complete step; reached through access$prepareImport_SGjrQA4$lambda$184.
     */
    private static final RustBuffer.ByValue prepareImport_SGjrQA4$lambda$184(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    /**
     * Free step; reached through access$prepareImport_SGjrQA4$lambda$185.
     */
    private static final Unit prepareImport_SGjrQA4$lambda$185(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return ae2.a;
    }

    /**
     * Lift step decoding with FfiConverterTypeImportPreview; reached through
     * access$prepareImport_SGjrQA4$lambda$186.
     */
    private static final ImportPreview prepareImport_SGjrQA4$lambda$186(RustBuffer.ByValue rustBuffer) {
        return (ImportPreview) ((FfiConverterRustBuffer) FfiConverterTypeImportPreview.INSTANCE).lift(rustBuffer);
    }

    /**
     * The whole id list is lowered as one sequence buffer by FfiConverterSequenceString; the
     * awaited list of icons or the marker is returned as is.
     */
    public static Object projectIcons$suspendImpl(Vault vault, List<String> projectIds, Continuation continuation) {
        long uniffi_klavyn_ffi_fn_method_vault_project_icons;
        while (true) {
            long count = vault.callCounter.get();
            // Zero leaves the loop for the destroyed report after it.
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
                return null;
            }
            if (vault.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    // The list is passed as Object to the FfiConverterRustBuffer lower method.
                    uniffi_klavyn_ffi_fn_method_vault_project_icons = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_project_icons(vault.uniffiCloneHandle(),  ((FfiConverterRustBuffer) FfiConverterSequenceString.INSTANCE).lower((Object) projectIds));
                } finally {
                    // Release in finally; reaching 0 runs the cleanable.
                    if (vault.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = vault.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Klavyn_ffiKt.uniffiRustCallAsync(
                    uniffi_klavyn_ffi_fn_method_vault_project_icons,
                    new PollFunction(3),
                    new CancelFunction(5),
                    new LiftFunctionAdapter(14),
                    new LiftFunctionAdapter(15),
                    VaultException.ErrorHandler,
                    continuation
                );
            }
        }
        // Reached only through the break on 0.
        ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for projectIcons' buffer future; reached through access$projectIcons$lambda$188.
     */
    private static final Unit projectIcons$lambda$188(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, data);
        return ae2.a;
    }

    /**
     * Complete step; reached through access$projectIcons$lambda$189.
     */
    private static final RustBuffer.ByValue projectIcons$lambda$189(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    /**
     * Free step; reached through freeProjectIcons.
     */
    private static final Unit projectIcons$lambda$190(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return ae2.a;
    }

    /**
     * Lift step decoding with FfiConverterSequenceTypeProjectIconImage; reached through
     * projectIconsLift.
     */
    private static final List projectIcons$lambda$191(RustBuffer.ByValue rustBuffer) {
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeProjectIconImage.INSTANCE).lift(rustBuffer);
    }

    /**
     * Takes no argument besides the clone; the awaited value or the marker is returned as is.
     */
    public static Object rearmDeviceUnlock$suspendImpl(Vault vault, Continuation continuation) {
        long uniffi_klavyn_ffi_fn_method_vault_rearm_device_unlock;
        while (true) {
            long count = vault.callCounter.get();
            // Zero leaves the loop for the destroyed report after it.
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
                return null;
            }
            if (vault.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    uniffi_klavyn_ffi_fn_method_vault_rearm_device_unlock = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_rearm_device_unlock(vault.uniffiCloneHandle());
                } finally {
                    // Release in finally; reaching 0 runs the cleanable.
                    if (vault.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = vault.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Klavyn_ffiKt.uniffiRustCallAsync(
                    uniffi_klavyn_ffi_fn_method_vault_rearm_device_unlock,
                    new PollFunction(19),
                    new CancelFunction(22),
                    new ErrorFunctionAdapter(16),
                    new ErrorFunctionAdapter(17),
                    VaultException.ErrorHandler,
                    continuation
                );
            }
        }
        // Reached only through the break on 0.
        ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll step for rearmDeviceUnlock's buffer future; reached through
     * access$rearmDeviceUnlock$lambda$193.
     */
    private static final Unit rearmDeviceUnlock$lambda$193(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, data);
        return ae2.a;
    }

    /**
     * Complete step; reached through access$rearmDeviceUnlock$lambda$194.
     */
    private static final RustBuffer.ByValue rearmDeviceUnlock$lambda$194(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    /**
     * Free step; reached through access$rearmDeviceUnlock$lambda$195.
     */
    private static final Unit rearmDeviceUnlock$lambda$195(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return ae2.a;
    }

    /**
     * Lift step decoding through FfiConverterOptionalByteArray, unlike enableDeviceUnlock, which
     * uses FfiConverterByteArray; reached through access$rearmDeviceUnlock$lambda$196.
     */
    private static final byte[] rearmDeviceUnlock$lambda$196(RustBuffer.ByValue rustBuffer) {
        return (byte[]) ((FfiConverterRustBuffer) FfiConverterOptionalByteArray.INSTANCE).lift(rustBuffer);
    }

    /**
     * Poll step for redeemPromoCode's buffer future; reached through
     * access$redeemPromoCode$lambda$202.
     */
    private static final Unit redeemPromoCode$lambda$202(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, data);
        return ae2.a;
    }

    /**
     * Complete step; reached through access$redeemPromoCode$lambda$203.
     */
    private static final RustBuffer.ByValue redeemPromoCode$lambda$203(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    /**
     * Free step; reached through access$redeemPromoCode$lambda$204.
     */
    private static final Unit redeemPromoCode$lambda$204(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return ae2.a;
    }

    /**
     * Poll step for logout's void future; reached through access$logout$lambda$168.
     */
    private static final Unit logout$lambda$168(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_void(handle, uniffiRustFutureContinuationCallback, data);
        return ae2.a;
    }

    /**
     * Complete step; reached through access$logout$lambda$169.
     */
    private static final Unit logout$lambda$169(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_void(handle, uniffiRustCallStatus);
        return ae2.a;
    }

    /**
     * Free step; reached through accessLogoutFree.
     */
    private static final Unit logout$lambda$170(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_void(handle);
        return ae2.a;
    }

    /**
     * Lift step ignoring its argument; reached through access$logout$lambda$171.
     */
    private static final Unit logout$lambda$171(Unit it) {
        return ae2.a;
    }

    /**
     * Poll step for lookupInvitee's buffer future; reached through accessLookupInviteePoll.
     */
    private static final Unit lookupInvitee$lambda$173(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, data);
        return ae2.a;
    }

    /**
     * Complete step; reached through access$lookupInvitee$lambda$174.
     */
    private static final RustBuffer.ByValue lookupInvitee$lambda$174(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    /**
     * Free step; reached through access$lookupInvitee$lambda$175.
     */
    private static final Unit lookupInvitee$lambda$175(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return ae2.a;
    }

    /**
     * Lift step decoding with FfiConverterTypeInviteeInfo; reached through liftLookupInvitee.
     */
    private static final InviteeInfo lookupInvitee$lambda$176(RustBuffer.ByValue rustBuffer) {
        return (InviteeInfo) ((FfiConverterRustBuffer) FfiConverterTypeInviteeInfo.INSTANCE).lift(rustBuffer);
    }

    /**
     * Lift step for redeemPromoCode, decoding a UserSummary; reached through liftRedeemPromoCode.
     */
    private static final UserSummary redeemPromoCode$lambda$205(RustBuffer.ByValue it) {
        it.getClass();
        return (UserSummary) ((FfiConverterRustBuffer) FfiConverterTypeUserSummary.INSTANCE).lift(it);
    }

    /**
     * Checks the first read before any loop; the loop below runs only after a failed
     * compareAndSet, rereading and rechecking both limits each time.
     */
    public static Object redeemPromoCode$suspendImpl(Vault vault, String str, Continuation continuation) {
        long read;
        long j = vault.callCounter.get();
        if (j == 0) {
            ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
            return null;
        } else if (j == Long.MAX_VALUE) {
            ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
            return null;
        } else {
            // Example: the first read gives 2, another thread stores 3, compareAndSet(2, 3) fails,
            // the reread 3 passes both checks, compareAndSet(3, 4) succeeds and the loop ends.
            while (!vault.callCounter.compareAndSet(j, j + 1)) {
                j = vault.callCounter.get();
                if (j == 0) {
                    ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
                    return null;
                } else if (j == Long.MAX_VALUE) {
                    ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
                    return null;
                }
            }
            try {
                // read first holds the cloned handle and is then overwritten with the future
                // handle the native call returns.
                read = vault.uniffiCloneHandle();
                read = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_redeem_promo_code(read, FfiConverterString.INSTANCE.lower(str));
            } finally {
                // One condition covers both the last-release test and the null check; cleanable is
                // final, so both reads see the same value.
                if (vault.callCounter.decrementAndGet() == 0 && vault.cleanable != null) {
                    vault.cleanable.clean();
                }
            }
            // Awaited with no reference held; the result is returned unchanged.
            return Klavyn_ffiKt.uniffiRustCallAsync(read, new FreeFunctionAdapter(24), new ByteArgumentAdapter(27, (byte) 0), new CompletionFunction(26), new CompletionFunction(27), VaultException.ErrorHandler, continuation);
        }
    }

    /**
     * Poll step for refreshAccount's buffer future; reached through pollRefreshAccount.
     */
    private static final Unit refreshAccount$lambda$207(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return ae2.a;
    }

    /**
     * Complete step; reached through completeRefreshAccount.
     */
    private static final RustBuffer.ByValue refreshAccount$lambda$208(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    /**
     * Free step; reached through accessFreeRefreshAccount.
     */
    private static final Unit freeRefreshAccount(long j) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(j);
        return ae2.a;
    }

    /**
     * Lift step decoding a UserSummary; reached through liftRefreshAccount.
     */
    private static final UserSummary refreshAccount$lambda$210(RustBuffer.ByValue it) {
        it.getClass();
        return (UserSummary) ((FfiConverterRustBuffer) FfiConverterTypeUserSummary.INSTANCE).lift(it);
    }

    /**
     * Same first-read check and retry loop as redeemPromoCode, with no argument besides the clone.
     */
    public static Object refreshAccount$suspendImpl(Vault vault, Continuation continuation) {
        long read;
        long j = vault.callCounter.get();
        if (j == 0) {
            ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
            return null;
        } else if (j == Long.MAX_VALUE) {
            ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
            return null;
        } else {
            // Each failed compareAndSet rereads the counter and repeats the 0 and Long.MAX_VALUE
            // checks.
            while (!vault.callCounter.compareAndSet(j, j + 1)) {
                j = vault.callCounter.get();
                if (j == 0) {
                    ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
                    return null;
                } else if (j == Long.MAX_VALUE) {
                    ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
                    return null;
                }
            }
            try {
                read = vault.uniffiCloneHandle();
                // read is reused: the clone goes in, the future handle comes out.
                read = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_refresh_account(read);
            } finally {
                // Release; reaching 0 with a cleanable runs it.
                if (vault.callCounter.decrementAndGet() == 0 && vault.cleanable != null) {
                    vault.cleanable.clean();
                }
            }
            // Awaited with no reference held.
            return Klavyn_ffiKt.uniffiRustCallAsync(read, new PollFunction(2), new CancelFunction(7), new LiftFunctionAdapter(18), new LiftFunctionAdapter(19), VaultException.ErrorHandler, continuation);
        }
    }

    /**
     * Poll step for register's buffer future; reached through accessPollRegister.
     */
    private static final Unit pollRegister(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return ae2.a;
    }

    /**
     * Complete step; reached through accessCompleteRegister.
     */
    private static final RustBuffer.ByValue completeRegister(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    /**
     * Free step; reached through accessFreeRegister.
     */
    private static final Unit freeRegister(long j) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(j);
        return ae2.a;
    }

    /**
     * Lift step decoding a UserSummary; reached through accessLiftRegister.
     */
    private static final UserSummary liftRegister(RustBuffer.ByValue it) {
        it.getClass();
        return (UserSummary) ((FfiConverterRustBuffer) FfiConverterTypeUserSummary.INSTANCE).lift(it);
    }

    /**
     * Three required strings and a fourth through FfiConverterOptionalString are sent in one
     * native call; the awaited result is returned unchanged.
     */
    public static Object register$suspendImpl(Vault vault, String str, String str2, String str3, String str4, Continuation continuation) {
        long read;
        long j = vault.callCounter.get();
        if (j == 0) {
            ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
            return null;
        } else if (j == Long.MAX_VALUE) {
            ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
            return null;
        } else {
            // Lost race: reread and recheck before the next compareAndSet.
            while (!vault.callCounter.compareAndSet(j, j + 1)) {
                j = vault.callCounter.get();
                if (j == 0) {
                    ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
                    return null;
                } else if (j == Long.MAX_VALUE) {
                    ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
                    return null;
                }
            }
            try {
                read = vault.uniffiCloneHandle();
                UniffiLib uniffiLib = UniffiLib.INSTANCE;
                FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
                // The four arguments are lowered left to right inside try, so a failure on any of
                // them still reaches the release.
                read = uniffiLib.uniffi_klavyn_ffi_fn_method_vault_register(read, ffiConverterString.lower(str), ffiConverterString.lower(str2), ffiConverterString.lower(str3), ((FfiConverterRustBuffer) FfiConverterOptionalString.INSTANCE).lower((Object) str4));
            } finally {
                // Release; reaching 0 with a cleanable runs it.
                if (vault.callCounter.decrementAndGet() == 0 && vault.cleanable != null) {
                    vault.cleanable.clean();
                }
            }
            // Awaited with no reference held.
            return Klavyn_ffiKt.uniffiRustCallAsync(read, new FreeFunctionAdapter(13), new ByteArgumentAdapter(16, (byte) 0), new CompletionFunction(4), new CompletionFunction(5), VaultException.ErrorHandler, continuation);
        }
    }

    /**
     * Poll step for renameProject's void future; reached through accessPollRenameProject.
     */
    private static final Unit pollRenameProject(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_void(j, uniffiRustFutureContinuationCallback, j2);
        return ae2.a;
    }

    /**
     * Complete step; reached through completeRenameProject.
     */
    private static final Unit renameProject$lambda$218(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_void(j, uniffiRustCallStatus);
        return ae2.a;
    }

    /**
     * Free step; reached through accessRenameProjectFree.
     */
    private static final Unit freeRenameProject(long j) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_void(j);
        return ae2.a;
    }

    /**
     * Lift step returning ae2.a; reached through accessRenameProjectDone.
     */
    private static final Unit liftRenameProject(Unit unit) {
        unit.getClass();
        return ae2.a;
    }

    /**
     * Renames project j to str; the void result is mapped to ae2.a unless the suspension marker is
     * returned.
     */
    public static Object renameProject$suspendImpl(Vault vault, long j, String str, Continuation continuation) {
        long read;
        long j2 = vault.callCounter.get();
        if (j2 == 0) {
            ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
            return null;
        } else if (j2 == Long.MAX_VALUE) {
            ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
            return null;
        } else {
            // Lost race: reread and recheck before the next compareAndSet.
            while (!vault.callCounter.compareAndSet(j2, j2 + 1)) {
                j2 = vault.callCounter.get();
                if (j2 == 0) {
                    ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
                    return null;
                } else if (j2 == Long.MAX_VALUE) {
                    ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
                    return null;
                }
            }
            try {
                read = vault.uniffiCloneHandle();
                // The id is lowered by FfiConverterLong and the new name by FfiConverterString
                // after the clone.
                read = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_rename_project(read, FfiConverterLong.INSTANCE.lower(j), FfiConverterString.INSTANCE.lower(str));
            } finally {
                // Release; reaching 0 with a cleanable runs it.
                if (vault.callCounter.decrementAndGet() == 0 && vault.cleanable != null) {
                    vault.cleanable.clean();
                }
            }
            // Awaited with no reference held on this object.
            Object uniffiRustCallAsync = Klavyn_ffiKt.uniffiRustCallAsync(read, new FreeFunctionAdapter(11), new ByteArgumentAdapter(13, (byte) 0), new CompletionFunction(0), new CompletionFunction(1), VaultException.ErrorHandler, continuation);
            // Returned unchanged when it equals CoroutineSingletons.COROUTINE_SUSPENDED, so the caller sees the
            // suspension marker.
            if (uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return uniffiRustCallAsync;
            }
            return ae2.a;
        }
    }

    /**
     * Poll step for revealField's buffer future; reached through accessPollRevealField.
     */
    private static final Unit pollRevealField(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return ae2.a;
    }

    /**
     * Complete step; reached through accessCompleteRevealField.
     */
    private static final RustBuffer.ByValue completeRevealField(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    /**
     * Free step; reached through accessFreeRevealField.
     */
    private static final Unit freeRevealField(long j) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(j);
        return ae2.a;
    }

    /**
     * Lift step decoding a String with FfiConverterString; reached through accessLiftRevealField.
     */
    private static final String liftRevealField(RustBuffer.ByValue it) {
        it.getClass();
        return FfiConverterString.INSTANCE.lift(it);
    }

    /**
     * Sends an id and a field name; the awaited string or the marker is returned as is.
     */
    public static Object revealField$suspendImpl(Vault vault, long j, String str, Continuation continuation) {
        long read;
        long j2 = vault.callCounter.get();
        if (j2 == 0) {
            ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
            return null;
        } else if (j2 == Long.MAX_VALUE) {
            ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
            return null;
        } else {
            // Lost race: reread and recheck before the next compareAndSet.
            while (!vault.callCounter.compareAndSet(j2, j2 + 1)) {
                j2 = vault.callCounter.get();
                if (j2 == 0) {
                    ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
                    return null;
                } else if (j2 == Long.MAX_VALUE) {
                    ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
                    return null;
                }
            }
            try {
                read = vault.uniffiCloneHandle();
                // The id goes through FfiConverterLong and the name through FfiConverterString
                // after the clone.
                read = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_reveal_field(read, FfiConverterLong.INSTANCE.lower(j), FfiConverterString.INSTANCE.lower(str));
            } finally {
                // Release; reaching 0 with a cleanable runs it.
                if (vault.callCounter.decrementAndGet() == 0 && vault.cleanable != null) {
                    vault.cleanable.clean();
                }
            }
            // Awaited with no reference held.
            return Klavyn_ffiKt.uniffiRustCallAsync(read, new FreeFunctionAdapter(28), new CancelFunction(1), new LiftFunctionAdapter(5), new LiftFunctionAdapter(6), VaultException.ErrorHandler, continuation);
        }
    }

    /**
     * Poll step for revealPassword's buffer future; reached through accessPollRevealPassword.
     */
    private static final Unit pollRevealPassword(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return ae2.a;
    }

    /**
     * Complete step; reached through accessCompleteRevealPassword.
     */
    private static final RustBuffer.ByValue completeRevealPassword(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    /**
     * Free step; reached through accessFreeRevealPassword.
     */
    private static final Unit freeRevealPassword(long j) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(j);
        return ae2.a;
    }

    /**
     * Lift step decoding a String; reached through accessLiftRevealPassword.
     */
    private static final String liftRevealPassword(RustBuffer.ByValue it) {
        it.getClass();
        return FfiConverterString.INSTANCE.lift(it);
    }

    /**
     * Sends only the id after the clone; the awaited string or the marker is returned as is.
     */
    public static Object revealPassword$suspendImpl(Vault vault, long j, Continuation continuation) {
        long read;
        long j2 = vault.callCounter.get();
        if (j2 == 0) {
            ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
            return null;
        } else if (j2 == Long.MAX_VALUE) {
            ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
            return null;
        } else {
            // Lost race: reread and recheck before the next compareAndSet.
            while (!vault.callCounter.compareAndSet(j2, j2 + 1)) {
                j2 = vault.callCounter.get();
                if (j2 == 0) {
                    ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
                    return null;
                } else if (j2 == Long.MAX_VALUE) {
                    ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
                    return null;
                }
            }
            try {
                read = vault.uniffiCloneHandle();
                // The id is lowered by FfiConverterLong.
                read = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_reveal_password(read, FfiConverterLong.INSTANCE.lower(j));
            } finally {
                // Release; reaching 0 with a cleanable runs it.
                if (vault.callCounter.decrementAndGet() == 0 && vault.cleanable != null) {
                    vault.cleanable.clean();
                }
            }
            // Awaited with no reference held.
            return Klavyn_ffiKt.uniffiRustCallAsync(read, new FreeFunctionAdapter(23), new ByteArgumentAdapter(25, (byte) 0), new CompletionFunction(24), new CompletionFunction(25), VaultException.ErrorHandler, continuation);
        }
    }

    /**
     * Poll step for revokeAccess' buffer future; reached through accessPollRevokeAccess.
     */
    private static final Unit pollRevokeAccess(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return ae2.a;
    }

    /**
     * Complete step; reached through accessCompleteRevokeAccess.
     */
    private static final RustBuffer.ByValue completeRevokeAccess(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    /**
     * Free step; reached through accessFreeRevokeAccess.
     */
    private static final Unit freeRevokeAccess(long j) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(j);
        return ae2.a;
    }

    /**
     * Lift step decoding with FfiConverterTypeRevokeOutcome; reached through
     * accessLiftRevokeAccess.
     */
    private static final RevokeOutcome liftRevokeAccess(RustBuffer.ByValue it) {
        it.getClass();
        return (RevokeOutcome) ((FfiConverterRustBuffer) FfiConverterTypeRevokeOutcome.INSTANCE).lift(it);
    }

    /**
     * Sends two ids and a list of ConfirmedKey; the awaited RevokeOutcome or marker is returned as
     * is.
     */
    public static Object revokeAccess$suspendImpl(Vault vault, long j, long j2, List<ConfirmedKey> list, Continuation continuation) {
        long read;
        long j3 = vault.callCounter.get();
        if (j3 == 0) {
            ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
            return null;
        } else if (j3 == Long.MAX_VALUE) {
            ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
            return null;
        } else {
            // Lost race: reread and recheck before the next compareAndSet.
            while (!vault.callCounter.compareAndSet(j3, j3 + 1)) {
                j3 = vault.callCounter.get();
                if (j3 == 0) {
                    ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
                    return null;
                } else if (j3 == Long.MAX_VALUE) {
                    ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
                    return null;
                }
            }
            try {
                read = vault.uniffiCloneHandle();
                UniffiLib uniffiLib = UniffiLib.INSTANCE;
                FfiConverterLong ffiConverterLong = FfiConverterLong.INSTANCE;
                // Both ids go through the same FfiConverterLong instance and the list through
                // FfiConverterSequenceTypeConfirmedKey, left to right.
                read = uniffiLib.uniffi_klavyn_ffi_fn_method_vault_revoke_access(read, ffiConverterLong.lower(j), ffiConverterLong.lower(j2), ((FfiConverterRustBuffer) FfiConverterSequenceTypeConfirmedKey.INSTANCE).lower((Object) list));
            } finally {
                // Release; reaching 0 with a cleanable runs it.
                if (vault.callCounter.decrementAndGet() == 0 && vault.cleanable != null) {
                    vault.cleanable.clean();
                }
            }
            // Awaited with no reference held.
            return Klavyn_ffiKt.uniffiRustCallAsync(read, new PollFunction(14), new CancelFunction(17), new ErrorFunctionAdapter(8), new ErrorFunctionAdapter(9), VaultException.ErrorHandler, continuation);
        }
    }

    /**
     * i is lowered by FfiConverterUInt as an unsigned 32-bit value and z by FfiConverterBoolean;
     * the awaited result is returned unchanged.
     */
    public static Object runImport$suspendImpl(Vault vault, int i, boolean z, Continuation continuation) {
        long read;
        long j = vault.callCounter.get();
        if (j == 0) {
            ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
            return null;
        } else if (j == Long.MAX_VALUE) {
            ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
            return null;
        } else {
            // Lost race: reread and recheck before the next compareAndSet.
            while (!vault.callCounter.compareAndSet(j, j + 1)) {
                j = vault.callCounter.get();
                if (j == 0) {
                    ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
                    return null;
                } else if (j == Long.MAX_VALUE) {
                    ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
                    return null;
                }
            }
            try {
                read = vault.uniffiCloneHandle();
                // Both arguments are lowered after the clone, inside try.
                read = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_run_import(read, FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(i), FfiConverterBoolean.INSTANCE.lower(z));
            } finally {
                // Release; reaching 0 with a cleanable runs it.
                if (vault.callCounter.decrementAndGet() == 0 && vault.cleanable != null) {
                    vault.cleanable.clean();
                }
            }
            // Awaited with no reference held.
            return Klavyn_ffiKt.uniffiRustCallAsync(read, new PollFunction(7), new CancelFunction(9), new LiftFunctionAdapter(22), new LiftFunctionAdapter(23), VaultException.ErrorHandler, continuation);
        }
    }

    /**
     * Poll step for runImport's buffer future; reached through accessPollRunImport.
     */
    private static final Unit pollRunImport(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return ae2.a;
    }

    /**
     * Complete step; reached through completeRunImport.
     */
    private static final RustBuffer.ByValue runImport_OzbTU_A$lambda$238(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    /**
     * Free step; reached through accessFreeRunImport.
     */
    private static final Unit freeRunImport(long j) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(j);
        return ae2.a;
    }

    /**
     * Lift step decoding with FfiConverterTypeImportOutcome; reached through accessLiftRunImport.
     */
    private static final ImportOutcome liftRunImport(RustBuffer.ByValue it) {
        it.getClass();
        return (ImportOutcome) ((FfiConverterRustBuffer) FfiConverterTypeImportOutcome.INSTANCE).lift(it);
    }

    // Public bridges that let the callback classes reach the private lambda methods.
    public static String accessLiftRevealField(RustBuffer.ByValue it) {
        // Forwards to revealField's private lift step.
        return liftRevealField(it);
    }

    public static RustBuffer.ByValue accessCompleteCreateProjectWithIcon(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        // Forwards to createProjectWithIcon's private complete step.
        return createProjectWithIcon$lambda$65(j, uniffiRustCallStatus);
    }

    public static Unit accessPollSignInWithDeviceKey(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        // Forwards to signInWithDeviceKey's private poll step.
        return pollSignInWithDeviceKey(j, uniffiRustFutureContinuationCallback, j2);
    }

    public static GoogleSignInStage accessLiftGoogleSignIn(RustBuffer.ByValue it) {
        // Forwards to googleSignIn's private lift step.
        return googleSignIn$lambda$125(it);
    }

    /**
     * Poll step for setMemberProject's void future; reached through accessPollSetMemberProject.
     */
    private static final Unit pollSetMemberProject(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_void(j, uniffiRustFutureContinuationCallback, j2);
        return ae2.a;
    }

    /**
     * Complete step; reached through access$setMemberProject$lambda$247.
     */
    private static final Unit completeSetMemberProject(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_void(j, uniffiRustCallStatus);
        return ae2.a;
    }

    /**
     * Free step; reached through accessFreeSetMemberProject.
     */
    private static final Unit freeSetMemberProject(long j) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_void(j);
        return ae2.a;
    }

    /**
     * Lift step returning Unit.INSTANCE; reached through accessLiftSetMemberProject.
     */
    private static final Unit liftSetMemberProject(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Same reference pattern, over the setMemberProject stages above.
     */
    public static Object setMemberProject$suspendImpl(Vault vault, long memberId, long projectId, boolean enabled, Continuation continuation) {
        Object result;
        long originalValue;
        do {
            // 0 breaks out for the destroyed check below; Long.MAX_VALUE is refused; a failed
            // compareAndSet repeats the do-while with a fresh read.
            originalValue = vault.callCounter.get();
            if (originalValue == 0)
                break;
            if (originalValue == Long.MAX_VALUE) {
                ErrorReporter.fail(MessageFormatter.concat(vault, " call counter would overflow"));
                return null;
            }
        } while (!vault.callCounter.compareAndSet(originalValue, 1 + originalValue));
        // Only the break leaves with 0: reported, null returned.
        if (originalValue == 0L) {
            ErrorReporter.fail(MessageFormatter.concat(vault, " object has already been destroyed"));
            return null;
        }
        long rustFuture;
        try {
            // memberId and projectId go through FfiConverterLong and enabled through
            // FfiConverterBoolean, left to right.
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_set_member_project(vault.uniffiCloneHandle(), FfiConverterLong.INSTANCE.lower(memberId), FfiConverterLong.INSTANCE.lower(projectId), FfiConverterBoolean.INSTANCE.lower(enabled));
        } finally {
            // Release in finally; reaching 0 runs the cleanable.
            if (vault.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = vault.cleanable;
                if (cleanable != null)
                    cleanable.clean();
            }
        }
        // Awaited with no reference held; the void result becomes Unit.INSTANCE unless the marker
        // is returned.
        result = Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new FreeFunctionAdapter(0), new ByteArgumentAdapter(0, (byte) 0), new CompletionFunction(20), new CompletionFunction(21), VaultException.ErrorHandler, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Poll step for setProjectIcon's buffer future; reached through setProjectIconPoll.
     */
    private static final Unit setProjectIcon$lambda$251(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Complete step; reached through access$setProjectIcon$lambda$252.
     */
    private static final RustBuffer.ByValue setProjectIcon$lambda$252(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step; reached through access$setProjectIcon$lambda$253.
     */
    private static final Unit setProjectIcon$lambda$253(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step decoding the returned String; reached through access$setProjectIcon$lambda$254.
     */
    private static final String setProjectIcon$lambda$254(RustBuffer.ByValue rtn) {
        rtn.getClass();
        return FfiConverterString.INSTANCE.lift(rtn);
    }

    /**
     * Same reference pattern. The result is the hash the stored icon goes by.
     */
    public static Object setProjectIcon$suspendImpl(Vault vault, long projectId, byte[] icon, Continuation continuation) {
        long originalValue;
        do {
            // Same do-while reference loop; 0 breaks out, Long.MAX_VALUE is refused.
            originalValue = vault.callCounter.get();
            if (originalValue == 0)
                break;
            if (originalValue == Long.MAX_VALUE) {
                ErrorReporter.fail(MessageFormatter.concat(vault, " call counter would overflow"));
                return null;
            }
        } while (!vault.callCounter.compareAndSet(originalValue, 1 + originalValue));
        // Destroyed: reported, null returned, the icon is never lowered.
        if (originalValue == 0L) {
            ErrorReporter.fail(MessageFormatter.concat(vault, " object has already been destroyed"));
            return null;
        }
        long rustFuture;
        try {
            // The id goes through FfiConverterLong and the icon bytes into a RustBuffer through
            // FfiConverterByteArray.
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_set_project_icon(vault.uniffiCloneHandle(), FfiConverterLong.INSTANCE.lower(projectId), ((FfiConverterRustBuffer) FfiConverterByteArray.INSTANCE).lower((Object) icon));
        } finally {
            // Release in finally; reaching 0 runs the cleanable.
            if (vault.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = vault.cleanable;
                if (cleanable != null)
                    cleanable.clean();
            }
        }
        // Awaited with no reference held; the result is returned unchanged.
        return Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new FreeFunctionAdapter(1), new ByteArgumentAdapter(1, (byte) 0), new ErrorFunctionAdapter(12), new ErrorFunctionAdapter(13), VaultException.ErrorHandler, continuation);
    }

    /**
     * Poll step for signInWithDeviceKey's buffer future; reached through
     * accessPollSignInWithDeviceKey.
     */
    private static final Unit pollSignInWithDeviceKey(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Complete step; reached through accessCompleteSignInWithDeviceKey.
     */
    private static final RustBuffer.ByValue completeSignInWithDeviceKey(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step; reached through accessFreeSignInWithDeviceKey.
     */
    private static final Unit freeSignInWithDeviceKey(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step decoding a UserSummary; reached through accessSignInWithDeviceKeyLift.
     */
    private static final UserSummary signInWithDeviceKeyLiftImpl(RustBuffer.ByValue rtn) {
        rtn.getClass();
        return FfiConverterTypeUserSummary.INSTANCE.lift(rtn);
    }

    /**
     * Same reference pattern. The key is the one enableDeviceUnlock handed out.
     */
    public static Object signInWithDeviceKey$suspendImpl(Vault vault, byte[] key, Continuation continuation) {
        long originalValue;
        do {
            // Same do-while reference loop as the other methods in this group.
            originalValue = vault.callCounter.get();
            if (originalValue == 0)
                break;
            if (originalValue == Long.MAX_VALUE) {
                ErrorReporter.fail(MessageFormatter.concat(vault, " call counter would overflow"));
                return null;
            }
        } while (!vault.callCounter.compareAndSet(originalValue, 1 + originalValue));
        // Destroyed: reported, null returned.
        if (originalValue == 0L) {
            ErrorReporter.fail(MessageFormatter.concat(vault, " object has already been destroyed"));
            return null;
        }
        long rustFuture;
        try {
            // The key bytes are lowered into a RustBuffer by FfiConverterByteArray, inside try.
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_sign_in_with_device_key(vault.uniffiCloneHandle(), ((FfiConverterRustBuffer) FfiConverterByteArray.INSTANCE).lower((Object) key));
        } finally {
            // Release in finally; reaching 0 runs the cleanable.
            if (vault.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = vault.cleanable;
                if (cleanable != null)
                    cleanable.clean();
            }
        }
        // Awaited with no reference held.
        return Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new FreeFunctionAdapter(2), new ByteArgumentAdapter(2, (byte) 0), new ErrorFunctionAdapter(14), new ErrorFunctionAdapter(15), VaultException.ErrorHandler, continuation);
    }

    /**
     * Poll step for signOutOtherDevices' void future; reached through
     * access$signOutOtherDevices$lambda$265.
     */
    private static final Unit signOutOtherDevices$lambda$265(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_void(handle, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Complete step; reached through access$signOutOtherDevices$lambda$266.
     */
    private static final Unit signOutOtherDevices$lambda$266(long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    /**
     * Free step; reached through freeSignOutOtherDevices.
     */
    private static final Unit signOutOtherDevices$lambda$267(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step returning Unit.INSTANCE; reached through access$signOutOtherDevices$lambda$268.
     */
    private static final Unit signOutOtherDevices$lambda$268(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Same reference pattern, with no argument beyond the handle.
     */
    public static Object signOutOtherDevices$suspendImpl(Vault vault, Continuation continuation) {
        Object result;
        long originalValue;
        do {
            // Same do-while reference loop; 0 breaks out to the destroyed check.
            originalValue = vault.callCounter.get();
            if (originalValue == 0)
                break;
            if (originalValue == Long.MAX_VALUE) {
                ErrorReporter.fail(MessageFormatter.concat(vault, " call counter would overflow"));
                return null;
            }
        } while (!vault.callCounter.compareAndSet(originalValue, 1 + originalValue));
        if (originalValue == 0L) {
            ErrorReporter.fail(MessageFormatter.concat(vault, " object has already been destroyed"));
            return null;
        }
        long rustFuture;
        try {
            // The only native argument is the clone.
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_sign_out_other_devices(vault.uniffiCloneHandle());
        } finally {
            // Release in finally; reaching 0 runs the cleanable.
            if (vault.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = vault.cleanable;
                if (cleanable != null)
                    cleanable.clean();
            }
        }
        result = Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new FreeFunctionAdapter(3), new ByteArgumentAdapter(3, (byte) 0), new LiftFunctionAdapter(0), new LiftFunctionAdapter(2), VaultException.ErrorHandler, continuation);
        // Void: the marker passes through, anything else becomes Unit.INSTANCE.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Poll step for unlock's buffer future; reached through access$unlock$lambda$274.
     */
    private static final Unit unlock$lambda$274(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Complete step; reached through access$unlock$lambda$275.
     */
    private static final RustBuffer.ByValue unlock$lambda$275(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Free step; reached through accessUnlockFree.
     */
    private static final Unit unlockFreeImpl(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step decoding a UserSummary; reached through access$unlock$lambda$277.
     */
    private static final UserSummary unlock$lambda$277(RustBuffer.ByValue rtn) {
        rtn.getClass();
        return FfiConverterTypeUserSummary.INSTANCE.lift(rtn);
    }

    /**
     * Same reference pattern. The vault is unlocked with the account password.
     */
    public static Object unlock$suspendImpl(Vault vault, String password, Continuation continuation) {
        long originalValue;
        do {
            // Same do-while reference loop; 0 breaks out to the destroyed check.
            originalValue = vault.callCounter.get();
            if (originalValue == 0)
                break;
            if (originalValue == Long.MAX_VALUE) {
                ErrorReporter.fail(MessageFormatter.concat(vault, " call counter would overflow"));
                return null;
            }
        } while (!vault.callCounter.compareAndSet(originalValue, 1 + originalValue));
        if (originalValue == 0L) {
            ErrorReporter.fail(MessageFormatter.concat(vault, " object has already been destroyed"));
            return null;
        }
        long rustFuture;
        try {
            // password is lowered by FfiConverterString after the clone.
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_unlock(vault.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(password));
        } finally {
            // Release in finally; reaching 0 runs the cleanable.
            if (vault.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = vault.cleanable;
                if (cleanable != null)
                    cleanable.clean();
            }
        }
        // Awaited with no reference held; the result is returned unchanged.
        return Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new FreeFunctionAdapter(4), new ByteArgumentAdapter(4, (byte) 0), new ResultFunctionAdapter(0), new ResultFunctionAdapter(1), VaultException.ErrorHandler, continuation);
    }

    /**
     * Poll step for updateSecret's void future; reached through access$updateSecret$lambda$281.
     */
    private static final Unit updateSecret$lambda$281(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_void(handle, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Complete step; reached through accessUpdateSecretComplete.
     */
    private static final Unit updateSecretCompleteImpl(long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    /**
     * Free step; reached through freeUpdateSecret.
     */
    private static final Unit updateSecret$lambda$283(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step returning Unit.INSTANCE; reached through access$updateSecret$lambda$284.
     */
    private static final Unit updateSecret$lambda$284(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Same reference pattern as createSecret, for a secret that exists.
     */
    public static Object updateSecret$suspendImpl(Vault vault, long secretId, SecretForm form, Continuation continuation) {
        Object result;
        long originalValue;
        do {
            // Same do-while reference loop; 0 breaks out to the destroyed check.
            originalValue = vault.callCounter.get();
            if (originalValue == 0)
                break;
            if (originalValue == Long.MAX_VALUE) {
                ErrorReporter.fail(MessageFormatter.concat(vault, " call counter would overflow"));
                return null;
            }
        } while (!vault.callCounter.compareAndSet(originalValue, 1 + originalValue));
        if (originalValue == 0L) {
            ErrorReporter.fail(MessageFormatter.concat(vault, " object has already been destroyed"));
            return null;
        }
        long rustFuture;
        try {
            // secretId goes through FfiConverterLong and the form into one buffer through
            // FfiConverterTypeSecretForm.
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_update_secret(vault.uniffiCloneHandle(), FfiConverterLong.INSTANCE.lower(secretId), ((FfiConverterRustBuffer) FfiConverterTypeSecretForm.INSTANCE).lower((Object) form));
        } finally {
            // Release in finally; reaching 0 runs the cleanable.
            if (vault.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = vault.cleanable;
                if (cleanable != null)
                    cleanable.clean();
            }
        }
        result = Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new FreeFunctionAdapter(5), new ByteArgumentAdapter(5, (byte) 0), new ErrorFunctionAdapter(21), new ErrorFunctionAdapter(27), VaultException.ErrorHandler, continuation);
        // Void: the marker passes through, anything else becomes Unit.INSTANCE.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Passes this and the arguments to acceptInvite$suspendImpl, which does the reference counting
     * and the native call.
     */
    @Override public Object acceptInvite(long inviteId, String password, Continuation cont) {
        return acceptInvite$suspendImpl(this, inviteId, password, cont);
    }

    /**
     * The app went to the background; the core may lock the vault, as its lock settings say.
     */
    @Override
    public void appBackgrounded() {
        // Synchronous call with the usual reference loop: 0 breaks out to the destroyed report
        // after the loop, Long.MAX_VALUE returns after reporting, and a lost compareAndSet
        // retries.
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(count, 1L + count)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // A fresh status is filled by the native call and checked with
                    // UniffiNullRustCallStatusErrorHandler rather than
                    // VaultException.ErrorHandler.
                    UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_app_backgrounded(clonedHandle, status);
                    // The check sits inside try, so the reference is released in finally even when
                    // the check throws.
                    Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    // Release; reaching 0 runs the cleanable.
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // One successful call ends the method; the loop repeats only after a lost
                // compareAndSet.
                return;
            }
        }
        // Reached only through the break on 0.
        ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
    }

    /**
     * A system sheet the app opened (a file picker, a share sheet) has closed.
     */
    @Override
    public void appClosedSystemSheet() {
        // Same synchronous pattern as appBackgrounded, calling the closed-system-sheet native
        // function.
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(count, 1L + count)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // Status checked with UniffiNullRustCallStatusErrorHandler.
                    UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_app_closed_system_sheet(clonedHandle, status);
                    Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    // Release in finally; reaching 0 runs the cleanable.
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return;
            }
        }
        // Reached only through the break on 0.
        ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
    }

    @Override
    public void appOpeningSystemSheet() {
        // Same synchronous pattern, calling the opening-system-sheet native function; the status
        // check uses UniffiNullRustCallStatusErrorHandler.
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(this, " call counter would overflow"));
                return;
            }
            // Compare-and-set detects concurrent use with destroy()
            if (callCounter.compareAndSet(count, 1L + count)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_app_opening_system_sheet(clonedHandle,
                            status);
                    Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    // Release in finally; reaching 0 runs the cleanable.
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return;
            }
        }
        // Reached only through the break on 0.
        ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
    }

    @Override
    public SessionInfo appResumed() {
        // The converter is fetched before the loop; the returned buffer is decoded through
        // FfiConverterOptionalTypeSessionInfo.
        FfiConverterOptionalTypeSessionInfo converter = FfiConverterOptionalTypeSessionInfo.INSTANCE;
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(count, 1L + count)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    VaultException.ErrorHandler handler = VaultException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The status is checked with VaultException.ErrorHandler before the buffer is
                    // used.
                    value = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_app_resumed(clonedHandle, status);
                    Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    // Release in finally; reaching 0 runs the cleanable.
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The buffer is lifted after the reference is released; lifting only reads the
                // buffer, not the handle.
                return (SessionInfo) ((FfiConverterRustBuffer) converter).lift(value);
            }
        }
        // Reached only through the break on 0; null is returned after the report.
        ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public int beginImportRead_pVg5ArA() {
        // Returns an int through FfiConverterUInt.lift_OGnWXxg, an unsigned 32-bit value carried
        // in a Java int.
        FfiConverterUInt converter = FfiConverterUInt.INSTANCE;
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(this, " call counter would overflow"));
                // On overflow 0 is returned after the report, because an int method cannot return
                // null.
                return 0;
            }
            if (callCounter.compareAndSet(count, 1L + count)) {
                int result;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The native function returns the raw int directly rather than in a buffer.
                    result = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_begin_import_read(clonedHandle,
                            status);
                    Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    // Release in finally; reaching 0 runs the cleanable.
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Lifted after the release.
                return converter.lift_OGnWXxg(result);
            }
        }
        // Destroyed: 0 is returned after the report.
        ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
        return 0;
    }

    /**
     * Runs callback with a cloned handle while this object holds a reference and returns the
     * callback's result, cast to R without a check; the reference is released only after the
     * callback returns.
     */
    public final <R> R callWithHandle$klavyn_bridge(Function1 callback) {
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(count, 1L + count)) {
                try {
                    // The return sits inside try, so finally releases the reference after the
                    // callback finishes or throws.
                    return (R) callback.invoke(uniffiCloneHandle());
                } finally {
                    // Release; reaching 0 runs the cleanable.
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
        // Reached only through the break on 0; null is returned after the report.
        ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public void cancelImport_WZ4Q5Ns(int importId) {
        // Synchronous call with the usual reference loop; importId is an int lowered by
        // FfiConverterUInt.lower_WZ4Q5Ns.
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(count, 1L + count)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    VaultException.ErrorHandler handler = VaultException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The status is checked with VaultException.ErrorHandler.
                    UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_cancel_import(clonedHandle,
                            FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(importId), status);
                    Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    // Release in finally; reaching 0 runs the cleanable.
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return;
            }
        }
        // Reached only through the break on 0.
        ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
    }

    /**
     * Forwards to cancelInvite$suspendImpl.
     */
    @Override public Object cancelInvite(long projectId, long inviteId, Continuation cont) {
        return cancelInvite$suspendImpl(this, projectId, inviteId, cont);
    }

    /**
     * Forwards to capabilities$suspendImpl.
     */
    @Override public Object capabilities(String address, Continuation cont) {
        return capabilities$suspendImpl(this, address, cont);
    }

    /**
     * Forwards to changePassword$suspendImpl.
     */
    @Override public Object changePassword(String oldPassword, String newPassword, Continuation cont) {
        return changePassword$suspendImpl(this, oldPassword, newPassword, cont);
    }

    /**
     * Forwards to changeServerAddress$suspendImpl.
     */
    @Override public Object changeServerAddress(String address, String password, Continuation cont) {
        return changeServerAddress$suspendImpl(this, address, password, cont);
    }

    @Override
    public InviteeCheck checkInvitees(String oidcIssuer, List<String> emails, List<String> groups,
            List<String> allowedDomains) {
        // Sends an issuer string and three string lists, decoding the result with
        // FfiConverterTypeInviteeCheck.
        FfiConverterTypeInviteeCheck converter = FfiConverterTypeInviteeCheck.INSTANCE;
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(count, 1L + count)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    VaultException.ErrorHandler handler = VaultException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib lib = UniffiLib.INSTANCE;
                    // The issuer buffer is built before the list buffers, all inside try after the
                    // clone.
                    RustBuffer.ByValue issuerBuffer = FfiConverterString.INSTANCE.lower(oidcIssuer);
                    FfiConverterSequenceString sequenceConverter = FfiConverterSequenceString.INSTANCE;
                    // One FfiConverterSequenceString instance lowers emails, groups and
                    // allowedDomains, each into its own buffer.
                    value = lib.uniffi_klavyn_ffi_fn_method_vault_check_invitees(clonedHandle, issuerBuffer,
                            ((FfiConverterRustBuffer) sequenceConverter).lower((Object) emails),
                            ((FfiConverterRustBuffer) sequenceConverter).lower((Object) groups),
                            ((FfiConverterRustBuffer) sequenceConverter).lower((Object) allowedDomains), status);
                    Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    // Release in finally; reaching 0 runs the cleanable.
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Lifted after the release.
                return (InviteeCheck) ((FfiConverterRustBuffer) converter).lift(value);
            }
        }
        // Destroyed: null after the report.
        ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public boolean clearCopiedValue() {
        // The native function returns a byte, lifted to boolean by FfiConverterBoolean.
        FfiConverterBoolean converter = FfiConverterBoolean.INSTANCE;
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(this, " call counter would overflow"));
                // On overflow false is returned after the report, since a boolean method cannot
                // return null.
                return false;
            }
            if (callCounter.compareAndSet(count, 1L + count)) {
                byte result;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The status check uses UniffiNullRustCallStatusErrorHandler.
                    result = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_clear_copied_value(clonedHandle,
                            status);
                    Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    // Release in finally; reaching 0 runs the cleanable.
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Byte lifted to boolean after the release.
                return converter.lift(result);
            }
        }
        // Destroyed: false after the report.
        ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
        return false;
    }

    /**
     * Forwards to clearProjectIcon$suspendImpl.
     */
    @Override public Object clearProjectIcon(long projectId, Continuation cont) {
        return clearProjectIcon$suspendImpl(this, projectId, cont);
    }

    /**
     * Synchronized on this and delegates to destroy(); destroy()'s own compareAndSet already makes
     * a second close() do nothing.
     */
    @Override
    public synchronized void close() {
        this.destroy();
    }

    /**
     * Forwards to copyField_qJGtvoU$suspendImpl.
     */
    @Override public Object copyField_qJGtvoU(long secretId, String field, Continuation cont) {
        return copyField_qJGtvoU$suspendImpl(this, secretId, field, cont);
    }

    /**
     * Forwards to copyPassword_ZIaKswc$suspendImpl.
     */
    @Override public Object copyPassword_ZIaKswc(long secretId, Continuation cont) {
        return copyPassword_ZIaKswc$suspendImpl(this, secretId, cont);
    }

    /**
     * Forwards to createProject$suspendImpl.
     */
    @Override public Object createProject(String name, Continuation cont) {
        return createProject$suspendImpl(this, name, cont);
    }

    /**
     * Forwards to createProjectWithIcon$suspendImpl.
     */
    @Override public Object createProjectWithIcon(String name, byte[] icon, Continuation cont) {
        return createProjectWithIcon$suspendImpl(this, name, icon, cont);
    }

    /**
     * Forwards to createSecret$suspendImpl.
     */
    @Override public Object createSecret(SecretForm form, Continuation cont) {
        return createSecret$suspendImpl(this, form, cont);
    }

    /**
     * Forwards to declineInviteSuspendImpl.
     */
    @Override public Object declineInvite(long inviteId, Continuation cont) {
        return declineInviteSuspendImpl(this, inviteId, cont);
    }

    /**
     * Forwards to deleteProjectSuspendImpl.
     */
    @Override public Object deleteProject(long projectId, Continuation cont) {
        return deleteProjectSuspendImpl(this, projectId, cont);
    }

    /**
     * Forwards to deleteSecretSuspendImpl.
     */
    @Override public Object deleteSecret(long secretId, Continuation cont) {
        return deleteSecretSuspendImpl(this, secretId, cont);
    }

    /**
     * Drops the reference the object holds on itself; the native object is freed now if no call is
     * in flight, otherwise by the last call's release.
     */
    @Override
    public void destroy() {
        // Only the first caller flips the flag, so concurrent or repeated destroy() calls drop the
        // self-reference once.
        if (this.wasDestroyed.compareAndSet(false, true)) {
          // Example: with no call running the counter goes 1 to 0 and clean() runs here; with two
          // calls running it goes 3 to 2 and the second call to finish runs clean().
          if (this.callCounter.decrementAndGet() == 0L) {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            // A NoHandle object has no cleanable, so only its counter changes.
            if (cleanable != null) {
              cleanable.clean();
            }
          }
        }
    }

    @Override
    public String deviceSignInOffer() {
        // The result buffer is decoded through FfiConverterOptionalString.
        FfiConverterOptionalString converter = FfiConverterOptionalString.INSTANCE;
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(count, 1L + count)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    VaultException.ErrorHandler handler = VaultException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The status is checked with VaultException.ErrorHandler.
                    value = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_device_sign_in_offer(clonedHandle,
                            status);
                    Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    // Release in finally; reaching 0 runs the cleanable.
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Lifted after the release.
                return (String) ((FfiConverterRustBuffer) converter).lift(value);
            }
        }
        // Destroyed: null after the report.
        ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public DeviceUnlock deviceUnlockState() {
        // The result buffer is decoded through FfiConverterTypeDeviceUnlock.
        FfiConverterTypeDeviceUnlock converter = FfiConverterTypeDeviceUnlock.INSTANCE;
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(count, 1L + count)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    VaultException.ErrorHandler handler = VaultException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The status is checked with VaultException.ErrorHandler.
                    value = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_device_unlock_state(clonedHandle,
                            status);
                    Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    // Release in finally; reaching 0 runs the cleanable.
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Lifted after the release.
                return (DeviceUnlock) ((FfiConverterRustBuffer) converter).lift(value);
            }
        }
        ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public void disableDeviceUnlock() {
        // Synchronous call with no result and no argument besides the clone.
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(count, 1L + count)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    VaultException.ErrorHandler handler = VaultException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The status is checked with VaultException.ErrorHandler.
                    UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_disable_device_unlock(clonedHandle,
                            status);
                    Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    // Release in finally; reaching 0 runs the cleanable.
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return;
            }
        }
        // Reached only through the break on 0.
        ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
    }

    /**
     * Forwards to enableDeviceUnlockSuspendImpl.
     */
    @Override public Object enableDeviceUnlock(Continuation cont) {
        return enableDeviceUnlockSuspendImpl(this, cont);
    }

    /**
     * Forwards to exportVaultSuspendImpl with the arguments in the order received.
     */
    @Override public Object exportVault(String path, String password, boolean includeSecrets, Continuation cont) {
        return exportVaultSuspendImpl(this, path, password, includeSecrets, cont);
    }

    @Override
    public void forgetDeviceSignIn() {
        // Synchronous call with no result and no argument besides the clone.
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(this, " call counter would overflow"));
                return;
            }
            if (callCounter.compareAndSet(count, 1L + count)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    VaultException.ErrorHandler handler = VaultException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The status is checked with VaultException.ErrorHandler.
                    UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_forget_device_sign_in(clonedHandle,
                            status);
                    Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    // Release in finally; reaching 0 runs the cleanable.
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return;
            }
        }
        // Reached only through the break on 0.
        ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
    }

    /**
     * Forwards to getAccessSuspendImpl.
     */
    @Override public Object getAccess(long projectId, Continuation cont) {
        return getAccessSuspendImpl(this, projectId, cont);
    }

    /**
     * Null for NoHandle instances.
     */
    public final UniffiCleaner.Cleanable getCleanable() {
        return cleanable;
    }

    /**
     * Returns the owned handle itself, not a clone, and takes no reference.
     */
    public final long getHandle() {
        return handle;
    }

    /**
     * True once destroy() has run, even while calls in flight still keep the native object.
     */
    public final boolean getUniffiIsDestroyed() {
        return wasDestroyed.get();
    }

    /**
     * Forwards to googleCreateAccountSuspendImpl.
     */
    @Override public Object googleCreateAccount(String googleIdToken, String newPassword, Continuation cont) {
        return googleCreateAccountSuspendImpl(this, googleIdToken, newPassword, cont);
    }

    /**
     * Forwards to googleLinkSuspendImpl.
     */
    @Override public Object googleLink(String googleIdToken, Continuation cont) {
        return googleLinkSuspendImpl(this, googleIdToken, cont);
    }

    /**
     * Forwards to googleSignIn$suspendImpl.
     */
    @Override public Object googleSignIn(String googleIdToken, Continuation cont) {
        return googleSignIn$suspendImpl(this, googleIdToken, cont);
    }

    /**
     * Forwards to googleUnlink$suspendImpl.
     */
    @Override public Object googleUnlink(String newPassword, Continuation cont) {
        return googleUnlink$suspendImpl(this, newPassword, cont);
    }

    /**
     * Forwards to googleUnlock$suspendImpl.
     */
    @Override public Object googleUnlock(String googleIdToken, Continuation cont) {
        return googleUnlock$suspendImpl(this, googleIdToken, cont);
    }

    @Override
    public ImportProgress importProgress() {
        // The result buffer is decoded through FfiConverterOptionalTypeImportProgress.
        FfiConverterOptionalTypeImportProgress converter = FfiConverterOptionalTypeImportProgress.INSTANCE;
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(this, " call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(count, 1L + count)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The status check uses UniffiNullRustCallStatusErrorHandler.
                    value = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_import_progress(clonedHandle,
                            status);
                    Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    // Release in finally; reaching 0 runs the cleanable.
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Lifted after the release.
                return (ImportProgress) ((FfiConverterRustBuffer) converter).lift(value);
            }
        }
        ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Forwards to invite$suspendImpl.
     */
    @Override public Object invite(InviteRequest request, Continuation cont) {
        return invite$suspendImpl(this, request, cont);
    }

    /**
     * Forwards to listInvites$suspendImpl.
     */
    @Override public Object listInvites(Continuation cont) {
        return listInvites$suspendImpl(this, cont);
    }

    /**
     * Forwards to listProjects$suspendImpl.
     */
    @Override public Object listProjects(Continuation cont) {
        return listProjects$suspendImpl(this, cont);
    }

    /**
     * Forwards to listSecrets$suspendImpl.
     */
    @Override public Object listSecrets(Continuation cont) {
        return listSecrets$suspendImpl(this, cont);
    }
    @Override
    public void lock() {
        // Uses a do-while whose zero and overflow checks report and return from inside the loop; a
        // failed compareAndSet repeats it with a fresh read.
        long currentCount;
        do {
            currentCount = this.callCounter.get();
            if (currentCount == 0L) {
                ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
                return;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(this, " call counter would overflow"));
                return;
            }
        } while (!this.callCounter.compareAndSet(currentCount, currentCount + 1L));
        try {
            long clonedHandle = uniffiCloneHandle();
            VaultException.ErrorHandler handler = VaultException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // The only native argument is the clone; the status is checked with
            // VaultException.ErrorHandler.
            UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_lock(clonedHandle, status);
            Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
        }
        finally {
            // Release in finally; reaching 0 runs the cleanable.
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    @Override
    public LockSettings lockSettings() {
        // Same do-while reference loop as lock(); the result is decoded through
        // FfiConverterTypeLockSettings.
        FfiConverterTypeLockSettings ffiConverter = FfiConverterTypeLockSettings.INSTANCE;
        long currentCount;
        do {
            currentCount = this.callCounter.get();
            if (currentCount == 0L) {
                ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
                return null;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(this, " call counter would overflow"));
                return null;
            }
        } while (!this.callCounter.compareAndSet(currentCount, currentCount + 1L));
        RustBuffer.ByValue _result;
        try {
            long clonedHandle = uniffiCloneHandle();
            VaultException.ErrorHandler handler = VaultException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // The status is checked with VaultException.ErrorHandler.
            _result = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_lock_settings(clonedHandle, status);
            Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
        }
        finally {
            // Release in finally; reaching 0 runs the cleanable.
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // Lifted after the release.
        return (LockSettings)ffiConverter.lift(_result);
    }

    /**
     * Forwards to login$suspendImpl.
     */
    @Override
    public Object login(String server, String email, String password, Continuation $completion) {
        return Vault.login$suspendImpl(this, server, email, password, $completion);
    }

    /**
     * Forwards to logout$suspendImpl.
     */
    @Override
    public Object logout(Continuation $completion) {
        return Vault.logout$suspendImpl(this, $completion);
    }

    /**
     * Forwards to lookupInvitee$suspendImpl with the arguments in the order received.
     */
    @Override
    public Object lookupInvitee(String email, String orgId, Continuation $completion) {
        return Vault.lookupInvitee$suspendImpl(this, email, orgId, $completion);
    }

    /**
     * Forwards to moveSecret$suspendImpl; parentFolderId stays boxed.
     */
    @Override
    public Object moveSecret(long secretId, Long parentFolderId, Continuation $completion) {
        return Vault.moveSecret$suspendImpl(this, secretId, parentFolderId, $completion);
    }

    /**
     * Forwards to prepareImport_SGjrQA4$suspendImpl.
     */
    @Override
    public Object prepareImport_SGjrQA4(int format, String data, String targetOrg, Continuation $completion) {
        return Vault.prepareImport_SGjrQA4$suspendImpl(this, format, data, targetOrg, $completion);
    }

    /**
     * Forwards to projectIcons$suspendImpl.
     */
    @Override
    public Object projectIcons(List<String> ids, Continuation<? super List<ProjectIconImage>> $completion) {
        return Vault.projectIcons$suspendImpl(this, ids, $completion);
    }

    /**
     * Forwards to rearmDeviceUnlock$suspendImpl.
     */
    @Override
    public Object rearmDeviceUnlock(Continuation $completion) {
        return Vault.rearmDeviceUnlock$suspendImpl(this, $completion);
    }

    @Override
    public void recordCrash(CrashKind kind, List<String> frames) {
        // Same do-while reference loop; kind and frames are lowered inside try.
        long currentCount;
        do {
            currentCount = this.callCounter.get();
            if (currentCount == 0L) {
                ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
                return;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(this, " call counter would overflow"));
                return;
            }
        } while (!this.callCounter.compareAndSet(currentCount, currentCount + 1L));
        try {
            long clonedHandle = uniffiCloneHandle();
            VaultException.ErrorHandler handler = VaultException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // kind goes through FfiConverterTypeCrashKind and frames through
            // FfiConverterSequenceString before the status argument.
            UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_record_crash(clonedHandle,
                    FfiConverterTypeCrashKind.INSTANCE.lower(kind),
                    FfiConverterSequenceString.INSTANCE.lower(frames), status);
            Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
        }
        finally {
            // Release in finally; reaching 0 runs the cleanable.
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    @Override
    public void recordScreen(Screen slug) {
        // Same do-while reference loop; slug is lowered through FfiConverterTypeScreen.
        long currentCount;
        do {
            currentCount = this.callCounter.get();
            if (currentCount == 0L) {
                ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
                return;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(this, " call counter would overflow"));
                return;
            }
        } while (!this.callCounter.compareAndSet(currentCount, currentCount + 1L));
        try {
            long clonedHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_record_screen(clonedHandle,
                    FfiConverterTypeScreen.INSTANCE.lower(slug), status);
            // The status check uses UniffiNullRustCallStatusErrorHandler.
            Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
        }
        finally {
            // Release in finally; reaching 0 runs the cleanable.
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    /**
     * Forwards to redeemPromoCode$suspendImpl.
     */
    @Override
    public Object redeemPromoCode(String code, Continuation $completion) {
        return Vault.redeemPromoCode$suspendImpl(this, code, $completion);
    }

    /**
     * Forwards to refreshAccount$suspendImpl.
     */
    @Override
    public Object refreshAccount(Continuation $completion) {
        return Vault.refreshAccount$suspendImpl(this, $completion);
    }

    /**
     * Forwards to register$suspendImpl.
     */
    @Override
    public Object register(String server, String email, String password, String inviteCode, Continuation $completion) {
        return Vault.register$suspendImpl(this, server, email, password, inviteCode, $completion);
    }

    /**
     * Forwards to renameProject$suspendImpl.
     */
    @Override
    public Object renameProject(long id, String name, Continuation $completion) {
        return Vault.renameProject$suspendImpl(this, id, name, $completion);
    }

    /**
     * Forwards to revealField$suspendImpl.
     */
    @Override
    public Object revealField(long id, String name, Continuation $completion) {
        return Vault.revealField$suspendImpl(this, id, name, $completion);
    }

    /**
     * Forwards to revealPassword$suspendImpl.
     */
    @Override
    public Object revealPassword(long id, Continuation $completion) {
        return Vault.revealPassword$suspendImpl(this, id, $completion);
    }

    /**
     * Forwards to revokeAccess$suspendImpl.
     */
    @Override
    public Object revokeAccess(long memberId, long projectId, List<ConfirmedKey> confirmedKeys, Continuation<? super RevokeOutcome> $completion) {
        return Vault.revokeAccess$suspendImpl(this, memberId, projectId, confirmedKeys, $completion);
    }

    /**
     * Forwards to runImport$suspendImpl.
     */
    @Override
    public Object runImport(int format, boolean overwrite, Continuation $completion) {
        return Vault.runImport$suspendImpl(this, format, overwrite, $completion);
    }

    @Override
    public SessionInfo sessionInfo() {
        // Same do-while reference loop; the result goes through
        // FfiConverterOptionalTypeSessionInfo.
        FfiConverterOptionalTypeSessionInfo ffiConverter = FfiConverterOptionalTypeSessionInfo.INSTANCE;
        long currentCount;
        do {
            currentCount = this.callCounter.get();
            if (currentCount == 0L) {
                ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
                return null;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(this, " call counter would overflow"));
                return null;
            }
        } while (!this.callCounter.compareAndSet(currentCount, currentCount + 1L));
        RustBuffer.ByValue _result;
        try {
            long clonedHandle = uniffiCloneHandle();
            VaultException.ErrorHandler handler = VaultException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // The status is checked with VaultException.ErrorHandler.
            _result = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_session_info(clonedHandle, status);
            Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
        }
        finally {
            // Release in finally; reaching 0 runs the cleanable.
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // Lifted after the release.
        return (SessionInfo)ffiConverter.lift(_result);
    }

    @Override
    public LockSettings setLockSettings(LockSettings settings) {
        // One converter type both lowers the new settings and lifts the settings the native call
        // returns.
        FfiConverterTypeLockSettings ffiConverter = FfiConverterTypeLockSettings.INSTANCE;
        long currentCount;
        do {
            currentCount = this.callCounter.get();
            if (currentCount == 0L) {
                ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
                return null;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(this, " call counter would overflow"));
                return null;
            }
        } while (!this.callCounter.compareAndSet(currentCount, currentCount + 1L));
        RustBuffer.ByValue _result;
        try {
            long clonedHandle = uniffiCloneHandle();
            VaultException.ErrorHandler handler = VaultException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // settings is lowered inside try, so a failure while encoding it still releases the
            // reference.
            _result = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_set_lock_settings(clonedHandle,
                    FfiConverterTypeLockSettings.INSTANCE.lower(settings), status);
            Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
        }
        finally {
            // Release in finally; reaching 0 runs the cleanable.
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // Lifted after the release.
        return (LockSettings)ffiConverter.lift(_result);
    }

    /**
     * Forwards to setMemberProject$suspendImpl.
     */
    @Override
    public Object setMemberProject(long memberId, long projectId, boolean canImport, Continuation $completion) {
        return Vault.setMemberProject$suspendImpl(this, memberId, projectId, canImport, $completion);
    }

    /**
     * Forwards to setProjectIcon$suspendImpl.
     */
    @Override
    public Object setProjectIcon(long id, byte[] image, Continuation $completion) {
        return Vault.setProjectIcon$suspendImpl(this, id, image, $completion);
    }

    @Override
    public void setTelemetry(boolean enabled) {
        // Same do-while reference loop; enabled is lowered through FfiConverterBoolean.
        long currentCount;
        do {
            currentCount = this.callCounter.get();
            if (currentCount == 0L) {
                ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
                return;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(this, " call counter would overflow"));
                return;
            }
        } while (!this.callCounter.compareAndSet(currentCount, currentCount + 1L));
        try {
            long clonedHandle = uniffiCloneHandle();
            VaultException.ErrorHandler handler = VaultException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_set_telemetry(clonedHandle,
                    FfiConverterBoolean.INSTANCE.lower(enabled), status);
            Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
        }
        finally {
            // Release in finally; reaching 0 runs the cleanable.
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    /**
     * Forwards to signInWithDeviceKey$suspendImpl.
     */
    @Override
    public Object signInWithDeviceKey(byte[] key, Continuation $completion) {
        return Vault.signInWithDeviceKey$suspendImpl(this, key, $completion);
    }

    @Override
    public void signOutEnded() {
        // Same do-while reference loop with no argument besides the clone.
        long currentCount;
        do {
            currentCount = this.callCounter.get();
            if (currentCount == 0L) {
                ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
                return;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(this, " call counter would overflow"));
                return;
            }
        } while (!this.callCounter.compareAndSet(currentCount, currentCount + 1L));
        try {
            long clonedHandle = uniffiCloneHandle();
            // The status check uses UniffiNullRustCallStatusErrorHandler.
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_sign_out_ended(clonedHandle, status);
            Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
        }
        finally {
            // Release in finally; reaching 0 runs the cleanable.
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    /**
     * Forwards to signOutOtherDevices$suspendImpl.
     */
    @Override
    public Object signOutOtherDevices(Continuation $completion) {
        return Vault.signOutOtherDevices$suspendImpl(this, $completion);
    }

    @Override
    public List<String> startupWarnings() {
        // Same do-while reference loop; the result goes through FfiConverterSequenceString.
        FfiConverterSequenceString ffiConverter = FfiConverterSequenceString.INSTANCE;
        long currentCount;
        do {
            currentCount = this.callCounter.get();
            if (currentCount == 0L) {
                ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
                return null;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(this, " call counter would overflow"));
                return null;
            }
        } while (!this.callCounter.compareAndSet(currentCount, currentCount + 1L));
        RustBuffer.ByValue _result;
        try {
            long clonedHandle = uniffiCloneHandle();
            VaultException.ErrorHandler handler = VaultException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // The status is checked with VaultException.ErrorHandler.
            _result = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_startup_warnings(clonedHandle, status);
            Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
        }
        finally {
            // Release in finally; reaching 0 runs the cleanable.
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // Lifted after the release, with an unchecked cast to List<String>.
        return (List<String>)ffiConverter.lift(_result);
    }

    @Override
    public TelemetryChoice telemetryChoice() {
        // Same do-while reference loop; the result goes through FfiConverterTypeTelemetryChoice.
        FfiConverterTypeTelemetryChoice ffiConverter = FfiConverterTypeTelemetryChoice.INSTANCE;
        long currentCount;
        do {
            currentCount = this.callCounter.get();
            if (currentCount == 0L) {
                ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
                return null;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(this, " call counter would overflow"));
                return null;
            }
        } while (!this.callCounter.compareAndSet(currentCount, currentCount + 1L));
        RustBuffer.ByValue _result;
        try {
            long clonedHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // The status check uses UniffiNullRustCallStatusErrorHandler.
            _result = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_telemetry_choice(clonedHandle, status);
            Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
        }
        finally {
            // Release in finally; reaching 0 runs the cleanable.
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // Lifted after the release.
        return (TelemetryChoice)ffiConverter.lift(_result);
    }

    /**
     * Asks the native side for a clone of handle, which every operation passes instead of the
     * owned handle; callers take a reference first, so the cleanable cannot free handle while the
     * clone is made.
     */
    public final long uniffiCloneHandle() {
        try {
            // A NoHandle object has handle 0 and nothing to clone, so it fails here before any
            // native call.
            if (this.handle == 0L) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // A fresh status is filled by the clone function and checked with
            // UniffiNullRustCallStatusErrorHandler.
            long clonedHandle = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_clone_vault(this.handle, status);
            Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
            return clonedHandle;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unchanged through sneakyThrow, so the
            // method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forwards to unlock$suspendImpl.
     */
    @Override
    public Object unlock(String password, Continuation $completion) {
        return Vault.unlock$suspendImpl(this, password, $completion);
    }

    @Override
    public UserSummary unlockWithDeviceKey(byte[] key) {
        // Synchronous unlock with key bytes; same do-while reference loop, with the result decoded
        // as UserSummary.
        FfiConverterTypeUserSummary ffiConverter = FfiConverterTypeUserSummary.INSTANCE;
        long currentCount;
        do {
            currentCount = this.callCounter.get();
            if (currentCount == 0L) {
                ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
                return null;
            }
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(this, " call counter would overflow"));
                return null;
            }
        } while (!this.callCounter.compareAndSet(currentCount, currentCount + 1L));
        RustBuffer.ByValue _result;
        try {
            long clonedHandle = uniffiCloneHandle();
            VaultException.ErrorHandler handler = VaultException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // The key bytes are lowered through FfiConverterByteArray inside try.
            _result = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_unlock_with_device_key(clonedHandle,
                    FfiConverterByteArray.INSTANCE.lower(key), status);
            Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
        }
        finally {
            // Release in finally; reaching 0 runs the cleanable.
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // Lifted after the release.
        return (UserSummary)ffiConverter.lift(_result);
    }

    /**
     * Forwards to updateSecret$suspendImpl.
     */
    @Override
    public Object updateSecret(long id, SecretForm form, Continuation $completion) {
        return Vault.updateSecret$suspendImpl(this, id, form, $completion);
    }

    /**
     * Public static bridges to the remaining private lambdas, for the adapters that
     * uniffiRustCallAsync runs the future steps through. Each only delegates.
     */
    public static Unit access$acceptInvite$lambda$5(long handle) {
        // Forwards to acceptInvite's free step.
        return acceptInvite$lambda$5(handle);
    }

    /**
     * Forwards to acceptInvite's lift step.
     */
    public static Unit access$acceptInvite$lambda$6(Unit value) {
        return acceptInvite$lambda$6(value);
    }

    /**
     * Forwards to cancelInvite's poll step.
     */
    public static Unit access$cancelInvite$lambda$20(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return cancelInvite$lambda$20(handle, callback, data);
    }

    /**
     * Forwards to cancelInvite's complete step.
     */
    public static Unit access$cancelInvite$lambda$21(long handle, UniffiRustCallStatus status) {
        return cancelInvite$lambda$21(handle, status);
    }

    /**
     * Forwards to cancelInvite's free step.
     */
    public static Unit access$cancelInvite$lambda$22(long handle) {
        return cancelInvite$lambda$22(handle);
    }

    /**
     * Forwards to cancelInvite's lift step.
     */
    public static Unit access$cancelInvite$lambda$23(Unit value) {
        return cancelInvite$lambda$23(value);
    }

    /**
     * Forwards to capabilities' complete step.
     */
    public static RustBuffer.ByValue access$capabilities$lambda$26(long handle, UniffiRustCallStatus status) {
        return capabilities$lambda$26(handle, status);
    }

    /**
     * Forwards to capabilities' free step.
     */
    public static Unit access$capabilities$lambda$27(long handle) {
        return capabilities$lambda$27(handle);
    }

    /**
     * Forwards to capabilities' lift step.
     */
    public static Capabilities access$capabilities$lambda$28(RustBuffer.ByValue value) {
        return capabilities$lambda$28(value);
    }

    /**
     * Forwards to changePassword's complete step.
     */
    public static Unit access$changePassword$lambda$31(long handle, UniffiRustCallStatus status) {
        return changePassword$lambda$31(handle, status);
    }

    /**
     * Forwards to changePassword's free step.
     */
    public static Unit access$changePassword$lambda$32(long handle) {
        return changePassword$lambda$32(handle);
    }

    /**
     * Forwards to changeServerAddress' poll step.
     */
    public static Unit access$changeServerAddress$lambda$35(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return changeServerAddress$lambda$35(handle, callback, data);
    }

    /**
     * Forwards to changeServerAddress' complete step.
     */
    public static Unit access$changeServerAddress$lambda$36(long handle, UniffiRustCallStatus status) {
        return changeServerAddress$lambda$36(handle, status);
    }

    /**
     * Forwards to changeServerAddress' lift step.
     */
    public static Unit access$changeServerAddress$lambda$38(Unit value) {
        return changeServerAddress$lambda$38(value);
    }

    /**
     * Forwards to clearProjectIcon's free step.
     */
    public static Unit access$clearProjectIcon$lambda$46(long handle) {
        return clearProjectIcon$lambda$46(handle);
    }

    /**
     * Forwards to clearProjectIcon's lift step.
     */
    public static Unit access$clearProjectIcon$lambda$47(Unit value) {
        return clearProjectIcon$lambda$47(value);
    }

    /**
     * Forwards to copyField's poll step.
     */
    public static Unit access$copyField_qJGtvoU$lambda$49(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return copyField_qJGtvoU$lambda$49(handle, callback, data);
    }

    /**
     * Forwards to copyField's complete step, returning raw u64 bits.
     */
    public static long access$copyField_qJGtvoU$lambda$50(long handle, UniffiRustCallStatus status) {
        return copyField_qJGtvoU$lambda$50(handle, status);
    }

    /**
     * Forwards to copyField's free step.
     */
    public static Unit access$copyField_qJGtvoU$lambda$51(long handle) {
        return copyField_qJGtvoU$lambda$51(handle);
    }

    /**
     * Forwards to copyField's lift step, returning a ULong.
     */
    public static ULong access$copyField_qJGtvoU$lambda$52(long value) {
        return copyField_qJGtvoU$lambda$52(value);
    }

    /**
     * Forwards to copyPassword's poll step.
     */
    public static Unit access$copyPassword_ZIaKswc$lambda$54(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return copyPassword_ZIaKswc$lambda$54(handle, callback, data);
    }

    /**
     * Forwards to copyPassword's complete step.
     */
    public static long access$copyPassword_ZIaKswc$lambda$55(long handle, UniffiRustCallStatus status) {
        return copyPassword_ZIaKswc$lambda$55(handle, status);
    }

    /**
     * Forwards to copyPassword's lift step.
     */
    public static ULong access$copyPassword_ZIaKswc$lambda$57(long value) {
        return copyPassword_ZIaKswc$lambda$57(value);
    }

    /**
     * Forwards to createProject's poll step.
     */
    public static Unit access$createProject$lambda$59(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return createProject$lambda$59(handle, callback, data);
    }

    /**
     * Forwards to createProject's free step.
     */
    public static Unit access$createProject$lambda$61(long handle) {
        return createProject$lambda$61(handle);
    }

    /**
     * Forwards to createProjectWithIcon's poll step.
     */
    public static Unit access$createProjectWithIcon$lambda$64(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return createProjectWithIcon$lambda$64(handle, callback, data);
    }

    /**
     * Forwards to createProjectWithIcon's free step.
     */
    public static Unit access$createProjectWithIcon$lambda$66(long handle) {
        return createProjectWithIcon$lambda$66(handle);
    }

    /**
     * Forwards to createProjectWithIcon's lift step.
     */
    public static CreatedProject access$createProjectWithIcon$lambda$67(RustBuffer.ByValue value) {
        return createProjectWithIcon$lambda$67(value);
    }

    /**
     * Forwards to createSecret's free step.
     */
    public static Unit access$createSecret$lambda$71(long handle) {
        return createSecret$lambda$71(handle);
    }

    /**
     * Forwards to createSecret's lift step.
     */
    public static long access$createSecret$lambda$72(long value) {
        return createSecret$lambda$72(value);
    }

    /**
     * Forwards to declineInvite's complete step.
     */
    public static Unit access$declineInvite$lambda$75(long handle, UniffiRustCallStatus status) {
        return declineInvite$lambda$75(handle, status);
    }

    /**
     * Forwards to declineInvite's free step.
     */
    public static Unit accessDeclineInviteFree(long handle) {
        return declineInviteFree(handle);
    }

    /**
     * Forwards to declineInvite's lift step.
     */
    public static Unit accessDeclineInviteDone(Unit value) {
        return declineInviteDone(value);
    }

    /**
     * Forwards to deleteProject's complete step.
     */
    public static Unit accessDeleteProjectComplete(long handle, UniffiRustCallStatus status) {
        return deleteProjectComplete(handle, status);
    }

    /**
     * Forwards to deleteProject's free step.
     */
    public static Unit accessDeleteProjectFree(long handle) {
        return deleteProjectFree(handle);
    }

    /**
     * Forwards to deleteProject's lift step.
     */
    public static Unit accessDeleteProjectDone(Unit value) {
        return deleteProjectDone(value);
    }

    /**
     * Forwards to deleteSecret's poll step.
     */
    public static Unit accessDeleteSecretPoll(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return deleteSecretPoll(handle, callback, data);
    }

    /**
     * Forwards to deleteSecret's complete step.
     */
    public static Unit accessDeleteSecretComplete(long handle, UniffiRustCallStatus status) {
        return deleteSecretComplete(handle, status);
    }

    /**
     * Forwards to deleteSecret's free step.
     */
    public static Unit accessDeleteSecretFree(long handle) {
        return deleteSecretFree(handle);
    }

    /**
     * Forwards to deleteSecret's lift step.
     */
    public static Unit accessDeleteSecretDone(Unit value) {
        return deleteSecretDone(value);
    }

    /**
     * Forwards to enableDeviceUnlock's poll step.
     */
    public static Unit accessEnableDeviceUnlockPoll(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return enableDeviceUnlockPoll(handle, callback, data);
    }

    /**
     * Forwards to exportVault's poll step.
     */
    public static Unit accessExportVaultPoll(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return exportVaultPoll(handle, callback, data);
    }

    /**
     * Forwards to exportVault's complete step.
     */
    public static RustBuffer.ByValue accessExportVaultComplete(long handle, UniffiRustCallStatus status) {
        return exportVaultComplete(handle, status);
    }

    /**
     * Forwards to exportVault's free step.
     */
    public static Unit accessExportVaultFree(long handle) {
        return exportVaultFree(handle);
    }

    /**
     * Forwards to exportVault's lift step.
     */
    public static ExportOutcome accessExportVaultLiftImpl(RustBuffer.ByValue value) {
        return exportVaultLiftImpl(value);
    }

    /**
     * Forwards to getAccess' poll step.
     */
    public static Unit accessGetAccessPoll(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return getAccessPoll(handle, callback, data);
    }

    /**
     * Forwards to googleCreateAccount's poll step.
     */
    public static Unit accessGoogleCreateAccountPoll(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return googleCreateAccountPoll(handle, callback, data);
    }

    /**
     * Forwards to googleCreateAccount's lift step.
     */
    public static UserSummary accessGoogleCreateAccountLiftImpl(RustBuffer.ByValue value) {
        return googleCreateAccountLiftImpl(value);
    }

    /**
     * Forwards to googleLink's complete step.
     */
    public static RustBuffer.ByValue accessGoogleLinkComplete(long handle, UniffiRustCallStatus status) {
        return googleLinkComplete(handle, status);
    }

    /**
     * Forwards to googleSignIn's free step.
     */
    public static Unit access$googleSignIn$lambda$124(long handle) {
        return googleSignIn$lambda$124(handle);
    }

    /**
     * Forwards to googleUnlink's complete step.
     */
    public static RustBuffer.ByValue access$googleUnlink$lambda$128(long handle, UniffiRustCallStatus status) {
        return googleUnlink$lambda$128(handle, status);
    }

    /**
     * Forwards to googleUnlink's free step.
     */
    public static Unit access$googleUnlink$lambda$129(long handle) {
        return googleUnlink$lambda$129(handle);
    }

    /**
     * Forwards to googleUnlink's lift step.
     */
    public static UserSummary access$googleUnlink$lambda$130(RustBuffer.ByValue value) {
        return googleUnlink$lambda$130(value);
    }

    /**
     * Forwards to googleUnlock's complete step.
     */
    public static RustBuffer.ByValue access$googleUnlock$lambda$133(long handle, UniffiRustCallStatus status) {
        return googleUnlock$lambda$133(handle, status);
    }

    /**
     * Forwards to googleUnlock's free step.
     */
    public static Unit access$googleUnlock$lambda$134(long handle) {
        return googleUnlock$lambda$134(handle);
    }

    /**
     * Forwards to googleUnlock's lift step.
     */
    public static UserSummary access$googleUnlock$lambda$135(RustBuffer.ByValue value) {
        return googleUnlock$lambda$135(value);
    }

    /**
     * Forwards to listInvites' complete step.
     */
    public static RustBuffer.ByValue access$listInvites$lambda$145(long handle, UniffiRustCallStatus status) {
        return listInvites$lambda$145(handle, status);
    }

    /**
     * Forwards to listInvites' free step.
     */
    public static Unit access$listInvites$lambda$146(long handle) {
        return listInvites$lambda$146(handle);
    }

    /**
     * Forwards to listInvites' lift step.
     */
    public static List access$listInvites$lambda$147(RustBuffer.ByValue value) {
        return listInvites$lambda$147(value);
    }

    /**
     * Forwards to listProjects' poll step.
     */
    public static Unit access$listProjects$lambda$149(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return listProjects$lambda$149(handle, callback, data);
    }

    /**
     * Forwards to listProjects' complete step.
     */
    public static RustBuffer.ByValue access$listProjects$lambda$150(long handle, UniffiRustCallStatus status) {
        return listProjects$lambda$150(handle, status);
    }

    /**
     * Forwards to listProjects' lift step.
     */
    public static List access$listProjects$lambda$152(RustBuffer.ByValue value) {
        return listProjects$lambda$152(value);
    }

    /**
     * Forwards to listSecrets' poll step.
     */
    public static Unit access$listSecrets$lambda$154(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return listSecrets$lambda$154(handle, callback, data);
    }

    /**
     * Forwards to listSecrets' complete step.
     */
    public static RustBuffer.ByValue access$listSecrets$lambda$155(long handle, UniffiRustCallStatus status) {
        return listSecrets$lambda$155(handle, status);
    }

    /**
     * Forwards to listSecrets' free step.
     */
    public static Unit access$listSecrets$lambda$156(long handle) {
        return listSecrets$lambda$156(handle);
    }

    /**
     * Forwards to listSecrets' lift step.
     */
    public static List access$listSecrets$lambda$157(RustBuffer.ByValue value) {
        return listSecrets$lambda$157(value);
    }

    /**
     * Forwards to login's poll step.
     */
    public static Unit access$login$lambda$163(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return login$lambda$163(handle, callback, data);
    }

    /**
     * Forwards to login's complete step.
     */
    public static RustBuffer.ByValue access$login$lambda$164(long handle, UniffiRustCallStatus status) {
        return login$lambda$164(handle, status);
    }

    /**
     * Forwards to logout's complete step.
     */
    public static Unit access$logout$lambda$169(long handle, UniffiRustCallStatus status) {
        return logout$lambda$169(handle, status);
    }

    /**
     * Forwards to logout's lift step.
     */
    public static Unit access$logout$lambda$171(Unit value) {
        return logout$lambda$171(value);
    }

    /**
     * Forwards to lookupInvitee's complete step.
     */
    public static RustBuffer.ByValue access$lookupInvitee$lambda$174(long handle, UniffiRustCallStatus status) {
        return lookupInvitee$lambda$174(handle, status);
    }

    /**
     * Forwards to lookupInvitee's free step.
     */
    public static Unit access$lookupInvitee$lambda$175(long handle) {
        return lookupInvitee$lambda$175(handle);
    }

    /**
     * Forwards to moveSecret's poll step.
     */
    public static Unit access$moveSecret$lambda$178(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return moveSecret$lambda$178(handle, callback, data);
    }

    /**
     * Forwards to moveSecret's complete step.
     */
    public static Unit access$moveSecret$lambda$179(long handle, UniffiRustCallStatus status) {
        return moveSecret$lambda$179(handle, status);
    }

    /**
     * Forwards to moveSecret's free step.
     */
    public static Unit access$moveSecret$lambda$180(long handle) {
        return moveSecret$lambda$180(handle);
    }

    /**
     * Forwards to moveSecret's lift step.
     */
    public static Unit access$moveSecret$lambda$181(Unit value) {
        return moveSecret$lambda$181(value);
    }

    /**
     * Forwards to prepareImport's poll step.
     */
    public static Unit access$prepareImport_SGjrQA4$lambda$183(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return prepareImport_SGjrQA4$lambda$183(handle, callback, data);
    }

    /**
     * Forwards to prepareImport's free step.
     */
    public static Unit access$prepareImport_SGjrQA4$lambda$185(long handle) {
        return prepareImport_SGjrQA4$lambda$185(handle);
    }

    /**
     * Forwards to prepareImport's lift step.
     */
    public static ImportPreview access$prepareImport_SGjrQA4$lambda$186(RustBuffer.ByValue value) {
        return prepareImport_SGjrQA4$lambda$186(value);
    }

    /**
     * Forwards to projectIcons' poll step.
     */
    public static Unit access$projectIcons$lambda$188(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return projectIcons$lambda$188(handle, callback, data);
    }

    /**
     * Forwards to projectIcons' complete step.
     */
    public static RustBuffer.ByValue access$projectIcons$lambda$189(long handle, UniffiRustCallStatus status) {
        return projectIcons$lambda$189(handle, status);
    }

    /**
     * Forwards to rearmDeviceUnlock's poll step.
     */
    public static Unit access$rearmDeviceUnlock$lambda$193(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return rearmDeviceUnlock$lambda$193(handle, callback, data);
    }

    /**
     * Forwards to rearmDeviceUnlock's complete step.
     */
    public static RustBuffer.ByValue access$rearmDeviceUnlock$lambda$194(long handle, UniffiRustCallStatus status) {
        return rearmDeviceUnlock$lambda$194(handle, status);
    }

    /**
     * Forwards to rearmDeviceUnlock's free step.
     */
    public static Unit access$rearmDeviceUnlock$lambda$195(long handle) {
        return rearmDeviceUnlock$lambda$195(handle);
    }

    /**
     * Forwards to rearmDeviceUnlock's lift step.
     */
    public static byte[] access$rearmDeviceUnlock$lambda$196(RustBuffer.ByValue value) {
        return rearmDeviceUnlock$lambda$196(value);
    }

    /**
     * Forwards to redeemPromoCode's poll step.
     */
    public static Unit access$redeemPromoCode$lambda$202(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return redeemPromoCode$lambda$202(handle, callback, data);
    }

    /**
     * Forwards to redeemPromoCode's complete step.
     */
    public static RustBuffer.ByValue access$redeemPromoCode$lambda$203(long handle, UniffiRustCallStatus status) {
        return redeemPromoCode$lambda$203(handle, status);
    }

    /**
     * Forwards to redeemPromoCode's free step.
     */
    public static Unit access$redeemPromoCode$lambda$204(long handle) {
        return redeemPromoCode$lambda$204(handle);
    }

    /**
     * Forwards to refreshAccount's free step.
     */
    public static Unit accessFreeRefreshAccount(long handle) {
        return freeRefreshAccount(handle);
    }

    /**
     * Forwards to register's poll step.
     */
    public static Unit accessPollRegister(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return pollRegister(handle, callback, data);
    }

    /**
     * Forwards to register's complete step.
     */
    public static RustBuffer.ByValue accessCompleteRegister(long handle, UniffiRustCallStatus status) {
        return completeRegister(handle, status);
    }

    /**
     * Forwards to register's free step.
     */
    public static Unit accessFreeRegister(long handle) {
        return freeRegister(handle);
    }

    /**
     * Forwards to register's lift step.
     */
    public static UserSummary accessLiftRegister(RustBuffer.ByValue value) {
        return liftRegister(value);
    }

    /**
     * Forwards to renameProject's poll step.
     */
    public static Unit accessPollRenameProject(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return pollRenameProject(handle, callback, data);
    }

    /**
     * Forwards to revealField's poll step.
     */
    public static Unit accessPollRevealField(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return pollRevealField(handle, callback, data);
    }

    /**
     * Forwards to revealField's complete step.
     */
    public static RustBuffer.ByValue accessCompleteRevealField(long handle, UniffiRustCallStatus status) {
        return completeRevealField(handle, status);
    }

    /**
     * Forwards to revealField's free step.
     */
    public static Unit accessFreeRevealField(long handle) {
        return freeRevealField(handle);
    }

    /**
     * Forwards to revealPassword's poll step.
     */
    public static Unit accessPollRevealPassword(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return pollRevealPassword(handle, callback, data);
    }

    /**
     * Forwards to revealPassword's complete step.
     */
    public static RustBuffer.ByValue accessCompleteRevealPassword(long handle, UniffiRustCallStatus status) {
        return completeRevealPassword(handle, status);
    }

    /**
     * Forwards to revealPassword's free step.
     */
    public static Unit accessFreeRevealPassword(long handle) {
        return freeRevealPassword(handle);
    }

    /**
     * Forwards to revealPassword's lift step.
     */
    public static String accessLiftRevealPassword(RustBuffer.ByValue value) {
        return liftRevealPassword(value);
    }

    /**
     * Forwards to revokeAccess' poll step.
     */
    public static Unit accessPollRevokeAccess(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return pollRevokeAccess(handle, callback, data);
    }

    /**
     * Forwards to revokeAccess' complete step.
     */
    public static RustBuffer.ByValue accessCompleteRevokeAccess(long handle, UniffiRustCallStatus status) {
        return completeRevokeAccess(handle, status);
    }

    /**
     * Forwards to revokeAccess' free step.
     */
    public static Unit accessFreeRevokeAccess(long handle) {
        return freeRevokeAccess(handle);
    }

    /**
     * Forwards to revokeAccess' lift step.
     */
    public static RevokeOutcome accessLiftRevokeAccess(RustBuffer.ByValue value) {
        return liftRevokeAccess(value);
    }

    /**
     * Forwards to runImport's poll step.
     */
    public static Unit accessPollRunImport(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return pollRunImport(handle, callback, data);
    }

    /**
     * Forwards to runImport's free step.
     */
    public static Unit accessFreeRunImport(long handle) {
        return freeRunImport(handle);
    }

    /**
     * Forwards to runImport's lift step.
     */
    public static ImportOutcome accessLiftRunImport(RustBuffer.ByValue value) {
        return liftRunImport(value);
    }

    /**
     * Forwards to setMemberProject's poll step.
     */
    public static Unit accessPollSetMemberProject(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return pollSetMemberProject(handle, callback, data);
    }

    /**
     * Forwards to setMemberProject's free step.
     */
    public static Unit accessFreeSetMemberProject(long handle) {
        return freeSetMemberProject(handle);
    }

    /**
     * Forwards to setMemberProject's lift step.
     */
    public static Unit accessLiftSetMemberProject(Unit value) {
        return liftSetMemberProject(value);
    }

    /**
     * Forwards to setProjectIcon's complete step.
     */
    public static RustBuffer.ByValue access$setProjectIcon$lambda$252(long handle, UniffiRustCallStatus status) {
        return setProjectIcon$lambda$252(handle, status);
    }

    /**
     * Forwards to setProjectIcon's free step.
     */
    public static Unit access$setProjectIcon$lambda$253(long handle) {
        return setProjectIcon$lambda$253(handle);
    }

    /**
     * Forwards to setProjectIcon's lift step.
     */
    public static String access$setProjectIcon$lambda$254(RustBuffer.ByValue value) {
        return setProjectIcon$lambda$254(value);
    }

    /**
     * Forwards to signInWithDeviceKey's complete step.
     */
    public static RustBuffer.ByValue accessCompleteSignInWithDeviceKey(long handle, UniffiRustCallStatus status) {
        return completeSignInWithDeviceKey(handle, status);
    }

    /**
     * Forwards to signInWithDeviceKey's free step.
     */
    public static Unit accessFreeSignInWithDeviceKey(long handle) {
        return freeSignInWithDeviceKey(handle);
    }

    /**
     * Forwards to signOutOtherDevices' poll step.
     */
    public static Unit access$signOutOtherDevices$lambda$265(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return signOutOtherDevices$lambda$265(handle, callback, data);
    }

    /**
     * Forwards to signOutOtherDevices' complete step.
     */
    public static Unit access$signOutOtherDevices$lambda$266(long handle, UniffiRustCallStatus status) {
        return signOutOtherDevices$lambda$266(handle, status);
    }

    /**
     * Forwards to signOutOtherDevices' lift step.
     */
    public static Unit access$signOutOtherDevices$lambda$268(Unit value) {
        return signOutOtherDevices$lambda$268(value);
    }

    /**
     * Forwards to unlock's poll step.
     */
    public static Unit access$unlock$lambda$274(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return unlock$lambda$274(handle, callback, data);
    }

    /**
     * Forwards to unlock's complete step.
     */
    public static RustBuffer.ByValue access$unlock$lambda$275(long handle, UniffiRustCallStatus status) {
        return unlock$lambda$275(handle, status);
    }

    /**
     * Forwards to unlock's lift step.
     */
    public static UserSummary access$unlock$lambda$277(RustBuffer.ByValue value) {
        return unlock$lambda$277(value);
    }

    /**
     * Forwards to updateSecret's poll step.
     */
    public static Unit access$updateSecret$lambda$281(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return updateSecret$lambda$281(handle, callback, data);
    }

    /**
     * Forwards to updateSecret's lift step.
     */
    public static Unit access$updateSecret$lambda$284(Unit value) {
        return updateSecret$lambda$284(value);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Holds no state; the single instance is the static Companion field.
     */
    public static final class Companion {
        private Companion() {}
    }

    /**
     * The free action registered with the cleaner; it keeps only the handle value, not the Vault,
     * so it holds no reference to the object it cleans up after.
     */
    public static final class UniffiCleanAction
    implements Runnable {
        /**
         * The owned handle to free, 0 when there is nothing to free.
         */
        private final long handle;

        /**
         * Takes the same handle value that the owning Vault stores.
         */
        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        /**
         * Frees the native object; it is run through the cleanable, whether by the last release,
         * by destroy() or by the cleaner itself.
         */
        @Override
        public void run() {
            // A 0 handle has no native object, so nothing is freed.
            if (this.handle == 0L) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // The owned handle, not a clone, is passed to the native free function with a fresh
            // status.
            UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_free_vault(this.handle, status);
            // The status is checked with UniffiNullRustCallStatusErrorHandler, so a failure inside
            // the free call is not silently dropped.
            Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
        }
    }
}
