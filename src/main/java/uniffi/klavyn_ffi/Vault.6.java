package uniffi.klavyn_ffi;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.coroutines.Continuation;
import unnamed.ActionCallback;
import unnamed.ErrorReporter;
import unnamed.MessageFormatter;

/**
 * Wraps a native vault object reached through handle. Every synchronous method brackets its native
 * call with the same call-counter protocol, and each suspend method passes this and its
 * continuation to its matching $suspendImpl helper.
 */
public class Vault implements Disposable, AutoCloseable, VaultInterface {
    /**
     * Flipped once, from false to true, by destroy(). It guards the single extra decrement that
     * gives up the object's own hold on callCounter.
     */
    private final AtomicBoolean wasDestroyed;
    /**
     * Counts in-flight calls plus one for the object itself until destroy() runs. Zero means
     * released: no new call can start and clean() has already run.
     */
    private final AtomicLong callCounter;
    /**
     * The native handle is never passed out directly by the call paths. Each call passes the
     * result of uniffiCloneHandle() instead.
     */
    private final long handle;
    /**
     * Run when callCounter reaches zero, from either destroy() or the last finishing call. A null
     * value makes that release a no-op.
     */
    private final UniffiCleaner.Cleanable cleanable;

    @Override
    public void appOpeningSystemSheet() {
        // Retries until the compare-and-set wins, so a concurrent call or destroy() that changes
        // the count only causes another read.
        while (true) {
            long count = callCounter.get();
            // Zero can only follow destroy() plus the end of every in-flight call. Incrementing
            // from zero would revive a released object, so the loop leaves without calling.
            if (count == 0L) {
                break;
            }
            // Incrementing at Long.MAX_VALUE would wrap to a negative count and break the zero
            // test, so the call is refused here.
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(this, " call counter would overflow"));
                return;
            }
            // Compare-and-set detects concurrent use with destroy()
            if (callCounter.compareAndSet(count, 1L + count)) {
                try {
                    // The handle is cloned only after the counter is raised, so destroy() cannot
                    // reach zero between these two steps.
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_app_opening_system_sheet(clonedHandle,
                            status);
                    Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    // Runs even when the native call or the status check throws. Without it one
                    // failing call would hold the count above zero forever, and clean() would
                    // never run.
                    if (callCounter.decrementAndGet() == 0L) {
                        // If this call was the last one out after destroy(), it performs the
                        // release instead of destroy().
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return;
            }
        }
        // Reached only when the count was zero. If the report returns, the caller gets no native
        // call.
        ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
    }

    @Override
    public SessionInfo appResumed() {
        FfiConverterOptionalTypeSessionInfo converter = FfiConverterOptionalTypeSessionInfo.INSTANCE;
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(this, " call counter would overflow"));
                // Methods that return a value give back null, 0 or false on the refused paths, and
                // only if the report returns.
                return null;
            }
            if (callCounter.compareAndSet(count, 1L + count)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    VaultException.ErrorHandler handler = VaultException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_app_resumed(clonedHandle, status);
                    Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The lift runs after the counter is released. It reads only the returned buffer,
                // not the handle, so a release triggered in the finally block does not affect it.
                return (SessionInfo) ((FfiConverterRustBuffer) converter).lift(value);
            }
        }
        ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public int beginImportRead_pVg5ArA() {
        FfiConverterUInt converter = FfiConverterUInt.INSTANCE;
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(this, " call counter would overflow"));
                return 0;
            }
            if (callCounter.compareAndSet(count, 1L + count)) {
                int result;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    result = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_begin_import_read(clonedHandle,
                            status);
                    Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The native result is an unsigned 32-bit value carried in a Java int. A result
                // above Integer.MAX_VALUE reads as negative if treated as signed.
                return converter.lift_OGnWXxg(result);
            }
        }
        ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
        return 0;
    }

    /**
     * Lends a cloned handle to the callback under the same counter protocol as the generated
     * calls. Whatever the callback returns is cast unchecked to R.
     */
    public final <R> R callWithHandle$klavyn_bridge(ActionCallback callback) {
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(this, " call counter would overflow"));
                return null;
            }
            // Unlike the other methods, the success path returns from inside the try. The finally
            // block still releases the count before the value reaches the caller.
            if (callCounter.compareAndSet(count, 1L + count)) {
                try {
                    // The callback receives a cloned handle, not the handle field. Its work is
                    // covered by the counter only until it returns.
                    return (R) callback.invoke(uniffiCloneHandle());
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
        ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public void cancelImport_WZ4Q5Ns(int importId) {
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
                    UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_cancel_import(clonedHandle,
                            FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(importId), status);
                    Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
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
        ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
    }

    /**
     * Per the Kotlin coroutine convention, the Object result is either the finished value or the
     * suspension marker, with the result later delivered through cont.
     */
    @Override public Object cancelInvite(long projectId, long inviteId, Continuation cont) {
        return cancelInvite$suspendImpl(this, projectId, inviteId, cont);
    }
    

    @Override public Object capabilities(String address, Continuation cont) {
        return capabilities$suspendImpl(this, address, cont);
    }
    

    @Override public Object changePassword(String oldPassword, String newPassword, Continuation cont) {
        return changePassword$suspendImpl(this, oldPassword, newPassword, cont);
    }
    

    @Override public Object changeServerAddress(String address, String password, Continuation cont) {
        return changeServerAddress$suspendImpl(this, address, password, cont);
    }
    

    @Override
    public InviteeCheck checkInvitees(String oidcIssuer, List<String> emails, List<String> groups,
            List<String> allowedDomains) {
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
                    RustBuffer.ByValue issuerBuffer = FfiConverterString.INSTANCE.lower(oidcIssuer);
                    FfiConverterSequenceString sequenceConverter = FfiConverterSequenceString.INSTANCE;
                    // All three lists are lowered inside the try. An exception while lowering them
                    // still releases the count in the finally block.
                    value = lib.uniffi_klavyn_ffi_fn_method_vault_check_invitees(clonedHandle, issuerBuffer,
                            ((FfiConverterRustBuffer) sequenceConverter).lower((Object) emails),
                            ((FfiConverterRustBuffer) sequenceConverter).lower((Object) groups),
                            ((FfiConverterRustBuffer) sequenceConverter).lower((Object) allowedDomains), status);
                    Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return (InviteeCheck) ((FfiConverterRustBuffer) converter).lift(value);
            }
        }
        ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public boolean clearCopiedValue() {
        FfiConverterBoolean converter = FfiConverterBoolean.INSTANCE;
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(this, " call counter would overflow"));
                return false;
            }
            if (callCounter.compareAndSet(count, 1L + count)) {
                byte result;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    result = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_clear_copied_value(clonedHandle,
                            status);
                    Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The native boolean crosses as a byte and is lifted back to boolean here.
                return converter.lift(result);
            }
        }
        ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
        return false;
    }

    @Override public Object clearProjectIcon(long projectId, Continuation cont) {
        return clearProjectIcon$suspendImpl(this, projectId, cont);
    }
    

    @Override
    public synchronized void close() {
        this.destroy();
    }

    @Override public Object copyField_qJGtvoU(long secretId, String field, Continuation cont) {
        return copyField_qJGtvoU$suspendImpl(this, secretId, field, cont);
    }
    

    @Override public Object copyPassword_ZIaKswc(long secretId, Continuation cont) {
        return copyPassword_ZIaKswc$suspendImpl(this, secretId, cont);
    }
    

    @Override public Object createProject(String name, Continuation cont) {
        return createProject$suspendImpl(this, name, cont);
    }
    

    @Override public Object createProjectWithIcon(String name, byte[] icon, Continuation cont) {
        return createProjectWithIcon$suspendImpl(this, name, icon, cont);
    }
    

    @Override public Object createSecret(SecretForm form, Continuation cont) {
        return createSecret$suspendImpl(this, form, cont);
    }
    

    @Override public Object declineInvite(long inviteId, Continuation cont) {
        return declineInvite$suspendImpl(this, inviteId, cont);
    }
    

    @Override public Object deleteProject(long projectId, Continuation cont) {
        return deleteProject$suspendImpl(this, projectId, cont);
    }
    

    @Override public Object deleteSecret(long secretId, Continuation cont) {
        return deleteSecret$suspendImpl(this, secretId, cont);
    }
    

    @Override
    public void destroy() {
        // Only the first caller passes this check. Later calls do nothing, which keeps the count
        // from dropping below the in-flight calls.
        if (this.wasDestroyed.compareAndSet(false, true)) {
          // Drops the object's own unit of the count. If calls are still running, the last of them
          // runs clean() in its finally block instead.
          if (this.callCounter.decrementAndGet() == 0L) {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
              cleanable.clean();
            }
          }
        }
    }

    @Override
    public String deviceSignInOffer() {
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
                    value = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_device_sign_in_offer(clonedHandle,
                            status);
                    Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return (String) ((FfiConverterRustBuffer) converter).lift(value);
            }
        }
        ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public DeviceUnlock deviceUnlockState() {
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
                    value = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_device_unlock_state(clonedHandle,
                            status);
                    Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return (DeviceUnlock) ((FfiConverterRustBuffer) converter).lift(value);
            }
        }
        ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public void disableDeviceUnlock() {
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
                    UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_disable_device_unlock(clonedHandle,
                            status);
                    Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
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
        ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
    }

    @Override public Object enableDeviceUnlock(Continuation cont) {
        return enableDeviceUnlock$suspendImpl(this, cont);
    }
    

    @Override public Object exportVault(String path, String password, boolean includeSecrets, Continuation cont) {
        return exportVault$suspendImpl(this, path, password, includeSecrets, cont);
    }
    

    @Override
    public void forgetDeviceSignIn() {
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
                    UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_forget_device_sign_in(clonedHandle,
                            status);
                    Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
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
        ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
    }

    @Override public Object getAccess(long projectId, Continuation cont) {
        return getAccess$suspendImpl(this, projectId, cont);
    }
    

    /**
     * Gives out the same cleanable used on release. Calling clean() through it bypasses the call
     * counter.
     */
    public final UniffiCleaner.Cleanable getCleanable() {
        return cleanable;
    }

    /**
     * Returns the raw handle without raising callCounter, so nothing keeps it valid against a
     * concurrent or earlier destroy().
     */
    public final long getHandle() {
        return handle;
    }

    /**
     * True once destroy() has run, even while calls started before it are still finishing and
     * clean() has not yet run.
     */
    public final boolean getUniffiIsDestroyed() {
        return wasDestroyed.get();
    }
    

    @Override public Object googleCreateAccount(String googleIdToken, String newPassword, Continuation cont) {
        return googleCreateAccount$suspendImpl(this, googleIdToken, newPassword, cont);
    }
    

    @Override public Object googleLink(String googleIdToken, Continuation cont) {
        return googleLink$suspendImpl(this, googleIdToken, cont);
    }
    

    @Override public Object googleSignIn(String googleIdToken, Continuation cont) {
        return googleSignIn$suspendImpl(this, googleIdToken, cont);
    }
    

    @Override public Object googleUnlink(String newPassword, Continuation cont) {
        return googleUnlink$suspendImpl(this, newPassword, cont);
    }
    

    @Override public Object googleUnlock(String googleIdToken, Continuation cont) {
        return googleUnlock$suspendImpl(this, googleIdToken, cont);
    }
    

    @Override
    public ImportProgress importProgress() {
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
                    value = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_import_progress(clonedHandle,
                            status);
                    Klavyn_ffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return (ImportProgress) ((FfiConverterRustBuffer) converter).lift(value);
            }
        }
        ErrorReporter.report(MessageFormatter.format(this, " object has already been destroyed"));
        return null;
    }

    @Override public Object invite(InviteRequest request, Continuation cont) {
        return invite$suspendImpl(this, request, cont);
    }
    

    @Override public Object listInvites(Continuation cont) {
        return listInvites$suspendImpl(this, cont);
    }
    

    @Override public Object listProjects(Continuation cont) {
        return listProjects$suspendImpl(this, cont);
    }
    

    @Override public Object listSecrets(Continuation cont) {
        return listSecrets$suspendImpl(this, cont);
    }
}
