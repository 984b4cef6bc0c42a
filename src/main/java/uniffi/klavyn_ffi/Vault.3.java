package uniffi.klavyn_ffi;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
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

/**
 * Handle to a native vault object, whose methods start a Rust future and await it. The call
 * counter, not the garbage collector, decides when the native side is released.
 */
public class Vault implements Disposable, AutoCloseable, VaultInterface {
    /**
     * Holds 1 plus the number of calls in progress. Zero means destroyed, and after that no new
     * call may start. Each call raises it before touching the native handle and lowers it
     * afterwards.
     */
    private final AtomicLong callCounter;
    /**
     * Released by whichever caller drops the counter to zero. The code tolerates null here, so the
     * release step is skipped when none was set.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Poll step for a future that yields a Rust buffer. It hands the native side the callback and
     * opaque data used to resume the coroutine.
     */
    private static final Unit googleSignIn$lambda$122(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        // Null check on the callback. It throws NullPointerException before native code sees a
        // null.
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Completion step. It fills the call status with any error and returns the raw buffer, which
     * is still undecoded.
     */
    private static final RustBuffer.ByValue googleSignIn$lambda$123(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Frees the native future. It must be called exactly once, after completion or cancellation.
     */
    private static final Unit googleSignIn$lambda$124(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step. It decodes the completed buffer into a sign-in stage.
     */
    private static final GoogleSignInStage googleSignIn$lambda$125(RustBuffer.ByValue value) {
        value.getClass();
        return (GoogleSignInStage) ((FfiConverterRustBuffer) FfiConverterTypeGoogleSignInStage.INSTANCE).lift(value);
    }

    /**
     * Starts a Google sign-in with the ID token and suspends until the Rust future finishes.
     * Failures arrive through the vault error handler.
     */
    public static Object googleSignIn$suspendImpl(Vault $self, String idToken, Continuation $completion) {
        // Compare-and-set loop. Re-reading the counter on each pass keeps the check against zero
        // and the increment atomic, so a concurrent close cannot slip in between them.
        while (true) {
            long count = $self.callCounter.get();
            if (count != 0) {
                // One more increment would wrap to a negative value and break the zero test, so
                // the call is refused. The report is made and the caller gets null instead of a
                // result.
                if (count == Long.MAX_VALUE) {
                    ErrorReporter.report(MessageFormatter.format($self, " call counter would overflow"));
                    return null;
                } else if ($self.callCounter.compareAndSet(count, 1 + count)) {
                    break;
                }
            } else {
                // Zero means the object was already destroyed. The report is made and null is
                // returned without reaching native code.
                ErrorReporter.report(MessageFormatter.format($self, " object has already been destroyed"));
                return null;
            }
        }
        long rustFuture;
        try {
            // The handle is cloned inside the try. If cloning, lowering the string or the native
            // call throws, the finally block still gives back the count taken above.
            long handle = $self.uniffiCloneHandle();
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_google_sign_in(handle, FfiConverterString.INSTANCE.lower(idToken));
        } finally {
            // Dropping to zero here means a close happened while this call held the object. This
            // call is then the last holder and must run the release itself.
            if ($self.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = $self.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // The counter was already given back before this line. It guards only the start of the
        // future, not the wait for its result.
        return Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new PollFunction(5), new CancelFunction(10), new LiftFunctionAdapter(29), new ErrorFunctionAdapter(5), VaultException.ErrorHandler, $completion);
    }

    private static final Unit googleUnlink$lambda$127(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, callback, data);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue googleUnlink$lambda$128(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit googleUnlink$lambda$129(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static final UserSummary googleUnlink$lambda$130(RustBuffer.ByValue value) {
        value.getClass();
        return (UserSummary) ((FfiConverterRustBuffer) FfiConverterTypeUserSummary.INSTANCE).lift(value);
    }

    /**
     * Unlinks the Google account for the given email and returns the resulting user summary. It
     * uses the same counter rules as sign-in.
     */
    public static Object googleUnlink$suspendImpl(Vault $self, String email, Continuation $completion) {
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
                ErrorReporter.report(MessageFormatter.format($self, " object has already been destroyed"));
                return null;
            }
        }
        long rustFuture;
        try {
            long handle = $self.uniffiCloneHandle();
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_google_unlink(handle, FfiConverterString.INSTANCE.lower(email));
        } finally {
            if ($self.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = $self.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // The counter was already released, so the future keeps running even if the object is
        // closed during the wait.
        return Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new PollFunction(23), new CancelFunction(26), new ErrorFunctionAdapter(25), new ErrorFunctionAdapter(26), VaultException.ErrorHandler, $completion);
    }

    private static final Unit googleUnlock$lambda$132(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, callback, data);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue googleUnlock$lambda$133(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit googleUnlock$lambda$134(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static final UserSummary googleUnlock$lambda$135(RustBuffer.ByValue value) {
        value.getClass();
        return (UserSummary) ((FfiConverterRustBuffer) FfiConverterTypeUserSummary.INSTANCE).lift(value);
    }

    /**
     * Unlocks with a Google ID token and returns a user summary. It uses the same counter rules as
     * sign-in.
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
                ErrorReporter.report(MessageFormatter.format($self, " object has already been destroyed"));
                return null;
            }
        }
        long rustFuture;
        try {
            long handle = $self.uniffiCloneHandle();
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_google_unlock(handle, FfiConverterString.INSTANCE.lower(idToken));
        } finally {
            if ($self.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = $self.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new FreeFunctionAdapter(19), new ByteArgumentAdapter(22, (byte) 0), new CompletionFunction(18), new CompletionFunction(19), VaultException.ErrorHandler, $completion);
    }

    // Accessors that let the generated function classes reach the private lambda bodies.
    public static Unit access$invite$lambda$140(long handle, UniffiRustCallStatus status) {
        return invite$lambda$140(handle, status);
    }

    public static Unit access$clearProjectIcon$lambda$44(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return clearProjectIcon$lambda$44(handle, callback, data);
    }

    public static long access$createProject$lambda$60(long handle, UniffiRustCallStatus status) {
        return createProject$lambda$60(handle, status);
    }

    public static Unit access$googleCreateAccount$lambda$114(long handle) {
        return googleCreateAccount$lambda$114(handle);
    }

    public static Unit access$logout$lambda$168(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return logout$lambda$168(handle, callback, data);
    }

    public static Unit access$copyPassword_ZIaKswc$lambda$56(long handle) {
        return copyPassword_ZIaKswc$lambda$56(handle);
    }

    public static Unit access$setMemberProject$lambda$247(long handle, UniffiRustCallStatus status) {
        return setMemberProject$lambda$247(handle, status);
    }

    public static Unit access$capabilities$lambda$25(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return capabilities$lambda$25(handle, callback, data);
    }

    /**
     * Poll step for a future with no return value. It uses the void variants of the native future
     * functions, not the buffer ones.
     */
    private static final Unit invite$lambda$139(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_void(handle, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Completion only fills the status, because a void future has no payload.
     */
    private static final Unit invite$lambda$140(long handle, UniffiRustCallStatus status) {
        status.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_void(handle, status);
        return Unit.INSTANCE;
    }

    private static final Unit invite$lambda$141(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_void(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift for a void result. It only null-checks the Unit and returns Unit.
     */
    private static final Unit invite$lambda$142(Unit it) {
        it.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Sends an invite. The request is lowered through its buffer converter while the counter is
     * still held.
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
                ErrorReporter.report(MessageFormatter.format($self, " object has already been destroyed"));
                return null;
            }
        }
        long rustFuture;
        try {
            long handle = $self.uniffiCloneHandle();
            FfiConverterRustBuffer ffiConverterRustBuffer = FfiConverterTypeInviteRequest.INSTANCE;
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_invite(handle, ffiConverterRustBuffer.lower((Object) request));
        } finally {
            if ($self.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = $self.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // The value of the async call is used only to tell a suspension from a finished call.
        Object uniffiRustCallAsync = Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new PollFunction(25), new CancelFunction(28), new ByteFunctionAdapter(0), new ByteFunctionAdapter(1), VaultException.ErrorHandler, $completion);
        // The suspension marker must be passed up unchanged so that the coroutine machinery can
        // resume this call later.
        if (uniffiRustCallAsync == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return uniffiRustCallAsync;
        }
        // On completion the result is discarded, and callers always get Unit.
        return Unit.INSTANCE;
    }

    public static Unit access$deleteProject$lambda$79(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return deleteProject$lambda$79(handle, callback, data);
    }

    public static RustBuffer.ByValue access$enableDeviceUnlock$lambda$96(long handle, UniffiRustCallStatus status) {
        return enableDeviceUnlock$lambda$96(handle, status);
    }

    public static Unit access$googleUnlink$lambda$127(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return googleUnlink$lambda$127(handle, callback, data);
    }

    public static Unit access$listProjects$lambda$151(long handle) {
        return listProjects$lambda$151(handle);
    }

    public static Unit access$googleSignIn$lambda$122(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return googleSignIn$lambda$122(handle, callback, data);
    }

    public static Unit access$googleLink$lambda$117(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return googleLink$lambda$117(handle, callback, data);
    }

    public static RustBuffer.ByValue access$prepareImport_SGjrQA4$lambda$184(long handle, UniffiRustCallStatus status) {
        return prepareImport_SGjrQA4$lambda$184(handle, status);
    }

    public static Unit access$changePassword$lambda$33(Unit it) {
        return changePassword$lambda$33(it);
    }

    public static Unit access$invite$lambda$139(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return invite$lambda$139(handle, callback, data);
    }

    public static Unit access$login$lambda$165(long handle) {
        return login$lambda$165(handle);
    }

    public static byte[] access$enableDeviceUnlock$lambda$98(RustBuffer.ByValue value) {
        return enableDeviceUnlock$lambda$98(value);
    }

    public static long access$createProject$lambda$62(long handle) {
        return createProject$lambda$62(handle);
    }

    private static final Unit listInvites$lambda$144(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, callback, data);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue listInvites$lambda$145(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit listInvites$lambda$146(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the buffer into a list of invite views. An empty list is a valid result.
     */
    private static final List listInvites$lambda$147(RustBuffer.ByValue value) {
        value.getClass();
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeInviteView.INSTANCE).lift(value);
    }

    /**
     * Lists invites. It takes no arguments, so only the handle is passed to native code.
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
                ErrorReporter.report(MessageFormatter.format($self, " object has already been destroyed"));
                return null;
            }
        }
        long rustFuture;
        try {
            long handle = $self.uniffiCloneHandle();
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_list_invites(handle);
        } finally {
            if ($self.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = $self.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new PollFunction(0), new CancelFunction(3), new LiftFunctionAdapter(10), new LiftFunctionAdapter(11), VaultException.ErrorHandler, $completion);
    }

    private static final Unit listProjects$lambda$149(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, callback, data);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue listProjects$lambda$150(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit listProjects$lambda$151(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the buffer into a list of project summaries.
     */
    private static final List listProjects$lambda$152(RustBuffer.ByValue value) {
        value.getClass();
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeProjectSummary.INSTANCE).lift(value);
    }

    /**
     * Lists projects. It follows the same counter and release rules as the other calls.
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
                ErrorReporter.report(MessageFormatter.format($self, " object has already been destroyed"));
                return null;
            }
        }
        long rustFuture;
        try {
            long handle = $self.uniffiCloneHandle();
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_list_projects(handle);
        } finally {
            if ($self.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = $self.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new FreeFunctionAdapter(29), new CancelFunction(2), new LiftFunctionAdapter(8), new LiftFunctionAdapter(9), VaultException.ErrorHandler, $completion);
    }

    private static final Unit listSecrets$lambda$154(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, callback, data);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue listSecrets$lambda$155(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit listSecrets$lambda$156(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the buffer into a list of secret summaries.
     */
    private static final List listSecrets$lambda$157(RustBuffer.ByValue value) {
        value.getClass();
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeSecretSummary.INSTANCE).lift(value);
    }

    /**
     * Lists secrets. The counter is held only while the future is created.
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
                ErrorReporter.report(MessageFormatter.format($self, " object has already been destroyed"));
                return null;
            }
        }
        long rustFuture;
        try {
            long handle = $self.uniffiCloneHandle();
            rustFuture = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_list_secrets(handle);
        } finally {
            if ($self.callCounter.decrementAndGet() == 0) {
                UniffiCleaner.Cleanable cleanable = $self.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return Klavyn_ffiKt.uniffiRustCallAsync(rustFuture, new PollFunction(15), new CancelFunction(18), new ErrorFunctionAdapter(10), new ErrorFunctionAdapter(11), VaultException.ErrorHandler, $completion);
    }

    /**
     * Poll step for login. It has the same shape as the other calls that yield a buffer.
     */
    private static final Unit login$lambda$163(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Login completion. Errors are reported through the status and raised later by the vault error
     * handler.
     */
    private static final RustBuffer.ByValue login$lambda$164(long handle, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, status);
    }

    /**
     * Frees the login future on the native side. After this call the handle must not be polled or
     * completed again.
     */
    private static final Unit login$lambda$165(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the login result into a user summary.
     */
    private static final UserSummary login$lambda$166(RustBuffer.ByValue value) {
        value.getClass();
        return (UserSummary) ((FfiConverterRustBuffer) FfiConverterTypeUserSummary.INSTANCE).lift(value);
    }
}
