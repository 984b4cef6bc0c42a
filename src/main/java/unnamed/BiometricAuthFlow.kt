package unnamed

import uniffi.klavyn_ffi.ErrorCode

/** Maps the biometric state to a sign-in or unlock result, or enables biometric unlock. */
internal class BiometricAuthFlow(
    private val auth: VaultViewModel,
    private val variant: Int,
) {
    /** Sign-in variant: re-check, then report why biometric sign-in cannot be used. */
    private val signInCase = suspend { resolveFallback(
            changed = "the fingerprints or faces on this phone changed, so biometric sign-in was turned off; sign in with your password or Google",
            notSetUp = "biometric sign-in is no longer set up on this phone; sign in with your password or Google",
            unavailable = "this phone could not start biometric sign-in just now; try again",
            report = { message, code -> auth.failWith(message, code) },
        ) }

    /** Unlock variant: re-check, then report why biometric unlock cannot be used. */
    private val unlockCase = suspend { resolveFallback(
            changed = "the fingerprints or faces on this phone changed, so biometric unlock was turned off; enter your passphrase and turn it on again in Account",
            notSetUp = "biometric unlock is no longer set up on this phone; enter your passphrase",
            unavailable = "this phone could not start biometric unlock just now; enter your passphrase",
            report = { message, code -> auth.reportFailure(message, code) },
        ) }

    /** Enable variant: obtains the secret and enables biometric unlock with it. */
    private val enableCase = suspend { toggleUnlock() }

    /** Shared mapping of the biometric state to a result. */
    private suspend fun resolveFallback(
        changed: String,
        notSetUp: String,
        unavailable: String,
        report: suspend (message: String, code: ErrorCode) -> SignInResult,
    ): Any? = when (val state = auth.biometricAuth.check()) {
        is BiometricState.Available -> Success(state.value)
        BiometricState.NotSetUp -> Failure(report(notSetUp, ErrorCode.STORAGE))
        BiometricState.Changed -> Failure(report(changed, ErrorCode.LOCKED))
        // Unavailable builds its result directly, so the report callback is not called for it,
        // unlike NotSetUp and Changed.
        BiometricState.Unavailable ->
            Failure(SignInResult(ErrorCode.STORAGE, unavailable))
        else -> {
            // A state outside the four handled ones is reported as unexpected and yields null
            // instead of a result.
            ErrorReporter.unexpected()
            null
        }
    }

    /** Enables biometric unlock with the obtained secret, then refreshes the biometric availability. */
    private suspend fun toggleUnlock(): SignInResult? {
        val outcome = when (val unlocked = auth.connectDefault(ServerRequest.SessionUnlock)) {
            is ImportSuccess -> auth.enableBiometricUnlock(unlocked.value as ByteArray, true)
            is ImportFailure -> unlocked.error
            // Idle gives a null outcome but still reaches the refresh.
            Idle -> null
            else -> {
                // Any other result is reported and returns before the availability refresh below.
                ErrorReporter.unexpected()
                return null
            }
        }
        // Runs after success, failure and Idle alike, so availability is refreshed even when
        // nothing was enabled.
        auth.refreshBiometricAvailability(false)
        return outcome
    }

    /** Runs the selected variant. */
    suspend fun run(): Any? = when (variant) {
        // Variant 0 runs sign-in, 1 runs unlock, and any other value enables biometric unlock.
        0 -> signInCase()
        1 -> unlockCase()
        else -> enableCase()
    }
}
