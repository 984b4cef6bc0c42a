package uniffi.klavyn_ffi;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ByteFunctionAdapter;
import unnamed.CancelFunction;
import unnamed.ErrorFunctionAdapter;
import unnamed.ErrorReporter;
import unnamed.FreeFunctionAdapter;
import unnamed.LiftFunctionAdapter;
import unnamed.MessageFormatter;
import unnamed.PollFunction;
import unnamed.ResultFunctionAdapter;
import unnamed.ae2;
import unnamed.ez;
import unnamed.sx;

/**
 * Wraps a native vault handle. callCounter at zero means the object is destroyed; each method
 * raises it around its native call, and whichever release brings it to zero runs cleanable.
 */
public class Vault implements Disposable, AutoCloseable, VaultInterface {
    private final AtomicLong callCounter;
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Starts an async login with three required strings. The result is returned by
     * uniffiRustCallAsync, or null after a report if the vault is destroyed or its counter is
     * full.
     */
    public static Object login$suspendImpl(Vault vault, String serverAddress, String email, String password, sx continuation) {
        long uniffi_klavyn_ffi_fn_method_vault_login;
        // Hold a reference on the native handle for the call; the last release runs the cleaner.
        while (true) {
            long count = vault.callCounter.get();
            // Zero means destroyed, so the native function is never called and the method falls
            // through to the report after the loop.
            if (count == 0) {
                break;
            }
            // Refusing at Long.MAX_VALUE keeps 1 + count from wrapping to Long.MIN_VALUE, a
            // negative count the zero check would never catch.
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
                return null;
            }
            // compareAndSet instead of incrementAndGet, so a count that reached zero between the
            // read and the write is never revived; a failed swap rereads and retries.
            if (vault.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    // The counter covers only this call, which gets a cloned handle and returns a
                    // future handle. The count drops again before the future is awaited below.
                    uniffi_klavyn_ffi_fn_method_vault_login = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_login(vault.uniffiCloneHandle(),  FfiConverterString.INSTANCE.lower(serverAddress),  FfiConverterString.INSTANCE.lower(email),  FfiConverterString.INSTANCE.lower(password));
                } finally {
                    // The finally runs even if lowering an argument or the native call throws, so
                    // the reference taken above is always returned. If the object was destroyed
                    // meanwhile, this release is the last one and cleans up here.
                    if (vault.callCounter.decrementAndGet() == 0) {
                        // cleanable is read into a local and null-checked, so a missing cleaner is
                        // skipped rather than dereferenced.
                        UniffiCleaner.Cleanable cleanable = vault.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The future handle goes to uniffiRustCallAsync with this method's poll, cancel,
                // complete and lift stages and the VaultException error handler. Its return value
                // is handed back as is.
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
        // Reached only when the counter read zero.
        ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
        return null;
    }

    /**
     * Starts an async logout with no arguments and no value to return. Guarded by the same counter
     * loop as login.
     */
    public static Object logout$suspendImpl(Vault vault, sx continuation) {
        long uniffi_klavyn_ffi_fn_method_vault_logout;
        while (true) {
            long count = vault.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
                return null;
            }
            if (vault.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    uniffi_klavyn_ffi_fn_method_vault_logout = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_logout(vault.uniffiCloneHandle());
                } finally {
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
                // A void call: ez.COROUTINE_SUSPENDED is passed through unchanged so the caller
                // suspends; any finished result is replaced by ae2.a.
                return uniffiRustCallAsync == ez.COROUTINE_SUSPENDED ? uniffiRustCallAsync : ae2.a;
            }
        }
        ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
        return null;
    }

    /**
     * Looks up an invitee by publicId. emailHint goes through the optional-string converter,
     * unlike publicId.
     */
    public static Object lookupInvitee$suspendImpl(Vault vault, String publicId, String emailHint, sx continuation) {
        long uniffi_klavyn_ffi_fn_method_vault_lookup_invitee;
        while (true) {
            long count = vault.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
                return null;
            }
            if (vault.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    // publicId uses the plain string converter and emailHint the optional one,
                    // both lowered before the native call.
                    uniffi_klavyn_ffi_fn_method_vault_lookup_invitee = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_lookup_invitee(vault.uniffiCloneHandle(),  FfiConverterString.INSTANCE.lower(publicId),  ((FfiConverterRustBuffer) FfiConverterOptionalString.INSTANCE).lower((Object) emailHint));
                } finally {
                    if (vault.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = vault.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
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
        ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
        return null;
    }

    /**
     * Each public static below forwards to one private lambda body. Its prefix (poll, complete,
     * free, lift) names the future stage and the rest names the operation.
     */
    public static RustBuffer.ByValue completeGetAccess(long handle, UniffiRustCallStatus status) {
        return getAccess$lambda$108(handle, status);
    }

    public static RustBuffer.ByValue completeGoogleSignIn(long handle, UniffiRustCallStatus status) {
        return googleSignIn$lambda$123(handle, status);
    }

    public static AccessView liftGetAccess(RustBuffer.ByValue rustBuffer) {
        return getAccess$lambda$110(rustBuffer);
    }

    public static ae2 freeUpdateSecret(long handle) {
        return updateSecret$lambda$283(handle);
    }

    public static UserSummary liftLogin(RustBuffer.ByValue rustBuffer) {
        return login$lambda$166(rustBuffer);
    }

    public static ae2 completeRenameProject(long handle, UniffiRustCallStatus status) {
        return renameProject$lambda$218(handle, status);
    }

    public static ae2 freeProjectIcons(long handle) {
        return projectIcons$lambda$190(handle);
    }

    public static ae2 freeSignOutOtherDevices(long handle) {
        return signOutOtherDevices$lambda$267(handle);
    }

    public static ae2 completeClearProjectIcon(long handle, UniffiRustCallStatus status) {
        return clearProjectIcon$lambda$45(handle, status);
    }

    public static ae2 pollListInvites(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return listInvites$lambda$144(handle, callback, data);
    }

    public static UserSummary liftRefreshAccount(RustBuffer.ByValue rustBuffer) {
        return refreshAccount$lambda$210(rustBuffer);
    }

    public static ae2 pollChangePassword(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return changePassword$lambda$30(handle, callback, data);
    }

    public static RustBuffer.ByValue completeRunImport(long handle, UniffiRustCallStatus status) {
        return runImport_OzbTU_A$lambda$238(handle, status);
    }

    public static ae2 pollRefreshAccount(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return refreshAccount$lambda$207(handle, callback, data);
    }

    public static ae2 pollCreateSecret(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return createSecret$lambda$69(handle, callback, data);
    }

    public static ae2 freeGoogleLink(long handle) {
        return googleLink$lambda$119(handle);
    }

    public static ae2 pollAcceptInvite(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return acceptInvite$lambda$3(handle, callback, data);
    }

    public static RustBuffer.ByValue completeRefreshAccount(long handle, UniffiRustCallStatus status) {
        return refreshAccount$lambda$208(handle, status);
    }

    public static ae2 freeGetAccess(long handle) {
        return getAccess$lambda$109(handle);
    }

    public static UserSummary liftRedeemPromoCode(RustBuffer.ByValue rustBuffer) {
        return redeemPromoCode$lambda$205(rustBuffer);
    }

    public static ae2 freeChangeServerAddress(long handle) {
        return changeServerAddress$lambda$37(handle);
    }

    /**
     * Unlike the other lift forwarders, this one takes and returns ae2, as a void operation has no
     * buffer to lift.
     */
    public static ae2 liftInvite(ae2 it) {
        return invite$lambda$142(it);
    }

    public static InviteeInfo liftLookupInvitee(RustBuffer.ByValue rustBuffer) {
        return lookupInvitee$lambda$176(rustBuffer);
    }

    public static ae2 pollDeclineInvite(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return declineInvite$lambda$74(handle, callback, data);
    }

    /**
     * Moves a secret. id is a primitive long, while dest is a boxed Long lowered through the
     * optional project-id converter.
     */
    public static Object moveSecret$suspendImpl(Vault vault, long id, Long dest, sx continuation) {
        long uniffi_klavyn_ffi_fn_method_vault_move_secret;
        while (true) {
            long count = vault.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
                return null;
            }
            if (vault.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    // dest is cast to Object for the generic lower of the optional converter.
                    uniffi_klavyn_ffi_fn_method_vault_move_secret = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_move_secret(vault.uniffiCloneHandle(),  FfiConverterLong.INSTANCE.lower(id),  ((FfiConverterRustBuffer) FfiConverterOptionalTypeProjectId.INSTANCE).lower((Object) dest));
                } finally {
                    if (vault.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = vault.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object uniffiRustCallAsync = Klavyn_ffiKt.uniffiRustCallAsync(
                    uniffi_klavyn_ffi_fn_method_vault_move_secret,
                    new PollFunction(26),
                    new CancelFunction(29),
                    new ByteFunctionAdapter(2),
                    new ResultFunctionAdapter(29),
                    VaultException.ErrorHandler,
                    continuation
                );
                // Same as logout: the suspend marker passes through, anything else becomes ae2.a.
                return uniffiRustCallAsync == ez.COROUTINE_SUSPENDED ? uniffiRustCallAsync : ae2.a;
            }
        }
        ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
        return null;
    }

    /**
     * Stages for moveSecret's void future: poll, complete and free use the _void natives.
     */
    private static final ae2 moveSecret$lambda$178(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_void(handle, uniffiRustFutureContinuationCallback, data);
        return ae2.a;
    }

    /**
     * complete_void writes the outcome into the status and returns nothing to lift.
     */
    private static final ae2 moveSecret$lambda$179(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_void(handle, uniffiRustCallStatus);
        return ae2.a;
    }

    /**
     * Frees the future handle; it must use the same _void family as poll and complete.
     */
    private static final ae2 moveSecret$lambda$180(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_void(handle);
        return ae2.a;
    }

    /**
     * The lift ignores its argument, since the operation returns no value.
     */
    private static final ae2 moveSecret$lambda$181(ae2 it) {
        return ae2.a;
    }

    /**
     * Prepares an import from vendor, payload and an optional name. vendor is lowered through the
     * unsigned-int converter.
     */
    public static Object prepareImport_SGjrQA4$suspendImpl(Vault vault, int vendor, String payload, String name, sx continuation) {
        long uniffi_klavyn_ffi_fn_method_vault_prepare_import;
        while (true) {
            long count = vault.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
                return null;
            }
            if (vault.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    uniffi_klavyn_ffi_fn_method_vault_prepare_import = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_prepare_import(vault.uniffiCloneHandle(),  FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(vendor),  FfiConverterString.INSTANCE.lower(payload),  ((FfiConverterRustBuffer) FfiConverterOptionalString.INSTANCE).lower((Object) name));
                } finally {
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
        ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
        return null;
    }

    /**
     * prepareImport's future uses the rust_buffer family of natives for poll, complete and free.
     */
    private static final ae2 prepareImport_SGjrQA4$lambda$183(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, data);
        return ae2.a;
    }

    private static final RustBuffer.ByValue prepareImport_SGjrQA4$lambda$184(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    private static final ae2 prepareImport_SGjrQA4$lambda$185(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return ae2.a;
    }

    /**
     * The buffer returned by complete is lifted into an ImportPreview.
     */
    private static final ImportPreview prepareImport_SGjrQA4$lambda$186(RustBuffer.ByValue rustBuffer) {
        return (ImportPreview) ((FfiConverterRustBuffer) FfiConverterTypeImportPreview.INSTANCE).lift(rustBuffer);
    }

    /**
     * Asks for icons of the given project ids, lowered as one sequence of strings.
     */
    public static Object projectIcons$suspendImpl(Vault vault, List<String> projectIds, sx continuation) {
        long uniffi_klavyn_ffi_fn_method_vault_project_icons;
        while (true) {
            long count = vault.callCounter.get();
            if (count == 0) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
                return null;
            }
            if (vault.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    uniffi_klavyn_ffi_fn_method_vault_project_icons = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_project_icons(vault.uniffiCloneHandle(),  ((FfiConverterRustBuffer) FfiConverterSequenceString.INSTANCE).lower((Object) projectIds));
                } finally {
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
        ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
        return null;
    }

    /**
     * projectIcons' future uses the rust_buffer family, like the other buffer-returning calls.
     */
    private static final ae2 projectIcons$lambda$188(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, data);
        return ae2.a;
    }

    private static final RustBuffer.ByValue projectIcons$lambda$189(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    private static final ae2 projectIcons$lambda$190(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return ae2.a;
    }

    /**
     * Lifts a sequence of project icon images, returned as a raw List.
     */
    private static final List projectIcons$lambda$191(RustBuffer.ByValue rustBuffer) {
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeProjectIconImage.INSTANCE).lift(rustBuffer);
    }

    /**
     * Rearms device unlock; takes no arguments beyond the handle.
     */
    public static Object rearmDeviceUnlock$suspendImpl(Vault vault, sx continuation) {
        long uniffi_klavyn_ffi_fn_method_vault_rearm_device_unlock;
        while (true) {
            long count = vault.callCounter.get();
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
        ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
        return null;
    }

    /**
     * rearmDeviceUnlock's future also uses the rust_buffer family.
     */
    private static final ae2 rearmDeviceUnlock$lambda$193(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, data);
        return ae2.a;
    }

    private static final RustBuffer.ByValue rearmDeviceUnlock$lambda$194(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    private static final ae2 rearmDeviceUnlock$lambda$195(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return ae2.a;
    }

    /**
     * Lifted through the optional byte-array converter, so the result may be absent and callers
     * must allow for null.
     */
    private static final byte[] rearmDeviceUnlock$lambda$196(RustBuffer.ByValue rustBuffer) {
        return (byte[]) ((FfiConverterRustBuffer) FfiConverterOptionalByteArray.INSTANCE).lift(rustBuffer);
    }

    /**
     * redeemPromoCode's poll, complete and free use the rust_buffer family. Its lift, reached
     * through liftRedeemPromoCode, yields a UserSummary.
     */
    private static final ae2 redeemPromoCode$lambda$202(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, data);
        return ae2.a;
    }

    private static final RustBuffer.ByValue redeemPromoCode$lambda$203(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    private static final ae2 redeemPromoCode$lambda$204(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return ae2.a;
    }

    /**
     * logout's stages use the _void family, matching a call with no return value.
     */
    private static final ae2 logout$lambda$168(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_void(handle, uniffiRustFutureContinuationCallback, data);
        return ae2.a;
    }

    private static final ae2 logout$lambda$169(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_void(handle, uniffiRustCallStatus);
        return ae2.a;
    }

    private static final ae2 logout$lambda$170(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_void(handle);
        return ae2.a;
    }

    /**
     * Ignores its argument; logout has no value to lift.
     */
    private static final ae2 logout$lambda$171(ae2 it) {
        return ae2.a;
    }

    /**
     * lookupInvitee's future uses the rust_buffer family.
     */
    private static final ae2 lookupInvitee$lambda$173(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(handle, uniffiRustFutureContinuationCallback, data);
        return ae2.a;
    }

    private static final RustBuffer.ByValue lookupInvitee$lambda$174(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(handle, uniffiRustCallStatus);
    }

    private static final ae2 lookupInvitee$lambda$175(long handle) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(handle);
        return ae2.a;
    }

    /**
     * The buffer returned by complete is lifted into an InviteeInfo.
     */
    private static final InviteeInfo lookupInvitee$lambda$176(RustBuffer.ByValue rustBuffer) {
        return (InviteeInfo) ((FfiConverterRustBuffer) FfiConverterTypeInviteeInfo.INSTANCE).lift(rustBuffer);
    }

}
