package uniffi.klavyn_ffi;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ByteArgumentAdapter;
import unnamed.CancelFunction;
import unnamed.CompletionFunction;
import unnamed.ErrorFunctionAdapter;
import unnamed.ErrorReporter;
import unnamed.FreeFunctionAdapter;
import unnamed.LiftFunctionAdapter;
import unnamed.MessageFormatter;
import unnamed.PollFunction;
import unnamed.ae2;
import unnamed.ez;
import unnamed.sx;

/**
 * Wraps a native vault handle. callCounter counts the calls currently using that handle, and 0
 * means the object is destroyed. cleanable, when set, is run by whichever call brings the counter
 * to 0.
 */
public class Vault implements Disposable, AutoCloseable, VaultInterface {
    /**
     * 0 is terminal for every method here: none of them increments from 0, so once the counter
     * reaches 0 the object stays unusable.
     */
    private final AtomicLong callCounter;
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Converts the result buffer of a redeemed promo code into a UserSummary. getClass() throws
     * NullPointerException on a null buffer before any lifting happens.
     */
    private static final UserSummary liftRedeemPromoCode(RustBuffer.ByValue it) {
        it.getClass();
        return (UserSummary) ((FfiConverterRustBuffer) FfiConverterTypeUserSummary.INSTANCE).lift(it);
    }

    /**
     * Raises the call counter, starts the native redeem call with a cloned handle and the lowered
     * code string, releases the counter, then hands the native future to uniffiRustCallAsync. If
     * ErrorReporter.report returns, the result is null.
     */
    public static Object redeemPromoCode$suspendImpl(Vault vault, String str, sx continuation) {
        long read;
        long j = vault.callCounter.get();
        // Reject the call before touching the handle once destruction has brought the counter to
        // 0.
        if (j == 0) {
            ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
            return null;
        } else if (j == Long.MAX_VALUE) {
            ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
            return null;
        } else {
            // Another thread may change the counter between get() and compareAndSet. Each failed
            // attempt re-reads it and repeats both checks, so the increment only ever succeeds
            // from a live, non-maximal value.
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
                // The handle is cloned while the counter is raised, so cleaning cannot run between
                // reading the handle and passing it to the native call. read first holds this
                // clone, then the future handle returned by the native call.
                read = vault.uniffiCloneHandle();
                read = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_redeem_promo_code(read, FfiConverterString.INSTANCE.lower(str));
            } finally {
                // The counter is released before awaiting, even if lowering or the native call
                // throws. If a destroy happened meanwhile and this call is the last user, the
                // clean runs here. cleanable may be null, in which case nothing is cleaned.
                if (vault.callCounter.decrementAndGet() == 0 && vault.cleanable != null) {
                    vault.cleanable.clean();
                }
            }
            // Awaiting happens outside the counter window, so a long-running future does not keep
            // this object from being destroyed. Errors surface through
            // VaultException.ErrorHandler.
            return Klavyn_ffiKt.uniffiRustCallAsync(read, new FreeFunctionAdapter(24), new ByteArgumentAdapter(27, (byte) 0), new CompletionFunction(26), new CompletionFunction(27), VaultException.ErrorHandler, continuation);
        }
    }

    /**
     * Poll, complete and free form one set per method. The rust_buffer variants are used for
     * methods that return a value in a buffer; the void variants are used for renameProject and
     * setMemberProject. getClass() rejects a null callback before the native poll.
     */
    private static final ae2 pollRefreshAccount(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return ae2.a;
    }

    /**
     * Reads the finished buffer. Failure details are written into the call status rather than
     * returned.
     */
    private static final RustBuffer.ByValue completeRefreshAccount(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    /**
     * Releases the native future. This must run only once per future handle.
     */
    private static final ae2 freeRefreshAccount(long j) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(j);
        return ae2.a;
    }

    private static final UserSummary liftRefreshAccount(RustBuffer.ByValue it) {
        it.getClass();
        return (UserSummary) ((FfiConverterRustBuffer) FfiConverterTypeUserSummary.INSTANCE).lift(it);
    }

    /**
     * Same counter guard and release order as redeemPromoCode. The only argument is the cloned
     * handle.
     */
    public static Object refreshAccount$suspendImpl(Vault vault, sx continuation) {
        long read;
        long j = vault.callCounter.get();
        if (j == 0) {
            ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
            return null;
        } else if (j == Long.MAX_VALUE) {
            ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
            return null;
        } else {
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
                read = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_refresh_account(read);
            } finally {
                if (vault.callCounter.decrementAndGet() == 0 && vault.cleanable != null) {
                    vault.cleanable.clean();
                }
            }
            // The refresh future yields a buffer that liftRefreshAccount turns into a UserSummary.
            return Klavyn_ffiKt.uniffiRustCallAsync(read, new PollFunction(2), new CancelFunction(7), new LiftFunctionAdapter(18), new LiftFunctionAdapter(19), VaultException.ErrorHandler, continuation);
        }
    }

    private static final ae2 pollRegister(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return ae2.a;
    }

    private static final RustBuffer.ByValue completeRegister(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    private static final ae2 freeRegister(long j) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(j);
        return ae2.a;
    }

    private static final UserSummary liftRegister(RustBuffer.ByValue it) {
        it.getClass();
        return (UserSummary) ((FfiConverterRustBuffer) FfiConverterTypeUserSummary.INSTANCE).lift(it);
    }

    /**
     * The first three strings are required. The fourth goes through the optional-string converter,
     * so it may be null.
     */
    public static Object register$suspendImpl(Vault vault, String str, String str2, String str3, String str4, sx continuation) {
        long read;
        long j = vault.callCounter.get();
        if (j == 0) {
            ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
            return null;
        } else if (j == Long.MAX_VALUE) {
            ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
            return null;
        } else {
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
                // The arguments are lowered in parameter order while the counter is still raised.
                // A throw from any lower call still reaches the finally block.
                read = uniffiLib.uniffi_klavyn_ffi_fn_method_vault_register(read, ffiConverterString.lower(str), ffiConverterString.lower(str2), ffiConverterString.lower(str3), ((FfiConverterRustBuffer) FfiConverterOptionalString.INSTANCE).lower((Object) str4));
            } finally {
                if (vault.callCounter.decrementAndGet() == 0 && vault.cleanable != null) {
                    vault.cleanable.clean();
                }
            }
            return Klavyn_ffiKt.uniffiRustCallAsync(read, new FreeFunctionAdapter(13), new ByteArgumentAdapter(16, (byte) 0), new CompletionFunction(4), new CompletionFunction(5), VaultException.ErrorHandler, continuation);
        }
    }

    /**
     * Void-returning future: there is no buffer to read, only the call status.
     */
    private static final ae2 pollRenameProject(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_void(j, uniffiRustFutureContinuationCallback, j2);
        return ae2.a;
    }

    private static final ae2 completeRenameProject(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_void(j, uniffiRustCallStatus);
        return ae2.a;
    }

    private static final ae2 freeRenameProject(long j) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_void(j);
        return ae2.a;
    }

    /**
     * Passes the unit value through after the null check. It exists only so the void future fits
     * the same lift shape.
     */
    private static final ae2 liftRenameProject(ae2 unit) {
        unit.getClass();
        return ae2.a;
    }

    /**
     * The project id is lowered as a long, together with the new name.
     */
    public static Object renameProject$suspendImpl(Vault vault, long j, String str, sx continuation) {
        long read;
        long j2 = vault.callCounter.get();
        if (j2 == 0) {
            ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
            return null;
        } else if (j2 == Long.MAX_VALUE) {
            ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
            return null;
        } else {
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
                read = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_rename_project(read, FfiConverterLong.INSTANCE.lower(j), FfiConverterString.INSTANCE.lower(str));
            } finally {
                if (vault.callCounter.decrementAndGet() == 0 && vault.cleanable != null) {
                    vault.cleanable.clean();
                }
            }
            // The awaited value itself is not returned.
            Object uniffiRustCallAsync = Klavyn_ffiKt.uniffiRustCallAsync(read, new FreeFunctionAdapter(11), new ByteArgumentAdapter(13, (byte) 0), new CompletionFunction(0), new CompletionFunction(1), VaultException.ErrorHandler, continuation);
            // Returned unchanged when it equals ez.COROUTINE_SUSPENDED, so the caller sees the
            // suspension marker.
            if (uniffiRustCallAsync == ez.COROUTINE_SUSPENDED) {
                return uniffiRustCallAsync;
            }
            // Otherwise the completed call yields ae2.a, whatever uniffiRustCallAsync produced.
            return ae2.a;
        }
    }

    private static final ae2 pollRevealField(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return ae2.a;
    }

    private static final RustBuffer.ByValue completeRevealField(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    private static final ae2 freeRevealField(long j) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(j);
        return ae2.a;
    }

    /**
     * The field value comes back as a string lifted from the result buffer.
     */
    private static final String liftRevealField(RustBuffer.ByValue it) {
        it.getClass();
        return FfiConverterString.INSTANCE.lift(it);
    }

    /**
     * Reveals one field, addressed by a long id and a field name string. It uses the same guard
     * and release order as the other methods.
     */
    public static Object revealField$suspendImpl(Vault vault, long j, String str, sx continuation) {
        long read;
        long j2 = vault.callCounter.get();
        if (j2 == 0) {
            ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
            return null;
        } else if (j2 == Long.MAX_VALUE) {
            ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
            return null;
        } else {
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
                read = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_reveal_field(read, FfiConverterLong.INSTANCE.lower(j), FfiConverterString.INSTANCE.lower(str));
            } finally {
                if (vault.callCounter.decrementAndGet() == 0 && vault.cleanable != null) {
                    vault.cleanable.clean();
                }
            }
            return Klavyn_ffiKt.uniffiRustCallAsync(read, new FreeFunctionAdapter(28), new CancelFunction(1), new LiftFunctionAdapter(5), new LiftFunctionAdapter(6), VaultException.ErrorHandler, continuation);
        }
    }

    private static final ae2 pollRevealPassword(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return ae2.a;
    }

    private static final RustBuffer.ByValue completeRevealPassword(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    private static final ae2 freeRevealPassword(long j) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(j);
        return ae2.a;
    }

    private static final String liftRevealPassword(RustBuffer.ByValue it) {
        it.getClass();
        return FfiConverterString.INSTANCE.lift(it);
    }

    /**
     * Takes only a long id. The revealed password arrives as a string via liftRevealPassword.
     */
    public static Object revealPassword$suspendImpl(Vault vault, long j, sx continuation) {
        long read;
        long j2 = vault.callCounter.get();
        if (j2 == 0) {
            ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
            return null;
        } else if (j2 == Long.MAX_VALUE) {
            ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
            return null;
        } else {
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
                read = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_reveal_password(read, FfiConverterLong.INSTANCE.lower(j));
            } finally {
                if (vault.callCounter.decrementAndGet() == 0 && vault.cleanable != null) {
                    vault.cleanable.clean();
                }
            }
            return Klavyn_ffiKt.uniffiRustCallAsync(read, new FreeFunctionAdapter(23), new ByteArgumentAdapter(25, (byte) 0), new CompletionFunction(24), new CompletionFunction(25), VaultException.ErrorHandler, continuation);
        }
    }

    private static final ae2 pollRevokeAccess(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return ae2.a;
    }

    private static final RustBuffer.ByValue completeRevokeAccess(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    private static final ae2 freeRevokeAccess(long j) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(j);
        return ae2.a;
    }

    private static final RevokeOutcome liftRevokeAccess(RustBuffer.ByValue it) {
        it.getClass();
        return (RevokeOutcome) ((FfiConverterRustBuffer) FfiConverterTypeRevokeOutcome.INSTANCE).lift(it);
    }

    /**
     * Two long ids and a list of ConfirmedKey values, lowered as one sequence buffer. The result
     * is lifted into a RevokeOutcome.
     */
    public static Object revokeAccess$suspendImpl(Vault vault, long j, long j2, List<ConfirmedKey> list, sx continuation) {
        long read;
        long j3 = vault.callCounter.get();
        if (j3 == 0) {
            ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
            return null;
        } else if (j3 == Long.MAX_VALUE) {
            ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
            return null;
        } else {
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
                // The whole list is serialized into a single buffer at this point, so later
                // changes to the list do not affect this call.
                read = uniffiLib.uniffi_klavyn_ffi_fn_method_vault_revoke_access(read, ffiConverterLong.lower(j), ffiConverterLong.lower(j2), ((FfiConverterRustBuffer) FfiConverterSequenceTypeConfirmedKey.INSTANCE).lower((Object) list));
            } finally {
                if (vault.callCounter.decrementAndGet() == 0 && vault.cleanable != null) {
                    vault.cleanable.clean();
                }
            }
            return Klavyn_ffiKt.uniffiRustCallAsync(read, new PollFunction(14), new CancelFunction(17), new ErrorFunctionAdapter(8), new ErrorFunctionAdapter(9), VaultException.ErrorHandler, continuation);
        }
    }

    /**
     * The int is sent as an unsigned 32-bit value, so negative Java ints stand for large values.
     * For example, -1 is sent as 4294967295.
     */
    public static Object runImport$suspendImpl(Vault vault, int i, boolean z, sx continuation) {
        long read;
        long j = vault.callCounter.get();
        if (j == 0) {
            ErrorReporter.report(MessageFormatter.format(vault, " object has already been destroyed"));
            return null;
        } else if (j == Long.MAX_VALUE) {
            ErrorReporter.report(MessageFormatter.format(vault, " call counter would overflow"));
            return null;
        } else {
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
                // The boolean is lowered by FfiConverterBoolean before the native call.
                read = UniffiLib.INSTANCE.uniffi_klavyn_ffi_fn_method_vault_run_import(read, FfiConverterUInt.INSTANCE.lowerUInt(i), FfiConverterBoolean.INSTANCE.lower(z));
            } finally {
                if (vault.callCounter.decrementAndGet() == 0 && vault.cleanable != null) {
                    vault.cleanable.clean();
                }
            }
            return Klavyn_ffiKt.uniffiRustCallAsync(read, new PollFunction(7), new CancelFunction(9), new LiftFunctionAdapter(22), new LiftFunctionAdapter(23), VaultException.ErrorHandler, continuation);
        }
    }

    private static final ae2 pollRunImport(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_rust_buffer(j, uniffiRustFutureContinuationCallback, j2);
        return ae2.a;
    }

    private static final RustBuffer.ByValue completeRunImport(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        return UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_rust_buffer(j, uniffiRustCallStatus);
    }

    private static final ae2 freeRunImport(long j) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_rust_buffer(j);
        return ae2.a;
    }

    /**
     * The import result buffer becomes an ImportOutcome.
     */
    private static final ImportOutcome liftRunImport(RustBuffer.ByValue it) {
        it.getClass();
        return (ImportOutcome) ((FfiConverterRustBuffer) FfiConverterTypeImportOutcome.INSTANCE).lift(it);
    }

    // Public bridges that let the callback classes reach the private lambda methods.
    public static String accessLiftRevealField(RustBuffer.ByValue it) {
        return liftRevealField(it);
    }

    public static RustBuffer.ByValue accessCompleteCreateProjectWithIcon(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        return completeCreateProjectWithIcon(j, uniffiRustCallStatus);
    }

    public static ae2 accessPollSignInWithDeviceKey(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        return pollSignInWithDeviceKey(j, uniffiRustFutureContinuationCallback, j2);
    }

    public static GoogleSignInStage accessLiftGoogleSignIn(RustBuffer.ByValue it) {
        return liftGoogleSignIn(it);
    }

    /**
     * Void future for setMemberProject. It mirrors the renameProject set.
     */
    private static final ae2 pollSetMemberProject(long j, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long j2) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_poll_void(j, uniffiRustFutureContinuationCallback, j2);
        return ae2.a;
    }

    /**
     * Only the call status carries information here. The native complete returns nothing to lift.
     */
    private static final ae2 completeSetMemberProject(long j, UniffiRustCallStatus uniffiRustCallStatus) {
        uniffiRustCallStatus.getClass();
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_complete_void(j, uniffiRustCallStatus);
        return ae2.a;
    }

    private static final ae2 freeSetMemberProject(long j) {
        UniffiLib.INSTANCE.ffi_klavyn_ffi_rust_future_free_void(j);
        return ae2.a;
    }
}
