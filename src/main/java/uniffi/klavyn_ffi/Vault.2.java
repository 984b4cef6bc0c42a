package uniffi.klavyn_ffi;

import java.util.concurrent.atomic.AtomicLong;

import unnamed.CancelFunction;
import unnamed.CompletionFunction;
import unnamed.Continuation;
import unnamed.CoroutineSingletons;
import unnamed.ErrorFunctionAdapter;
import unnamed.ErrorReporter;
import unnamed.FreeFunctionAdapter;
import unnamed.LiftFunctionAdapter;
import unnamed.MessageFormatter;
import unnamed.PollFunction;
import unnamed.Unit;
import unnamed.ByteArgumentAdapter;

/**
 * Calls into the native vault are counted in callCounter. A value of 0 means the object is
 * destroyed, and the thread whose decrement brings it to 0 runs the cleanable.
 */
public class Vault implements Disposable, AutoCloseable, VaultInterface
{
    /**
     * Number of holders of the native handle. 0 means destroyed, and it never goes negative,
     * because every increment goes through a compare-and-set that starts from a value above 0.
     */
    private final AtomicLong callCounter;
    /**
     * Run once by whichever thread drops callCounter to 0. A null check guards it at each use.
     */
    private final UniffiCleaner.Cleanable cleanable;
    /**
     * Frees a future created by a void-returning native method. It must pair with the _void poll
     * and complete functions, not the _rust_buffer ones.
     */
    private static final Unit declineInviteFree(long handle) {
    UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_void(handle);
        return Unit.a;
    }

    private static final Unit declineInviteDone(Unit unit) {
        return Unit.a;
    }

    /**
     * Starts the native decline call for inviteId and awaits it. The result is the suspension
     * marker, Unit.a, or null when the object is already destroyed or its counter is saturated.
     */
    public static Object declineInviteSuspendImpl(Vault _this, long inviteId, Continuation $completion) {
        long _status;
        long futureHandle;
        // Read once so the checks below and the compare-and-set all work from the same snapshot.
        long _counter = _this.callCounter.get();
        if (_counter == 0) {
            // A destroyed object gets no native call. The error is reported and null is returned,
            // so no future handle is created.
            ErrorReporter.report(MessageFormatter.format(_this, " object has already been destroyed"));
            return null;
        } else if (_counter == Long.MAX_VALUE) {
            // Incrementing at Long.MAX_VALUE would wrap the counter to a negative value and break
            // the zero-means-destroyed rule, so the call is refused instead.
            ErrorReporter.report(MessageFormatter.format(_this, " call counter would overflow"));
            return null;
        } else if (!_this.callCounter.compareAndSet(_counter, _counter + 1)) {
            // Another thread changed the counter between the read and the compare-and-set. The
            // method calls itself again to re-read it and repeat the destroyed and overflow
            // checks.
            return declineInviteSuspendImpl(_this, inviteId, $completion);
        } else {
            try {
                // The counter is held only while the handle is cloned, the argument is lowered and
                // the future is created.
                long uniffiCloneHandle = _this.uniffiCloneHandle();
                long lower = FfiConverterLong.INSTANCE.lower(inviteId);
                futureHandle = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_decline_invite(uniffiCloneHandle, lower);
            } finally {
                // This runs even if lowering or the native call throws, so a failed start never
                // leaves the counter raised. If close ran in the meantime, this decrement may be
                // the one that reaches 0 and runs the cleanable.
                _status = _this.callCounter.decrementAndGet();
                if (_status == 0) {
                    UniffiCleaner.Cleanable cleanable = _this.cleanable;
                    if (cleanable != null) {
                        cleanable.clean();
                    }
                }
            }
            // The counter is released before this await, so a long-running future does not keep
            // the counter above 0. Its result is settled from here on through futureHandle alone.
            Object awaitResult = Klavyn_ffiKt.uniffiRustCallAsync(futureHandle, new PollFunction(11), new CancelFunction(14), new ErrorFunctionAdapter(1), new ErrorFunctionAdapter(2), VaultException.ErrorHandler, $completion);
            // The suspension marker must be returned unchanged so the caller suspends. Any other
            // result means the void call finished, and it is reported as Unit.a.
            return awaitResult == CoroutineSingletons.COROUTINE_SUSPENDED ? awaitResult : Unit.a;
        }
    }

    /**
     * Poll, complete and free for delete_project all use the _void variants, matching its lack of
     * a return value.
     */
    private static final Unit deleteProjectPoll(long handle, UniffiRustFutureContinuationCallback callback, long continuation) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_void(handle, callback, continuation);
        return Unit.a;
    }

    private static final Unit deleteProjectComplete(long handle, UniffiRustCallStatus status) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_void(handle, status);
        return Unit.a;
    }

    private static final Unit deleteProjectFree(long handle) {
    UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_void(handle);
        return Unit.a;
    }

    private static final Unit deleteProjectDone(Unit unit) {
        return Unit.a;
    }

    /**
     * Same counter guard and release order as declineInviteSuspendImpl, applied to delete_project
     * for projectId.
     */
    public static Object deleteProjectSuspendImpl(Vault _this, long projectId, Continuation $completion) {
        long _status;
        long futureHandle;
        long _counter = _this.callCounter.get();
        if (_counter == 0) {
            ErrorReporter.report(MessageFormatter.format(_this, " object has already been destroyed"));
            return null;
        } else if (_counter == Long.MAX_VALUE) {
            ErrorReporter.report(MessageFormatter.format(_this, " call counter would overflow"));
            return null;
        } else if (!_this.callCounter.compareAndSet(_counter, _counter + 1)) {
            // Retries after a lost compare-and-set, re-reading the counter before trying again.
            return deleteProjectSuspendImpl(_this, projectId, $completion);
        } else {
            try {
                long uniffiCloneHandle = _this.uniffiCloneHandle();
                long lower = FfiConverterLong.INSTANCE.lower(projectId);
                futureHandle = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_delete_project(uniffiCloneHandle, lower);
            } finally {
                _status = _this.callCounter.decrementAndGet();
                if (_status == 0) {
                    UniffiCleaner.Cleanable cleanable = _this.cleanable;
                    if (cleanable != null) {
                        cleanable.clean();
                    }
                }
            }
            // The counter is already released here. The await relies only on futureHandle.
            Object awaitResult = Klavyn_ffiKt.uniffiRustCallAsync(futureHandle, new FreeFunctionAdapter(17), new ByteArgumentAdapter(20, (byte) 0), new CompletionFunction(13), new CompletionFunction(14), VaultException.ErrorHandler, $completion);
            return awaitResult == CoroutineSingletons.COROUTINE_SUSPENDED ? awaitResult : Unit.a;
        }
    }

    private static final Unit deleteSecretPoll(long handle, UniffiRustFutureContinuationCallback callback, long continuation) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_void(handle, callback, continuation);
        return Unit.a;
    }

    private static final Unit deleteSecretComplete(long handle, UniffiRustCallStatus status) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_void(handle, status);
        return Unit.a;
    }

    private static final Unit deleteSecretFree(long handle) {
    UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_void(handle);
        return Unit.a;
    }

    private static final Unit deleteSecretDone(Unit unit) {
        return Unit.a;
    }

    /**
     * Same guarded start as the other void calls, for delete_secret with secretId.
     */
    public static Object deleteSecretSuspendImpl(Vault _this, long secretId, Continuation $completion) {
        long _status;
        long futureHandle;
        long _counter = _this.callCounter.get();
        if (_counter == 0) {
            ErrorReporter.report(MessageFormatter.format(_this, " object has already been destroyed"));
            return null;
        } else if (_counter == Long.MAX_VALUE) {
            ErrorReporter.report(MessageFormatter.format(_this, " call counter would overflow"));
            return null;
        } else if (!_this.callCounter.compareAndSet(_counter, _counter + 1)) {
            return deleteSecretSuspendImpl(_this, secretId, $completion);
        } else {
            try {
                long uniffiCloneHandle = _this.uniffiCloneHandle();
                long lower = FfiConverterLong.INSTANCE.lower(secretId);
                futureHandle = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_delete_secret(uniffiCloneHandle, lower);
            } finally {
                _status = _this.callCounter.decrementAndGet();
                if (_status == 0) {
                    UniffiCleaner.Cleanable cleanable = _this.cleanable;
                    if (cleanable != null) {
                        cleanable.clean();
                    }
                }
            }
            // The suspension marker passes through unchanged. A completed void result becomes
            // Unit.a.
            Object awaitResult = Klavyn_ffiKt.uniffiRustCallAsync(futureHandle, new FreeFunctionAdapter(22), new ByteArgumentAdapter(24, (byte) 0), new CompletionFunction(22), new CompletionFunction(23), VaultException.ErrorHandler, $completion);
            return awaitResult == CoroutineSingletons.COROUTINE_SUSPENDED ? awaitResult : Unit.a;
        }
    }

    // Static entry points to the private future callbacks.
    public static Unit accessGoogleUnlockPoll(long handle, UniffiRustFutureContinuationCallback callback, long continuation) {
        // Public forwarders give outside callers access to the private future callbacks. Each one
        // only delegates, and its result and return type match the target.
        return googleUnlockPollImpl(handle, callback, continuation);
    }

    public static UserSummary accessSignInWithDeviceKeyLift(RustBuffer.ByValue value) {
        return signInWithDeviceKeyLiftImpl(value);
    }

    public static Unit accessRenameProjectFree(long handle) {
        return renameProjectFreeImpl(handle);
    }

    public static Unit accessLookupInviteePoll(long handle, UniffiRustFutureContinuationCallback callback, long continuation) {
        return lookupInviteePollImpl(handle, callback, continuation);
    }

    private static final Unit enableDeviceUnlockPoll(long handle, UniffiRustFutureContinuationCallback callback, long continuation) {
        // enable_device_unlock returns a buffer, so its poll, complete and free must all use the
        // _rust_buffer variants.
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, callback, continuation);
        return Unit.a;
    }

    private static final RustBuffer.ByValue enableDeviceUnlockComplete(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit enableDeviceUnlockFreeImpl(long handle) {
    UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return Unit.a;
    }

    private static final byte[] enableDeviceUnlockLiftImpl(RustBuffer.ByValue it) {
        // Converts the completed buffer into a byte array. The cast holds only while this
        // converter is the one paired with a byte array.
        return (byte[]) FfiConverterByteArray.INSTANCE.lift(it);
    }

    /**
     * Unlike the void calls, this returns the await result unchanged: either the suspension marker
     * or the lifted bytes.
     */
    public static Object enableDeviceUnlockSuspendImpl(Vault _this, Continuation $completion) {
        long _status;
        long futureHandle;
        long _counter = _this.callCounter.get();
        if (_counter == 0) {
            ErrorReporter.report(MessageFormatter.format(_this, " object has already been destroyed"));
            return null;
        } else if (_counter == Long.MAX_VALUE) {
            ErrorReporter.report(MessageFormatter.format(_this, " call counter would overflow"));
            return null;
        } else if (!_this.callCounter.compareAndSet(_counter, _counter + 1)) {
            // Retries after another thread changed the counter first.
            return enableDeviceUnlockSuspendImpl(_this, $completion);
        } else {
            try {
                long uniffiCloneHandle = _this.uniffiCloneHandle();
                futureHandle = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_enable_device_unlock(uniffiCloneHandle);
            } finally {
                _status = _this.callCounter.decrementAndGet();
                if (_status == 0) {
                    UniffiCleaner.Cleanable cleanable = _this.cleanable;
                    if (cleanable != null) {
                        cleanable.clean();
                    }
                }
            }
            // The counter is not held during the await. A later close can run the cleanable while
            // this future is still pending.
            return Klavyn_ffiKt.uniffiRustCallAsync(futureHandle, new PollFunction(4), new CancelFunction(6), new LiftFunctionAdapter(16), new LiftFunctionAdapter(17), VaultException.ErrorHandler, $completion);
        }
    }

    private static final Unit exportVaultPoll(long handle, UniffiRustFutureContinuationCallback callback, long continuation) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, callback, continuation);
        return Unit.a;
    }

    private static final RustBuffer.ByValue exportVaultComplete(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit exportVaultFree(long handle) {
    UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return Unit.a;
    }

    private static final ExportOutcome exportVaultLiftImpl(RustBuffer.ByValue it) {
        // Lifts the finished buffer into an ExportOutcome. The converter must match the type
        // returned on the native side.
        return (ExportOutcome) FfiConverterTypeExportOutcome.INSTANCE.lift(it);
    }

    /**
     * Lowers passphrase, destination and includeSecrets in that order while the counter is held.
     * If any lowering throws, the finally block still releases the counter.
     */
    public static Object exportVaultSuspendImpl(Vault _this, String passphrase, String destination, boolean includeSecrets, Continuation $completion) {
        long _status;
        long futureHandle;
        long _counter = _this.callCounter.get();
        if (_counter == 0) {
            ErrorReporter.report(MessageFormatter.format(_this, " object has already been destroyed"));
            return null;
        } else if (_counter == Long.MAX_VALUE) {
            ErrorReporter.report(MessageFormatter.format(_this, " call counter would overflow"));
            return null;
        } else if (!_this.callCounter.compareAndSet(_counter, _counter + 1)) {
            return exportVaultSuspendImpl(_this, passphrase, destination, includeSecrets, $completion);
        } else {
            try {
                long uniffiCloneHandle = _this.uniffiCloneHandle();
                // The argument order must match the native export_vault signature, since all
                // arguments are positional.
                futureHandle = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_export_vault(uniffiCloneHandle, FfiConverterString.INSTANCE.lower(passphrase), FfiConverterString.INSTANCE.lower(destination), FfiConverterBoolean.INSTANCE.lower(includeSecrets));
            } finally {
                _status = _this.callCounter.decrementAndGet();
                if (_status == 0) {
                    UniffiCleaner.Cleanable cleanable = _this.cleanable;
                    if (cleanable != null) {
                        cleanable.clean();
                    }
                }
            }
            // The outcome comes back as the await result, or as the suspension marker while the
            // future is pending.
            return Klavyn_ffiKt.uniffiRustCallAsync(futureHandle, new PollFunction(24), new CancelFunction(27), new ErrorFunctionAdapter(28), new ErrorFunctionAdapter(29), VaultException.ErrorHandler, $completion);
        }
    }

    public static Unit accessUpdateSecretComplete(long handle, UniffiRustCallStatus status) {
        return updateSecretCompleteImpl(handle, status);
    }

    public static Unit accessAcceptInviteComplete(long handle, UniffiRustCallStatus status) {
        return acceptInviteCompleteImpl(handle, status);
    }

    public static Unit accessRenameProjectDone(Unit unit) {
        return renameProjectDoneImpl(unit);
    }

    public static Unit accessLogoutFree(long handle) {
        return logoutFreeImpl(handle);
    }

    public static Unit accessUnlockFree(long handle) {
        return unlockFreeImpl(handle);
    }

    public static Unit accessInviteFree(long handle) {
        return inviteFreeImpl(handle);
    }

    public static Unit accessEnableDeviceUnlockFree(long handle) {
        return enableDeviceUnlockFreeImpl(handle);
    }

    public static RustBuffer.ByValue accessGoogleCreateAccountComplete(long handle, UniffiRustCallStatus status) {
        return googleCreateAccountCompleteImpl(handle, status);
    }

    private static final Unit googleCreateAccountPoll(long handle, UniffiRustFutureContinuationCallback callback, long continuation) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, callback, continuation);
        return Unit.a;
    }

    /**
     * Returns the buffer of a completed future. The status parameter carries any native error, and
     * its result is lifted only by FfiConverterTypeUserSummary.
     */
    private static final RustBuffer.ByValue googleCreateAccountCompleteImpl(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit googleCreateAccountFree(long handle) {
    UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return Unit.a;
    }

    private static final UserSummary googleCreateAccountLiftImpl(RustBuffer.ByValue it) {
        return (UserSummary) FfiConverterTypeUserSummary.INSTANCE.lift(it);
    }

    /**
     * displayName goes through the optional-string converter, so null is lowered as absent.
     * idToken uses the plain string converter.
     */
    public static Object googleCreateAccountSuspendImpl(Vault _this, String idToken, String displayName, Continuation $completion) {
        long _status;
        long futureHandle;
        long _counter = _this.callCounter.get();
        if (_counter == 0) {
            ErrorReporter.report(MessageFormatter.format(_this, " object has already been destroyed"));
            return null;
        } else if (_counter == Long.MAX_VALUE) {
            ErrorReporter.report(MessageFormatter.format(_this, " call counter would overflow"));
            return null;
        } else if (!_this.callCounter.compareAndSet(_counter, _counter + 1)) {
            return googleCreateAccountSuspendImpl(_this, idToken, displayName, $completion);
        } else {
            try {
                long uniffiCloneHandle = _this.uniffiCloneHandle();
                // Arguments are lowered inside the try block so that a failure here still releases
                // the counter.
                futureHandle = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_google_create_account(uniffiCloneHandle, FfiConverterString.INSTANCE.lower(idToken), FfiConverterOptionalString.INSTANCE.lower(displayName));
            } finally {
                _status = _this.callCounter.decrementAndGet();
                if (_status == 0) {
                    UniffiCleaner.Cleanable cleanable = _this.cleanable;
                    if (cleanable != null) {
                        cleanable.clean();
                    }
                }
            }
            return Klavyn_ffiKt.uniffiRustCallAsync(futureHandle, new PollFunction(12), new CancelFunction(15), new ErrorFunctionAdapter(3), new ErrorFunctionAdapter(4), VaultException.ErrorHandler, $completion);
        }
    }

    private static final Unit googleLinkPoll(long handle, UniffiRustFutureContinuationCallback callback, long continuation) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, callback, continuation);
        return Unit.a;
    }

    private static final RustBuffer.ByValue googleLinkComplete(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit googleLinkFree(long handle) {
    UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return Unit.a;
    }

    private static final UserSummary googleLinkLiftImpl(RustBuffer.ByValue it) {
        return (UserSummary) FfiConverterTypeUserSummary.INSTANCE.lift(it);
    }

    /**
     * The token is lowered into a buffer before the native call that takes ownership of that
     * argument.
     */
    public static Object googleLinkSuspendImpl(Vault _this, String idToken, Continuation $completion) {
        long _status;
        long futureHandle;
        long _counter = _this.callCounter.get();
        if (_counter == 0) {
            ErrorReporter.report(MessageFormatter.format(_this, " object has already been destroyed"));
            return null;
        } else if (_counter == Long.MAX_VALUE) {
            ErrorReporter.report(MessageFormatter.format(_this, " call counter would overflow"));
            return null;
        } else if (!_this.callCounter.compareAndSet(_counter, _counter + 1)) {
            return googleLinkSuspendImpl(_this, idToken, $completion);
        } else {
            try {
                long uniffiCloneHandle = _this.uniffiCloneHandle();
                RustBuffer.ByValue lower = FfiConverterString.INSTANCE.lower(idToken);
                futureHandle = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_google_link(uniffiCloneHandle, lower);
            } finally {
                _status = _this.callCounter.decrementAndGet();
                if (_status == 0) {
                    UniffiCleaner.Cleanable cleanable = _this.cleanable;
                    if (cleanable != null) {
                        cleanable.clean();
                    }
                }
            }
            // After the counter is released, only futureHandle ties this await to the native call.
            return Klavyn_ffiKt.uniffiRustCallAsync(futureHandle, new FreeFunctionAdapter(15), new ByteArgumentAdapter(18, (byte) 0), new CompletionFunction(8), new CompletionFunction(10), VaultException.ErrorHandler, $completion);
        }
    }

    private static final Unit getAccessPoll(long handle, UniffiRustFutureContinuationCallback callback, long continuation) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, callback, continuation);
        return Unit.a;
    }

    private static final RustBuffer.ByValue getAccessComplete(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit getAccessFree(long handle) {
    UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return Unit.a;
    }

    /**
     * Lifts the completed buffer into an AccessView for projectId.
     */
    private static final AccessView getAccessLiftImpl(RustBuffer.ByValue it) {
        return (AccessView) FfiConverterTypeAccessView.INSTANCE.lift(it);
    }

    /**
     * Same counter guard as the other methods. The result is the suspension marker, the
     * AccessView, or null when the object is destroyed or its counter is saturated.
     */
    public static Object getAccessSuspendImpl(Vault _this, long projectId, Continuation $completion) {
        long _status;
        long futureHandle;
        long _counter = _this.callCounter.get();
        if (_counter == 0) {
            ErrorReporter.report(MessageFormatter.format(_this, " object has already been destroyed"));
            return null;
        } else if (_counter == Long.MAX_VALUE) {
            ErrorReporter.report(MessageFormatter.format(_this, " call counter would overflow"));
            return null;
        } else if (!_this.callCounter.compareAndSet(_counter, _counter + 1)) {
            return getAccessSuspendImpl(_this, projectId, $completion);
        } else {
            try {
                long uniffiCloneHandle = _this.uniffiCloneHandle();
                long lower = FfiConverterLong.INSTANCE.lower(projectId);
                futureHandle = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_get_access(uniffiCloneHandle, lower);
            } finally {
                // Releasing the counter here, rather than after the await, lets a pending
                // get_access future outlive the point where the cleanable runs.
                _status = _this.callCounter.decrementAndGet();
                if (_status == 0) {
                    UniffiCleaner.Cleanable cleanable = _this.cleanable;
                    if (cleanable != null) {
                        cleanable.clean();
                    }
                }
            }
            return Klavyn_ffiKt.uniffiRustCallAsync(futureHandle, new PollFunction(21), new CancelFunction(24), new ErrorFunctionAdapter(20), new ErrorFunctionAdapter(22), VaultException.ErrorHandler, $completion);
        }
    }

}
