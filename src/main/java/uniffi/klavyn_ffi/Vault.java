package uniffi.klavyn_ffi;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.CancelFunction;
import unnamed.CompletionFunction;
import unnamed.Continuation;
import unnamed.CopyPasswordResult;
import unnamed.ByteArgumentAdapter;
import unnamed.CoroutineSingletons;
import unnamed.ErrorFunctionAdapter;
import unnamed.ErrorReporter;
import unnamed.FreeFunctionAdapter;
import unnamed.LiftFunctionAdapter;
import unnamed.MessageFormatter;
import unnamed.PollFunction;
import unnamed.Unit;

/**
 * Wrapper over a native vault object. Each suspend method follows one pattern: take a reference
 * through callCounter, start the Rust future, release the reference, then hand the future to
 * uniffiRustCallAsync. The poll, complete and free callbacks passed with it carry a type suffix
 * (void, u64, i64, rust_buffer) that must match the native method's return type.
 */
public class Vault implements Disposable, AutoCloseable, VaultInterface {

    /**
     * A value of 0 marks the object as destroyed, and no call starts once it reads 0. Increments
     * stop at Long.MAX_VALUE.
     */
    private final AtomicLong callCounter;
    /**
     * Run when a release brings the counter to zero. It may be null, so every release checks it
     * before calling clean().
     */
    private final UniffiCleaner.Cleanable cleanable;

    private static final Unit changePassword$lambda$30(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        // Throws NullPointerException on a null callback before the handle and callback reach
        // native code.
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_void(handle, callback, data);
        return Unit.INSTANCE;
    }

    private static final Unit changePassword$lambda$31(long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    private static final Unit changePassword$lambda$32(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift for a void result: the incoming Unit is checked for null and then ignored.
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
        // Compare-and-set loop. Reread and retry until the increment lands on the exact value that
        // was read, so a counter that has reached 0 is never raised back to 1. Example: read 3,
        // another thread stores 4, CAS(3, 4) fails, and the next pass reads 4 and stores 5.
        do {
            originalValue = vault.callCounter.get();
            if (originalValue == 0)
                break;
            // Refuse rather than wrap to Long.MIN_VALUE, which would read as neither zero nor a
            // live count.
            if (originalValue == Long.MAX_VALUE) {
                ErrorReporter.fail(MessageFormatter.concat(vault, " call counter would overflow"));
                return null;
            }
        } while (!vault.callCounter.compareAndSet(originalValue, 1 + originalValue));
        // Only the break leaves the loop with 0. No native call is made, and the method returns
        // null if fail() comes back.
        if (originalValue == 0L) {
            ErrorReporter.fail(MessageFormatter.concat(vault, " object has already been destroyed"));
            return null;
        }
        long rustFuture;
        try {
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_change_password(vault.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(currentPassword), FfiConverterString.INSTANCE.lower(newPassword));
        } finally {
            // Reaching 0 means no other reference remains, so this caller must run the cleaner.
            // Skipping this step leaves the cleanup unrun.
            if (vault.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = vault.cleanable;
                if (cleanable != null)
                    cleanable.clean();
            }
        }
        // From here on the future handle is used without holding callCounter. The reference
        // covered only the creation of the future.
        result = Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new PollFunction(8), new CancelFunction(11), new LiftFunctionAdapter(24), new LiftFunctionAdapter(25), VaultException.ErrorHandler, continuation);
        // The suspension marker is passed through so the coroutine can be resumed later. Any other
        // value is replaced by Unit because this method yields no result.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    private static final Unit changeServerAddress$lambda$35(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_void(handle, callback, data);
        return Unit.INSTANCE;
    }

    private static final Unit changeServerAddress$lambda$36(long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    private static final Unit changeServerAddress$lambda$37(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    private static final Unit changeServerAddress$lambda$38(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Same reference pattern as changePassword, with both addresses lowered as strings.
     */
    public static Object changeServerAddress$suspendImpl(Vault vault, String currentAddress, String newAddress, Continuation continuation) {
        Object result;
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
        if (originalValue == 0L) {
            ErrorReporter.fail(MessageFormatter.concat(vault, " object has already been destroyed"));
            return null;
        }
        long rustFuture;
        try {
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_change_server_address(vault.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(currentAddress), FfiConverterString.INSTANCE.lower(newAddress));
        } finally {
            if (vault.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = vault.cleanable;
                if (cleanable != null)
                    cleanable.clean();
            }
        }
        result = Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new FreeFunctionAdapter(21), new ByteArgumentAdapter(26, (byte)0), new LiftFunctionAdapter(1), new LiftFunctionAdapter(7), VaultException.ErrorHandler, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    private static final Unit clearProjectIcon$lambda$44(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_void(handle, callback, data);
        return Unit.INSTANCE;
    }

    private static final Unit clearProjectIcon$lambda$45(long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    private static final Unit clearProjectIcon$lambda$46(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    private static final Unit clearProjectIcon$lambda$47(Unit unit) {
        unit.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Same reference pattern. iconId is lowered through the signed Long converter.
     */
    public static Object clearProjectIcon$suspendImpl(Vault vault, long iconId, Continuation continuation) {
        Object result;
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
        if (originalValue == 0L) {
            ErrorReporter.fail(MessageFormatter.concat(vault, " object has already been destroyed"));
            return null;
        }
        long rustFuture;
        try {
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_clear_project_icon(vault.uniffiCloneHandle(), FfiConverterLong.INSTANCE.lower(iconId));
        } finally {
            if (vault.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = vault.cleanable;
                if (cleanable != null)
                    cleanable.clean();
            }
        }
        result = Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new PollFunction(20), new CancelFunction(23), new ErrorFunctionAdapter(18), new ErrorFunctionAdapter(19), VaultException.ErrorHandler, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Unlike the Unit methods, this returns the result of uniffiRustCallAsync unchanged: either
     * the suspension marker or the lifted value.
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
        if (originalValue == 0L) {
            ErrorReporter.fail(MessageFormatter.concat(vault, " object has already been destroyed"));
            return null;
        }
        long rustFuture;
        try {
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_copy_field(vault.uniffiCloneHandle(), FfiConverterLong.INSTANCE.lower(fieldId), FfiConverterString.INSTANCE.lower(fieldName));
        } finally {
            if (vault.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = vault.cleanable;
                if (cleanable != null)
                    cleanable.clean();
            }
        }
        return Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new PollFunction(1), new CancelFunction(4), new LiftFunctionAdapter(12), new LiftFunctionAdapter(13), VaultException.ErrorHandler, continuation);
    }

    /**
     * Belongs to the u64 poll/complete/free family and must stay paired with the u64 completion
     * and lift below.
     */
    private static final Unit copyField_qJGtvoU$lambda$49(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_u64(handle, callback, data);
        return Unit.INSTANCE;
    }

    private static final long copyField_qJGtvoU$lambda$50(long handle, UniffiRustCallStatus status) {
        // Null check on the status before it goes to native code.
        status.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_u64(handle, status);
    }

    private static final Unit copyField_qJGtvoU$lambda$51(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_u64(handle);
        return Unit.INSTANCE;
    }

    /**
     * The u64 result arrives in a signed long and is read through the ULong converter, so values
     * above Long.MAX_VALUE are treated as unsigned rather than negative.
     */
    private static final CopyPasswordResult copyField_qJGtvoU$lambda$52(long rtn) {
        return new CopyPasswordResult(FfiConverterULong.INSTANCE.lift_I7RO_PI(rtn));
    }

    /**
     * Same reference pattern as copyField. The value from uniffiRustCallAsync is returned as is.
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
        if (originalValue == 0L) {
            ErrorReporter.fail(MessageFormatter.concat(vault, " object has already been destroyed"));
            return null;
        }
        long rustFuture;
        try {
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_copy_password(vault.uniffiCloneHandle(), FfiConverterLong.INSTANCE.lower(passwordId));
        } finally {
            if (vault.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = vault.cleanable;
                if (cleanable != null)
                    cleanable.clean();
            }
        }
        return Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new PollFunction(27), new ByteArgumentAdapter(15, (byte)0), new CompletionFunction(9), new CompletionFunction(15), VaultException.ErrorHandler, continuation);
    }

    private static final Unit copyPassword_ZIaKswc$lambda$54(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_u64(handle, callback, data);
        return Unit.INSTANCE;
    }

    private static final long copyPassword_ZIaKswc$lambda$55(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_u64(handle, status);
    }

    private static final Unit copyPassword_ZIaKswc$lambda$56(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_u64(handle);
        return Unit.INSTANCE;
    }

    /**
     * Same unsigned conversion as the copyField lift.
     */
    private static final CopyPasswordResult copyPassword_ZIaKswc$lambda$57(long rtn) {
        return new CopyPasswordResult(FfiConverterULong.INSTANCE.lift_I7RO_PI(rtn));
    }

    private static final Unit createProject$lambda$59(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_i64(handle, callback, data);
        return Unit.INSTANCE;
    }

    private static final long createProject$lambda$60(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_i64(handle, status);
    }

    private static final Unit createProject$lambda$61(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_i64(handle);
        return Unit.INSTANCE;
    }

    /**
     * The i64 result is lifted as a signed Long, unlike the u64 copy results.
     */
    private static final long createProject$lambda$62(long rtn) {
        return FfiConverterLong.INSTANCE.lift(rtn);
    }

    /**
     * Same reference pattern. The project name is lowered as a string.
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
        if (originalValue == 0L) {
            ErrorReporter.fail(MessageFormatter.concat(vault, " object has already been destroyed"));
            return null;
        }
        long rustFuture;
        try {
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_create_project(vault.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(name));
        } finally {
            if (vault.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = vault.cleanable;
                if (cleanable != null)
                    cleanable.clean();
            }
        }
        return Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new PollFunction(6), new CancelFunction(8), new LiftFunctionAdapter(20), new LiftFunctionAdapter(21), VaultException.ErrorHandler, continuation);
    }

    private static final Unit createProjectWithIcon$lambda$64(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * The buffer completion returns a RustBuffer by value, and the lift below decodes it into a
     * CreatedProject.
     */
    private static final RustBuffer.ByValue createProjectWithIcon$lambda$65(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit createProjectWithIcon$lambda$66(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static final CreatedProject createProjectWithIcon$lambda$67(RustBuffer.ByValue rtn) {
        // Null check on the buffer before it is decoded.
        rtn.getClass();
        return FfiConverterTypeCreatedProject.INSTANCE.lift(rtn);
    }

    /**
     * Same reference pattern. iconWebp is lowered into a RustBuffer alongside the name.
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
        if (originalValue == 0L) {
            ErrorReporter.fail(MessageFormatter.concat(vault, " object has already been destroyed"));
            return null;
        }
        long rustFuture;
        try {
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_create_project_with_icon(vault.uniffiCloneHandle(), FfiConverterString.INSTANCE.lower(name), ((FfiConverterRustBuffer)FfiConverterByteArray.INSTANCE).lower((Object) iconWebp));
        } finally {
            if (vault.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = vault.cleanable;
                if (cleanable != null)
                    cleanable.clean();
            }
        }
        return Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new PollFunction(22), new CancelFunction(25), new ErrorFunctionAdapter(23), new ErrorFunctionAdapter(24), VaultException.ErrorHandler, continuation);
    }

    private static final Unit createSecret$lambda$69(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_i64(handle, callback, data);
        return Unit.INSTANCE;
    }

    private static final long createSecret$lambda$70(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_i64(handle, status);
    }

    private static final Unit createSecret$lambda$71(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_i64(handle);
        return Unit.INSTANCE;
    }

    private static final long createSecret$lambda$72(long rtn) {
        return FfiConverterLong.INSTANCE.lift(rtn);
    }

    /**
     * Same reference pattern. The form is serialized into a RustBuffer through the SecretForm
     * converter.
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
        if (originalValue == 0L) {
            ErrorReporter.fail(MessageFormatter.concat(vault, " object has already been destroyed"));
            return null;
        }
        long rustFuture;
        try {
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_create_secret(vault.uniffiCloneHandle(), ((FfiConverterRustBuffer)FfiConverterTypeSecretForm.INSTANCE).lower((Object) form));
        } finally {
            if (vault.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = vault.cleanable;
                if (cleanable != null)
                    cleanable.clean();
            }
        }
        return Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new FreeFunctionAdapter(12), new ByteArgumentAdapter(14, (byte)0), new CompletionFunction(2), new CompletionFunction(3), VaultException.ErrorHandler, continuation);
    }

    /**
     * Public static bridges to private lambdas, so code outside this class can use them as
     * callbacks. Each must keep the signature of the lambda it forwards to.
     */
    public static UserSummary googleLinkLift(RustBuffer.ByValue value) {
        return googleLink$lambda$120(value);
    }

    public static Unit setProjectIconPoll(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return setProjectIcon$lambda$251(handle, callback, data);
    }

    public static List projectIconsLift(RustBuffer.ByValue value) {
        return projectIcons$lambda$191(value);
    }

    /**
     * Must stay in step with createSecret's i64 completion, which returns the raw long before
     * lifting.
     */
    public static long createSecretComplete(long handle, UniffiRustCallStatus status) {
        return createSecret$lambda$70(handle, status);
    }

    private static final Unit declineInvite$lambda$74(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_void(handle, callback, data);
        return Unit.INSTANCE;
    }

    private static final Unit declineInvite$lambda$75(long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }
}
