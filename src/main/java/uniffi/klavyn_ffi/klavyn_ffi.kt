/*
 * Bridges Kotlin to the native klavyn_ffi library through JNA. Each public wrapper lowers its
 * arguments with an FfiConverter and calls a UniffiLib function that fills a UniffiRustCallStatus.
 * uniffiCheckCallStatus then turns any non-success code into an exception, and only after that is
 * the returned value lifted. Suspend wrappers instead get a future handle from the native call and
 * pass it to uniffiRustCallAsync, which parks the coroutine in a continuation stored in the shared
 * uniffiContinuationHandleMap until a poll reports ready, then completes, checks, lifts and frees
 * that future. The trait-interface helpers run the other way, writing a Kotlin result or exception
 * into a status they are given, while the rest picks the library name and cleaner and compares the
 * loaded library's contract version and checksums with the values compiled in here.
 */
package uniffi.klavyn_ffi

import com.sun.jna.Callback
import com.sun.jna.Structure
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ErrorReporter
import unnamed.describe

/**
 * Seed for UniffiHandleMap.counter; together with UNIFFI_HANDLEMAP_DELTA it fixes the handle
 * sequence 1, 3, 5 and so on.
 */
private const val UNIFFI_HANDLEMAP_INITIAL: Long = 1

private const val UNIFFI_HANDLEMAP_DELTA: Long = 2

/**
 * Values of UniffiRustCallStatus.code as uniffiCheckCallStatus reads them and the trait-interface
 * helpers write them; any value other than these three makes uniffiCheckCallStatus throw an
 * InternalException.
 */
const val UNIFFI_CALL_SUCCESS: Byte = 0

const val UNIFFI_CALL_ERROR: Byte = 1

const val UNIFFI_CALL_UNEXPECTED_ERROR: Byte = 2

/**
 * Poll results delivered to UniffiRustFutureContinuationCallback: uniffiRustCallAsync completes
 * the future only on READY and treats every other value, WAKE included, as a reason to poll again.
 */
const val UNIFFI_RUST_FUTURE_POLL_READY: Byte = 0

const val UNIFFI_RUST_FUTURE_POLL_WAKE: Byte = 1

const val UNIFFI_CALLBACK_SUCCESS: Int = 0

const val UNIFFI_CALLBACK_ERROR: Int = 1

const val UNIFFI_CALLBACK_UNEXPECTED_ERROR: Int = 2

const val IDX_CALLBACK_FREE: Int = 0

/**
 * The status every sync native call fills in: code 0 success, 1 a declared error whose lowered
 * value is in error_buf, 2 a panic or unexpected error whose message, if any, is in error_buf.
 */
@Structure.FieldOrder("code", "error_buf")
open class UniffiRustCallStatus : Structure() {
    /**
     * JNA maps Byte to a one-byte field and lays fields out in the FieldOrder order, so retyping
     * or reordering these two fields changes the layout the native side reads and writes.
     */
    @JvmField var code: Byte = 0
    /**
     * Embedded inline in the struct, since JNA inlines Structure fields that are not ByReference;
     * uniffiCheckCallStatus reads it only when code is 1 or 2.
     */
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    /**
     * By-value subtype, the form used for the callStatus fields of the future result structs below
     * so the status sits inside them rather than behind a pointer.
     */
    class ByValue : UniffiRustCallStatus(), Structure.ByValue

    fun isSuccess(): Boolean = code == UNIFFI_CALL_SUCCESS

    fun isError(): Boolean = code == UNIFFI_CALL_ERROR

    fun isPanic(): Boolean = code == UNIFFI_CALL_UNEXPECTED_ERROR
}

/**
 * Lifts the error_buf of a status with code 1 into the call's declared exception.
 */
interface UniffiRustCallStatusErrorHandler<E> {
    /**
     * Receives the buffer straight from the status; uniffiCheckCallStatus throws whatever this
     * returns, so each implementation decides the exception type a caller sees.
     */
    fun lift(error_buf: RustBuffer.ByValue): E
}

/**
 * For calls that declare no error: a status with code 1 is not expected, so its buffer is freed
 * and an InternalException thrown.
 */
object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        // Used by uniffiRustCall, so every wrapper that declares no error, such as appVersion,
        // turns a code-1 status into this exception.
        return InternalException("Unexpected CALL_ERROR")
    }
}

/**
 * What the native side calls once per poll of a future, with the data it was given and
 * UNIFFI_RUST_FUTURE_POLL_READY or UNIFFI_RUST_FUTURE_POLL_WAKE.
 */
interface UniffiRustFutureContinuationCallback : Callback {
    /**
     * data is the Long passed to pollFunc as its third argument; in uniffiRustCallAsync that is a
     * handle from uniffiContinuationHandleMap.
     */
    fun callback(data: Long, pollResult: Byte)
}

/**
 * Pairs a one-byte return value with a call status; the sibling structs below differ only in the
 * returnValue type, and unsigned widths use the signed Kotlin type of the same size, so an
 * unsigned 8-bit 200 reads back here as the Byte -56.
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureResultU8 : Structure() {
    @JvmField var returnValue: Byte = 0
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue()

    /**
     * By-value form for JNA signatures that pass or return the whole struct rather than a pointer
     * to it.
     */
    class UniffiByValue : UniffiForeignFutureResultU8(), Structure.ByValue
}

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureResultI8 : Structure() {
    @JvmField var returnValue: Byte = 0
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue()

    class UniffiByValue : UniffiForeignFutureResultI8(), Structure.ByValue
}

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureResultU16 : Structure() {
    @JvmField var returnValue: Short = 0
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue()

    class UniffiByValue : UniffiForeignFutureResultU16(), Structure.ByValue
}

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureResultI16 : Structure() {
    @JvmField var returnValue: Short = 0
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue()

    class UniffiByValue : UniffiForeignFutureResultI16(), Structure.ByValue
}

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureResultU32 : Structure() {
    @JvmField var returnValue: Int = 0
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue()

    class UniffiByValue : UniffiForeignFutureResultU32(), Structure.ByValue
}

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureResultI32 : Structure() {
    @JvmField var returnValue: Int = 0
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue()

    class UniffiByValue : UniffiForeignFutureResultI32(), Structure.ByValue
}

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureResultU64 : Structure() {
    @JvmField var returnValue: Long = 0
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue()

    class UniffiByValue : UniffiForeignFutureResultU64(), Structure.ByValue
}

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureResultI64 : Structure() {
    @JvmField var returnValue: Long = 0
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue()

    class UniffiByValue : UniffiForeignFutureResultI64(), Structure.ByValue
}

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureResultF64 : Structure() {
    @JvmField var returnValue: Double = 0.0
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue()

    class UniffiByValue : UniffiForeignFutureResultF64(), Structure.ByValue
}

/**
 * The return value is itself a RustBuffer struct held by value, so this layout holds the buffer's
 * fields followed by the status.
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureResultRustBuffer : Structure() {
    @JvmField var returnValue: RustBuffer.ByValue = RustBuffer.ByValue()
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue()

    class UniffiByValue : UniffiForeignFutureResultRustBuffer(), Structure.ByValue
}

/**
 * Carries only the status field, so a reader learns success or failure and gets no value.
 */
@Structure.FieldOrder("callStatus")
open class UniffiForeignFutureResultVoid : Structure() {
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue()

    class UniffiByValue : UniffiForeignFutureResultVoid(), Structure.ByValue
}

/**
 * Objects handed to the native side as handles: the first is UNIFFI_HANDLEMAP_INITIAL and each next
 * one UNIFFI_HANDLEMAP_DELTA more, so these handles are always odd. A handle not in the map is an
 * InternalException.
 */
class UniffiHandleMap<T : Any> {
    /**
     * Concurrent map, so insert, get and remove may run on different threads without extra
     * locking.
     */
    private val map = ConcurrentHashMap<Long, T>()
    /**
     * getAndAdd gives each caller a distinct handle even under contention, and the counter is
     * never decremented or reset, so a removed handle is not handed out again.
     */
    private val counter = AtomicLong(UNIFFI_HANDLEMAP_INITIAL)

    /**
     * Counts handles, not distinct objects: after insert(a) and a clone of that handle, size is 2
     * though both entries hold a.
     */
    val size: Int
        get() = map.size

    /**
     * Example: on a fresh map the first insert returns 1 and leaves the counter at 3, and the next
     * returns 3. Inserting the same object twice yields two handles, since nothing deduplicates.
     */
    fun insert(obj: T): Long {
        val handle = counter.getAndAdd(UNIFFI_HANDLEMAP_DELTA)
        map.put(handle, obj)
        return handle
    }

    /**
     * A new handle for the same object, which the native side frees on its own.
     */
    fun clone(handle: Long): Long {
        // Fails before inserting, so an invalid handle leaves the map unchanged; a valid one gains
        // a second entry, for example clone(1) returning 5 while 1 stays live until it is removed
        // on its own.
        val obj = map.get(handle) ?: throw InternalException("UniffiHandleMap.clone: Invalid handle")
        return insert(obj)
    }

    /**
     * Looks up without removing, so the entry stays for later get, clone or remove calls.
     */
    fun get(handle: Long): T {
        return map.get(handle) ?: throw InternalException("UniffiHandleMap.get: Invalid handle")
    }

    /**
     * Removes and returns in one step, so a second remove of the same handle throws.
     */
    fun remove(handle: Long): T {
        return map.remove(handle) ?: throw InternalException("UniffiHandleMap: Invalid handle")
    }
}

/**
 * Declares no error, so uniffiRustCall maps a code 1 to InternalException; the String is lifted
 * only after the status check has passed.
 */
public fun appVersion(): String {
    return FfiConverterString.INSTANCE.lift(
        uniffiRustCall { _status ->
            UniffiLib.uniffi_klavyn_ffi_fn_func_app_version(_status)
        }
    )
}

/**
 * Same shape as appVersion: no arguments, no declared error, and a lowered string lifted only
 * after the check.
 */
public fun exportFileName(): String {
    return FfiConverterString.INSTANCE.lift(
        uniffiRustCall { _status ->
            UniffiLib.uniffi_klavyn_ffi_fn_func_export_file_name(_status)
        }
    )
}

/**
 * A code 1 is lifted through VaultException.ErrorHandler instead of the null handler. toInt keeps
 * all 32 bits of length, so 20u passes as 20 while 3000000000u passes as the Int -1294967296.
 */
public fun generatePassword(length: UInt, `includeSymbols`: Boolean): String {
    return FfiConverterString.INSTANCE.lift(
        uniffiRustCallWithError(VaultException.ErrorHandler) { _status ->
            UniffiLib.uniffi_klavyn_ffi_fn_func_generate_password(
                FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(length.toInt()),
                FfiConverterBoolean.INSTANCE.lower(`includeSymbols`),
                _status,
            )
        }
    )
}

/**
 * fileName is lowered before the native call and the result lifted as an ImportSource; with no
 * declared error, any code 1 becomes InternalException.
 */
public fun importFileKind(`fileName`: String): ImportSource {
    return FfiConverterTypeImportSource.INSTANCE.lift(
        uniffiRustCall { _status ->
            UniffiLib.uniffi_klavyn_ffi_fn_func_import_file_kind(
                FfiConverterString.INSTANCE.lower(`fileName`),
                _status,
            )
        }
    )
}

/**
 * The native call only creates a future and returns its handle, so bytes are lowered now while
 * errors surface later, when uniffiRustCallAsync completes the future and
 * VaultException.ErrorHandler lifts a code 1. The rust_buffer poll, complete and free variants
 * match a result carried in a RustBuffer, which FfiConverterTypeProjectIconImage then lifts.
 */
@Throws(VaultException::class) @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "UNCHECKED_CAST")
public suspend fun prepareProjectIcon(`bytes`: kotlin.ByteArray): ProjectIconImage {
    return uniffiRustCallAsync(
        UniffiLib.uniffi_klavyn_ffi_fn_func_prepare_project_icon(
            FfiConverterByteArray.INSTANCE.lower(`bytes`),
        ),
        { future, callback, continuation -> UniffiLib.ffi_klavyn_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_klavyn_ffi_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_klavyn_ffi_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterTypeProjectIconImage.INSTANCE.lift(it) },
        // Error FFI converter
        VaultException.ErrorHandler,
    )
}

/**
 * Same async path as prepareProjectIcon with base lowered as a String; if the calling coroutine is
 * cancelled while suspended, the finally in uniffiRustCallAsync still frees the future before the
 * CancellationException reaches the caller.
 */
@Throws(VaultException::class) @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "UNCHECKED_CAST")
public suspend fun serverCapabilities(`base`: String): Capabilities {
    return uniffiRustCallAsync(
        UniffiLib.uniffi_klavyn_ffi_fn_func_server_capabilities(
            FfiConverterString.INSTANCE.lower(`base`),
        ),
        { future, callback, continuation -> UniffiLib.ffi_klavyn_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_klavyn_ffi_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_klavyn_ffi_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterTypeCapabilities.INSTANCE.lift(it) },
        // Error FFI converter
        VaultException.ErrorHandler,
    )
}

/**
 * Optional in both directions: a null connected is lowered by the optional converter, and the
 * lifted result may likewise be null.
 */
public fun strandedAddress(`connected`: String?): String? {
    return FfiConverterOptionalString.INSTANCE.lift(
        uniffiRustCall { _status ->
            UniffiLib.uniffi_klavyn_ffi_fn_func_stranded_address(
                FfiConverterOptionalString.INSTANCE.lower(`connected`),
                _status,
            )
        }
    )
}

/**
 * Takes no arguments; the single lowered UiConstants value is lifted only once the status check
 * has passed.
 */
public fun uiConstants(): UiConstants {
    return FfiConverterTypeUiConstants.INSTANCE.lift(
        uniffiRustCall { _status ->
            UniffiLib.uniffi_klavyn_ffi_fn_func_ui_constants(_status)
        }
    )
}

/**
 * Returns WebLink? through the optional converter, so a null result is an ordinary outcome for
 * text rather than an exception.
 */
public fun webLink(`text`: String): WebLink? {
    return FfiConverterOptionalTypeWebLink.INSTANCE.lift(
        uniffiRustCall { _status ->
            UniffiLib.uniffi_klavyn_ffi_fn_func_web_link(
                FfiConverterString.INSTANCE.lower(`text`),
                _status,
            )
        }
    )
}

/**
 * Shared by every uniffiRustCallAsync call: each poll inserts its continuation here and passes the
 * handle as the callback data, and because all handles come from one counter, concurrent async
 * calls never get the same handle.
 */
internal val uniffiContinuationHandleMap = UniffiHandleMap<CancellableContinuation<Byte>>()

/**
 * T is the lifted result, F the low-level value completeFunc returns, and E the declared error.
 * The caller passes an already-created future handle, and from then on this function is
 * responsible for it: freeFunc runs once in the finally, whether a value is returned, an error
 * thrown or the coroutine cancelled.
 */
@Suppress("NAME_SHADOWING")
internal suspend fun <T, F, E : kotlin.Exception> uniffiRustCallAsync(
    rustFuture: Long,
    pollFunc: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit,
    completeFunc: (Long, UniffiRustCallStatus) -> F,
    freeFunc: (Long) -> Unit,
    liftFunc: (F) -> T,
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
): T {

    try {

            // Each pass suspends once; the loop ends only by returning a lifted value or through
            // an exception, since its condition is the constant true.
            do {
                // The continuation is inserted into the map before pollFunc runs, so its handle is
                // already valid when pollFunc receives it; the Byte the continuation is resumed
                // with becomes pollResult.
                val pollResult =
                    suspendCancellableCoroutine<Byte> { continuation ->
                        pollFunc.invoke(
                            rustFuture,
                            uniffiRustFutureContinuationCallbackImpl.INSTANCE,
                            uniffiContinuationHandleMap.insert(continuation)
                        )
                    }
                // Once the future is ready, complete it and lift the result; otherwise poll again
                if (pollResult == UNIFFI_RUST_FUTURE_POLL_READY) {
                    // A fresh status for the completion; pollFunc takes no status, so this is the
                    // only point where the future's error or panic is seen.
                    val status = UniffiRustCallStatus()
                    val returnValue = completeFunc.invoke(rustFuture, status)
                    // Checked before lifting, so a failed future never reaches liftFunc; the
                    // thrown exception still passes through the finally, which frees the future.
                    uniffiCheckCallStatus(errorHandler, status)

                    // liftFunc runs inside the try, so the future is freed only after the result
                    // has been lifted or the lift has thrown.
                    return liftFunc(
                        returnValue
                    )
                }
            } while (true)

    } finally {
        // Runs after a normal return, a status exception, a lift exception or a
        // CancellationException from a cancelled suspension.
        freeFunc(rustFuture)
    }

}

/**
 * Inline, so callback is expanded at each wrapper with no lambda object. It always checks with
 * UniffiNullRustCallStatusErrorHandler, so it fits only calls that declare no error.
 */
private inline fun <U> uniffiRustCall(
    callback: (UniffiRustCallStatus) -> U
): U {
    // The status field defaults to code 0, so a native call that leaves it untouched counts as
    // success.
    val status = UniffiRustCallStatus()
    val lowerReturn = callback(status)
    // The lowered value is returned only after this check; on failure the exception propagates and
    // lowerReturn is dropped without being lifted.
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    return lowerReturn

}

/**
 * Same as uniffiRustCall except that code 1 goes through the caller's errorHandler, as
 * VaultException.ErrorHandler does for generatePassword.
 */
private inline fun <U, E : kotlin.Exception> uniffiRustCallWithError(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    callback: (UniffiRustCallStatus) -> U
): U {
    val status = UniffiRustCallStatus()
    val lowerReturn = callback(status)
    uniffiCheckCallStatus(errorHandler, status)
    return lowerReturn

}

/**
 * Tests codes in the order 0, 1, 2: code 0 returns, code 1 hands error_buf to errorHandler.lift,
 * and code 2 lifts error_buf as a String message when it has one.
 */
internal fun <E : kotlin.Exception> uniffiCheckCallStatus(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    status: UniffiRustCallStatus
) {
    if (status.isSuccess()) {
        return
    }

    // errorHandler.lift returns the exception instead of throwing it, so this throw is the one the
    // caller sees.
    if (status.isError()) {
        throw errorHandler.lift(status.error_buf)
    }

    // Example: code 2 with a non-empty buffer throws InternalException carrying the lifted
    // message, while code 2 with len 0 throws one with the fixed text Rust panic.
    if (status.isPanic()) {
        // a panic may carry its message in the error buffer; an empty buffer means no message
        if (status.error_buf.len > 0) {
            throw InternalException(FfiConverterString.INSTANCE.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    }

    throw InternalException("Unknown rust call status: $status.code")
}

/**
 * Runs makeCall and passes its value to writeReturn; an exception from either is written into
 * callStatus instead of propagating, and on success callStatus is left exactly as it was.
 */
internal inline fun <T> uniffiTraitInterfaceCall(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
) {
    try {
        writeReturn(makeCall())
    } catch (e: kotlin.Exception) {
        // describe may itself throw; catching Throwable here keeps the status write below from
        // being skipped, with an empty string as the fallback message.
        val err = try { describe(e) } catch (_: Throwable) { "" }
        // Always code 2, never 1: this variant has no declared error to lower, so every caught
        // exception is reported as unexpected.
        callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
        callStatus.error_buf = FfiConverterString.INSTANCE.lower(err)
    }
}
/**
 * reified lets the catch test the runtime class of E, so only exceptions of E's type are lowered
 * as a declared error and any other Exception becomes code 2.
 */
internal inline fun <T, reified E: Throwable> uniffiTraitInterfaceCallWithError(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
    lowerError: (E) -> RustBuffer.ByValue,
) {
    try {
        writeReturn(makeCall())
    } catch (e: kotlin.Exception) {
        // Example: with E as VaultException, a thrown VaultException sets code 1 and the buffer
        // from lowerError, while an IllegalStateException sets code 2 with its toString as the
        // message.
        if (e is E) {
            callStatus.code = UNIFFI_CALL_ERROR
            callStatus.error_buf = lowerError(e)
        } else {
            // Uses e.toString(), not describe as uniffiTraitInterfaceCall does, so the message is
            // the class name followed by the exception's message when it has one.
            callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
            callStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString())
        }
    }
}

/**
 * Calls destroy after block whether block returns or throws; a null receiver is skipped, and
 * anything destroy throws is dropped so the caller sees block's own result or exception.
 */
public fun <T: Disposable?, R> T.use(block: (T) -> R): R {
    try {
        return block(this)
    } finally {
        try {
            if (this != null) {
                this.destroy()
            }
        } catch (e: Throwable) {}
    }
}

@Synchronized
internal fun findLibraryName(componentName: String): String {
    // Example: for componentName klavyn_ffi the property read is
    // uniffi.component.klavyn_ffi.libraryOverride; any non-null value is returned as it stands.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    // Reached only without an override, and then the name is klavyn_ffi whatever componentName was
    // passed.
    return "klavyn_ffi"
}

// use java.lang.ref.Cleaner where the runtime has it, else the JNA cleaner
internal fun UniffiCleaner.Companion.create(): UniffiCleaner =
    try {
        // Only probes that the class loads; if it does, JavaLangRefCleaner is used. Only
        // ClassNotFoundException selects the JNA fallback, so any other failure propagates out of
        // create.
        Class.forName("java.lang.ref.Cleaner")
        JavaLangRefCleaner()
    } catch (e: ClassNotFoundException) {
        UniffiJnaCleaner()
    }

/**
 * The cleaner for runtimes without java.lang.ref.Cleaner (Android before API 33): JNA's own.
 */
private class UniffiJnaCleaner : UniffiCleaner {
    /**
     * JNA cleaner obtained once per UniffiJnaCleaner; every register call on this object goes
     * through it.
     */
    private val cleaner = com.sun.jna.internal.Cleaner.getCleaner()

    /**
     * Wraps JNA's Cleanable so callers depend only on UniffiCleaner.Cleanable; the runnable is
     * tied to the reachability of target.
     */
    override fun register(target: Any, runnable: Runnable): UniffiCleaner.Cleanable =
        UniffiJnaCleanable(cleaner.register(target, runnable))
}

private class UniffiJnaCleanable(
    private val cleanable: com.sun.jna.internal.Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    /**
     * Forwards straight to the JNA cleanable, which runs the registered runnable.
     */
    override fun clean() = cleanable.clean()
}

/**
 * Takes the integrity-checking library, so the version is read from it and not from UniffiLib.
 */
internal fun uniffiCheckContractApiVersion(lib: IntegrityCheckingUniffiLib) {
    // Get the bindings contract version
    val bindings_contract_version = 30
    // Get the scaffolding contract version by calling into the native library
    val scaffolding_contract_version = lib.ffi_klavyn_ffi_uniffi_contract_version()
    // ErrorReporter throws on a mismatch, so these bindings never call a library of another
    // contract version.
    if (bindings_contract_version != scaffolding_contract_version) {
        ErrorReporter.report("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * Compares each native checksum function with a constant compiled into these bindings. The first
 * nine entries match the nine free functions wrapped above, appVersion through webLink, and later
 * entries cover vault methods, platformcallbacks methods and finally the vault constructor.
 */
@Suppress("UNUSED_PARAMETER")
internal fun uniffiCheckApiChecksums(lib: IntegrityCheckingUniffiLib) {
    // The checks run in order and stop at the first mismatch, so only one report is made and later
    // entries are not compared. Both sides go through toShort, so values above 32767 wrap:
    // 56924.toShort() is -8612, and 48.toShort() stays 48.
    if (lib.uniffi_klavyn_ffi_checksum_func_app_version().toShort() != 24700.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_func_export_file_name().toShort() != 2425.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_func_generate_password().toShort() != 56924.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_func_import_file_kind().toShort() != 37047.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_func_prepare_project_icon().toShort() != 48.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_func_server_capabilities().toShort() != 43613.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_func_stranded_address().toShort() != 55498.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_func_ui_constants().toShort() != 32443.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_func_web_link().toShort() != 55386.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    // Vault method checksums begin here; a method that has no entry in this list is simply never
    // compared.
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_accept_invite().toShort() != 34700.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_app_backgrounded().toShort() != 49937.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_app_closed_system_sheet().toShort() != 44476.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_app_opening_system_sheet().toShort() != 43340.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_app_resumed().toShort() != 6313.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_begin_import_read().toShort() != 29020.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_cancel_import().toShort() != 41173.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_cancel_invite().toShort() != 8500.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_capabilities().toShort() != 24745.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_change_password().toShort() != 24128.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_change_server_address().toShort() != 46431.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_check_invitees().toShort() != 61749.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_clear_copied_value().toShort() != 31945.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_clear_project_icon().toShort() != 36525.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_copy_field().toShort() != 42713.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_copy_password().toShort() != 49615.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_create_project().toShort() != 49652.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_create_project_with_icon().toShort() != 34283.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_create_secret().toShort() != 37443.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_decline_invite().toShort() != 46002.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_delete_project().toShort() != 30169.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_delete_secret().toShort() != 24888.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_device_sign_in_offer().toShort() != 34571.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_device_unlock_state().toShort() != 62094.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_disable_device_unlock().toShort() != 35746.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_enable_device_unlock().toShort() != 8618.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_export_vault().toShort() != 50963.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_forget_device_sign_in().toShort() != 40048.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_get_access().toShort() != 12638.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_google_create_account().toShort() != 1524.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_google_link().toShort() != 49467.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_google_sign_in().toShort() != 46241.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_google_unlink().toShort() != 34011.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_google_unlock().toShort() != 2681.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_import_progress().toShort() != 41584.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_invite().toShort() != 9898.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_list_invites().toShort() != 22770.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_list_projects().toShort() != 48509.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_list_secrets().toShort() != 49976.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_lock().toShort() != 36996.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_lock_settings().toShort() != 23502.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_login().toShort() != 25846.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_logout().toShort() != 20560.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_lookup_invitee().toShort() != 28741.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_move_secret().toShort() != 56384.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_prepare_import().toShort() != 8942.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_project_icons().toShort() != 12901.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_rearm_device_unlock().toShort() != 6331.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_record_crash().toShort() != 1083.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_record_screen().toShort() != 53758.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_redeem_promo_code().toShort() != 37493.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_refresh_account().toShort() != 54728.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_register().toShort() != 54586.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_rename_project().toShort() != 42717.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_reveal_field().toShort() != 17860.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_reveal_password().toShort() != 62562.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_revoke_access().toShort() != 54965.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_run_import().toShort() != 59330.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_session_info().toShort() != 50142.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_set_lock_settings().toShort() != 14739.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_set_member_project().toShort() != 23951.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_set_project_icon().toShort() != 5986.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_set_telemetry().toShort() != 53647.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_sign_in_with_device_key().toShort() != 61844.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_sign_out_ended().toShort() != 1850.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_sign_out_other_devices().toShort() != 60642.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_startup_warnings().toShort() != 30891.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_telemetry_choice().toShort() != 20034.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_unlock().toShort() != 18115.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_unlock_with_device_key().toShort() != 10396.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_vault_update_secret().toShort() != 26183.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    // These five entries check the platformcallbacks methods, in the same order where the first
    // mismatch stops the run.
    if (lib.uniffi_klavyn_ffi_checksum_method_platformcallbacks_open_url().toShort() != 45985.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_platformcallbacks_write_secret_to_clipboard().toShort() != 16288.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_platformcallbacks_read_clipboard_text().toShort() != 28701.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_platformcallbacks_clear_clipboard().toShort() != 38145.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    if (lib.uniffi_klavyn_ffi_checksum_method_platformcallbacks_browser_keeps_app_in_front().toShort() != 42158.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        return
    }
    // The last check has no return, because nothing follows it.
    if (lib.uniffi_klavyn_ffi_checksum_constructor_vault_new().toShort() != 46306.toShort()) {
        ErrorReporter.report("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * Touches IntegrityCheckingUniffiLib first and UniffiLib second, so an exception from the first
 * call keeps the second from running.
 */
public fun uniffiEnsureInitialized() {
    IntegrityCheckingUniffiLib.INSTANCE.`ensureInitialized$klavyn_bridge`()
    UniffiLib.ensureInitialized()
}
