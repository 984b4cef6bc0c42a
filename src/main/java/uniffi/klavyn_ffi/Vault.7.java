package uniffi.klavyn_ffi;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import unnamed.ErrorReporter;
import unnamed.MessageFormatter;
import unnamed.sx;

/**
 * Java-side owner of one native vault object, reached through a handle. Every synchronous method
 * follows the same pattern: take a call slot on callCounter, clone the handle, make the native
 * call, check its status, and release the slot in finally. The methods taking a completion hand
 * off to the matching static suspend implementation.
 */
public class Vault implements Disposable, AutoCloseable, VaultInterface {
    public static final Companion Companion = new Companion();
    private final AtomicBoolean wasDestroyed;
    // Number of calls in flight plus one for the owner; the native handle is freed when it drops to zero.
    private final AtomicLong callCounter;
    /**
     * Zero marks an object built with NoHandle. uniffiCloneHandle refuses it, and the clean action
     * skips it.
     */
    private final long handle;
    /**
     * Null only for the NoHandle constructor. Every release path null-checks it, so such an object
     * never frees anything.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * The counter still starts at 1, so the call-slot loop admits calls on this object. They then
     * fail inside uniffiCloneHandle because the handle is zero.
     */
    public Vault(NoHandle noHandle) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = 0L;
        this.cleanable = null;
    }

    public Vault(UniffiWithHandle withHandle, long handle) {
        this.wasDestroyed = new AtomicBoolean(false);
        // Starts at 1 for the owner's own reference. A single call in flight raises it to 2, and
        // returning brings it back to 1.
        this.callCounter = new AtomicLong(1L);
        this.handle = handle;
        // The clean action holds only the raw handle and not this Vault. If it held the Vault, the
        // Vault would never become unreachable and the cleaner could not run.
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$klavyn_bridge().register(this, new UniffiCleanAction(handle));
    }

    @Override
    public void lock() {
        long currentCount;
        // Compare-and-set loop that increments only when the count is neither 0 nor
        // Long.MAX_VALUE. A plain incrementAndGet could bring a freed object back from 0 to 1, or
        // wrap past the maximum.
        do {
            currentCount = this.callCounter.get();
            // Zero means the native object has already been freed. The call is reported and
            // skipped, so no native code runs on a freed handle.
            if (currentCount == 0L) {
                ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
                return;
            }
            // Adding one at Long.MAX_VALUE would wrap to a negative count and break the zero test
            // used for freeing.
            if (currentCount == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(this, " call counter would overflow"));
                return;
            }
        } while (!this.callCounter.compareAndSet(currentCount, currentCount + 1L));
        try {
            // Each call gets its own clone of the handle, and the native call receives that clone.
            // The handle stored in this object stays owned by it alone.
            long clonedHandle = uniffiCloneHandle();
            VaultException.ErrorHandler handler = VaultException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_lock(clonedHandle, status);
            // Turns an error status into an exception. The finally block below still releases the
            // call slot when that happens.
            Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
        }
        finally {
            // Whoever brings the count to zero frees the native object. If the owner's reference
            // was dropped while this call ran, this decrement goes from 1 to 0 and triggers the
            // clean.
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                // Null for a NoHandle object, which owns nothing to free.
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    @Override
    public LockSettings lockSettings() {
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
        // Declared outside the try so that it can be lifted after the call slot has been released.
        RustBuffer.ByValue _result;
        try {
            long clonedHandle = uniffiCloneHandle();
            VaultException.ErrorHandler handler = VaultException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            _result = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_lock_settings(clonedHandle, status);
            Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
        }
        finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // Lifting only decodes the returned buffer and needs no handle, so it runs after the
        // counter has been released.
        return (LockSettings)ffiConverter.lift(_result);
    }

    /**
     * Suspending method: the completion is passed through unchanged to the static implementation.
     */
    @Override
    public Object login(String server, String email, String password, sx $completion) {
        return Vault.login$suspendImpl(this, server, email, password, $completion);
    }

    @Override
    public Object logout(sx $completion) {
        return Vault.logout$suspendImpl(this, $completion);
    }

    @Override
    public Object lookupInvitee(String email, String orgId, sx $completion) {
        return Vault.lookupInvitee$suspendImpl(this, email, orgId, $completion);
    }

    @Override
    public Object moveSecret(long secretId, Long parentFolderId, sx $completion) {
        return Vault.moveSecret$suspendImpl(this, secretId, parentFolderId, $completion);
    }

    @Override
    public Object prepareImport_SGjrQA4(int format, String data, String targetOrg, sx $completion) {
        return Vault.prepareImport_SGjrQA4$suspendImpl(this, format, data, targetOrg, $completion);
    }

    @Override
    public Object projectIcons(List<String> ids, sx $completion) {
        return Vault.projectIcons$suspendImpl(this, ids, $completion);
    }

    @Override
    public Object rearmDeviceUnlock(sx $completion) {
        return Vault.rearmDeviceUnlock$suspendImpl(this, $completion);
    }

    @Override
    public void recordCrash(CrashKind kind, List<String> frames) {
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
            UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_record_crash(clonedHandle,
                    FfiConverterTypeCrashKind.INSTANCE.lower(kind),
                    FfiConverterSequenceString.INSTANCE.lower(frames), status);
            Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
        }
        finally {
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
            // Uses the null error handler rather than the VaultException handler, so no
            // VaultException is lifted from the status of this call.
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_record_screen(clonedHandle,
                    FfiConverterTypeScreen.INSTANCE.lower(slug), status);
            Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
        }
        finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    @Override
    public Object redeemPromoCode(String code, sx $completion) {
        return Vault.redeemPromoCode$suspendImpl(this, code, $completion);
    }

    @Override
    public Object refreshAccount(sx $completion) {
        return Vault.refreshAccount$suspendImpl(this, $completion);
    }

    @Override
    public Object register(String server, String email, String password, String inviteCode, sx $completion) {
        return Vault.register$suspendImpl(this, server, email, password, inviteCode, $completion);
    }

    @Override
    public Object renameProject(long id, String name, sx $completion) {
        return Vault.renameProject$suspendImpl(this, id, name, $completion);
    }

    @Override
    public Object revealField(long id, String name, sx $completion) {
        return Vault.revealField$suspendImpl(this, id, name, $completion);
    }

    @Override
    public Object revealPassword(long id, sx $completion) {
        return Vault.revealPassword$suspendImpl(this, id, $completion);
    }

    @Override
    public Object revokeAccess(long memberId, long projectId, List<ConfirmedKey> confirmedKeys, sx $completion) {
        return Vault.revokeAccess$suspendImpl(this, memberId, projectId, confirmedKeys, $completion);
    }

    @Override
    public Object runImport_OzbTU_A(int format, boolean overwrite, sx $completion) {
        return Vault.runImport_OzbTU_A$suspendImpl(this, format, overwrite, $completion);
    }

    @Override
    public SessionInfo sessionInfo() {
        // Optional converter: the lifted value may be null when the native side returns no
        // session.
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
            _result = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_session_info(clonedHandle, status);
            Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
        }
        finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return (SessionInfo)ffiConverter.lift(_result);
    }

    @Override
    public LockSettings setLockSettings(LockSettings settings) {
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
            // The settings are lowered inside the try, after the call slot has been taken. If
            // lowering throws, the slot is still released.
            VaultException.ErrorHandler handler = VaultException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            _result = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_set_lock_settings(clonedHandle,
                    FfiConverterTypeLockSettings.INSTANCE.lower(settings), status);
            Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
        }
        finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return (LockSettings)ffiConverter.lift(_result);
    }

    @Override
    public Object setMemberProject(long memberId, long projectId, boolean canImport, sx $completion) {
        return Vault.setMemberProject$suspendImpl(this, memberId, projectId, canImport, $completion);
    }

    @Override
    public Object setProjectIcon(long id, byte[] image, sx $completion) {
        return Vault.setProjectIcon$suspendImpl(this, id, image, $completion);
    }

    @Override
    public void setTelemetry(boolean enabled) {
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
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    @Override
    public Object signInWithDeviceKey(byte[] key, sx $completion) {
        return Vault.signInWithDeviceKey$suspendImpl(this, key, $completion);
    }

    @Override
    public void signOutEnded() {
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
            // Also uses the null error handler, like recordScreen and telemetryChoice.
            UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_sign_out_ended(clonedHandle, status);
            Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
        }
        finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    @Override
    public Object signOutOtherDevices(sx $completion) {
        return Vault.signOutOtherDevices$suspendImpl(this, $completion);
    }

    @Override
    public List<String> startupWarnings() {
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
            _result = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_startup_warnings(clonedHandle, status);
            Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
        }
        finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return (List<String>)ffiConverter.lift(_result);
    }

    @Override
    public TelemetryChoice telemetryChoice() {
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
            _result = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_telemetry_choice(clonedHandle, status);
            Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
        }
        finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return (TelemetryChoice)ffiConverter.lift(_result);
    }

    /**
     * Returns a new native reference to the same vault, for one call to own. Callers must already
     * hold a call slot, otherwise the stored handle could be freed while it is being cloned.
     */
    public final long uniffiCloneHandle() {
        try {
            // A NoHandle object has nothing to clone. The InternalException is raised inside the
            // try and rethrown unchanged by the catch.
            if (this.handle == 0L) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long clonedHandle = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_clone_vault(this.handle, status);
            Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
            return clonedHandle;
        } catch (Throwable thrown) {
            // Any throwable from the clone, including the status check, propagates as-is without
            // being wrapped or declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object unlock(String password, sx $completion) {
        return Vault.unlock$suspendImpl(this, password, $completion);
    }

    @Override
    public UserSummary unlockWithDeviceKey(byte[] key) {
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
            _result = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_unlock_with_device_key(clonedHandle,
                    FfiConverterByteArray.INSTANCE.lower(key), status);
            Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
        }
        finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return (UserSummary)ffiConverter.lift(_result);
    }

    @Override
    public Object updateSecret(long id, SecretForm form, sx $completion) {
        return Vault.updateSecret$suspendImpl(this, id, form, $completion);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast never checks anything, so checked exceptions escape methods
        // that do not declare them. The RuntimeException return type only lets callers write
        // "throw sneakyThrow(...)".
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {}
    }

    /**
     * Runs at most once per registration, either on the final decrement or when the cleaner finds
     * the Vault unreachable. It holds only the handle so that it does not keep the Vault alive.
     */
    public static final class UniffiCleanAction
    implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // Zero is the NoHandle marker, so there is no native object to free.
            if (this.handle == 0L) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // Releases the reference owned by the Vault. After this, the stored handle must not be
            // cloned or used again, which is why the call-slot loop refuses a zero count.
            UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_free_vault(this.handle, status);
            Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
        }
    }
}
