package unnamed

import java.time.Duration
import uniffi.klavyn_ffi.ErrorCode
import uniffi.klavyn_ffi.VaultException

/**
 * What a vault call gives the screens: its value, its error, or Idle when the call did not run
 * (no unlocked session) or was superseded. Files name the cases after their own job (ImportResult,
 * CallResult, ImportState.Done/Err...); they are these.
 */
sealed interface VaultResult {
    typealias Success = unnamed.Success
    typealias Failure = unnamed.Failure
    typealias Idle = unnamed.Idle
    typealias Done = unnamed.Success
    typealias Err = unnamed.Failure
}

class Success(@JvmField val value: Any?) : VaultResult {
    override fun toString(): String = "Success($value)"
}

class Failure(@JvmField val error: VaultError) : VaultResult {
    val message: VaultError get() = error
    val failure: VaultError get() = error

    override fun toString(): String = "Failure($error)"
}

object Idle : VaultResult {
    val INSTANCE: Idle get() = this

    override fun toString(): String = "Idle"
}

typealias ImportResult = VaultResult
typealias ImportSuccess = Success
typealias ImportFailure = Failure
typealias ImportFailed = Failure
typealias ImportCancelled = Idle
typealias SignInResult = VaultError

/** The error of a failed result, or null. */
fun VaultResult.errorOrNull(): VaultError? = (this as? Failure)?.error

/**
 * A vault call's failure: its code, the core's or server's reason, how long to wait before trying
 * again, whether the reason is the server's own words, and the plan's share limit.
 */
class VaultError(
    @JvmField val code: ErrorCode,
    @JvmField val message: String,
    @JvmField val retryAfter: Duration? = null,
    @JvmField val quotesServer: Boolean = false,
    @JvmField val shareLimit: Int? = null,
) {
    constructor(e: VaultException.Failed) : this(
        e.code,
        e.reason,
        e.retryAfterSecs_6VbMDqA?.let { Duration.ofSeconds(it.toLong()) },
        e.quotesServer,
        e.shareLimit_0hXNFcg?.toInt(),
    )

    /** The sentence the screens show for this error. */
    fun describe(): String = ErrorText.describe(this)

    override fun toString(): String = "VaultError($code, $message)"
}

// The message function under the names the files call it by.
fun describe(error: VaultError): String = ErrorText.describe(error)

fun errorMessage(error: VaultError): String = ErrorText.describe(error)

fun describeError(error: VaultError): String = ErrorText.describe(error)

fun describeFailure(error: VaultError): String = ErrorText.describe(error)

fun coreErrorMessage(error: VaultError): String = ErrorText.describe(error)
