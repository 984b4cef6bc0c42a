package unnamed

import javax.crypto.Cipher
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import uniffi.klavyn_ffi.DeviceUnlock
import uniffi.klavyn_ffi.ErrorCode
import uniffi.klavyn_ffi.SessionInfo
import uniffi.klavyn_ffi.TelemetryChoice
import uniffi.klavyn_ffi.UiConstants
import uniffi.klavyn_ffi.UserSummary
import uniffi.klavyn_ffi.Vault
import uniffi.klavyn_ffi.VaultException
import uniffi.klavyn_ffi.VaultInterface
import uniffi.klavyn_ffi.appVersion
import unnamed.ServerSource as CacheHolder
import kotlinx.coroutines.CoroutineScope as AppScope

/** Screen state over the FFI vault: the session, biometric unlock, telemetry consent and launch capabilities. */
class VaultViewModel(
    vault: Vault?,
    @JvmField val constants: UiConstants?,
    val scope: AppScope,
    private val serverSource: CacheHolder?,
    initialUser: InitialUser,
    @JvmField val accounts: List<Any?>,
    val biometricAuth: BiometricAuth,
    private val handler: ActionSink,
    private val log: (String) -> Unit,
) {
    /**
     * Kept as the interface type so the vault can be handed to the blocks that runOnVault takes.
     */
    @JvmField val vault: VaultInterface? = vault

    var sessionChecked: Boolean = false

    private val userState = MutableStateFlow(initialUser)
    val user: StateFlow<InitialUser> = userState.asStateFlow()

    val launchState = MutableStateFlow<String?>(null)
    val launchError: StateFlow<Any?> = launchState.asStateFlow()

    private val capabilitiesState = MutableStateFlow<Any?>(null)
    @JvmField
    val capabilities: StateFlow<Any?> = capabilitiesState.asStateFlow()

    private val telemetryChoiceState = MutableStateFlow<TelemetryChoice?>(null)
    val telemetryChoice: StateFlow<TelemetryChoice?> = telemetryChoiceState.asStateFlow()

    private val askTelemetryState = MutableStateFlow(false)
    val askTelemetry: StateFlow<Boolean> = askTelemetryState.asStateFlow()

    private val biometricUnlockState = MutableStateFlow(DeviceUnlock.OFF)
    val biometricUnlock: StateFlow<DeviceUnlock> = biometricUnlockState.asStateFlow()

    private val biometricOfferState = MutableStateFlow<String?>(null)
    val biometricOffer: StateFlow<String?> = biometricOfferState.asStateFlow()

    private val biometricAvailableState = MutableStateFlow(false)
    val biometricAvailable: StateFlow<Boolean> = biometricAvailableState.asStateFlow()

    // The same states under the names the screens read them by.
    @JvmField val uiConstants: UiConstants? = constants
    @JvmField val launchFlow: StateFlow<Any?> = launchError
    @JvmField val telemetry: StateFlow<TelemetryChoice?> = telemetryChoice
    @JvmField val deviceUnlock: StateFlow<DeviceUnlock> = biometricUnlock
    val biometricUnlockFlow: StateFlow<DeviceUnlock> = biometricUnlock
    @JvmField val lastEmail: StateFlow<String?> = biometricOffer
    @JvmField val biometricEnabled: StateFlow<Boolean> = biometricAvailable
    @JvmField val deviceUnlockAvailable: StateFlow<Boolean> = biometricAvailable
    val biometricAvailableFlow: StateFlow<Boolean> = biometricAvailable

    /** The app's version, from the core; null when the core could not be loaded. */
    @JvmField val appVersion: String? = vault?.let { appVersion() }

    private val serverState = MutableStateFlow<String?>(null)

    /** The server of the last signed-in user, listed first when signing in again. */
    @JvmField val currentServer: StateFlow<String?> = serverState.asStateFlow()
    @JvmField val knownServers: List<String> = listOfNotNull(constants?.defaultServer)

    /** The locked screen offers a biometric unlock by itself once per launch. */
    @JvmField var autoBiometricPending: Boolean = true

    constructor(
        vault: Vault?,
        constants: UiConstants,
        scope: AppScope,
        serverSource: CacheHolder?,
        accounts: List<Any?>,
        biometricAuth: DeviceBiometricAuth,
        handler: AppActionSink,
    ) : this(
        vault,
        constants,
        scope,
        serverSource,
        SignedOut,
        accounts,
        biometricAuth,
        handler,
        { message -> System.err.println(message) },
    ) {
        // This must run first: the delegated constructor starts at SignedOut, so the check below
        // only sees a signed-in or locked user once the vault's session has been read.
        refreshSessionInfo()
        refreshBiometricOffer()
        if (user.value != SignedOut) {
            // Capabilities are only fetched when the vault has an account, locked or unlocked.
            scope.launch { loadLaunchCapabilities() }
        }
    }

    /** Shows [summary] as the signed-in user, but only while a user is signed in. */
    fun updateUser(summary: UserSummary) {
        // A summary that arrives while locked or signed out is dropped and does not sign anyone
        // in.
        if (userState.value is Unlocked) {
            userState.value = Unlocked(summary)
        }
    }

    /** Asks the default server for its capabilities and keeps the first answer. */
    suspend fun loadLaunchCapabilities() {
        val constants = constants ?: return
        val defaultServer = constants.defaultServer
        if (defaultServer == null || serverSource == null) {
            return
        }
        when (val result = connectToDefaultServer()) {
            is Success -> if (capabilitiesState.value == null) {
                capabilitiesState.value = result.value
            }
            is Failure -> log("launch capabilities: " + result.error.code)
            Idle -> {}
        }
    }

    /** Runs [block] on the vault on [scope]'s worker, so the long vault work never blocks the caller's thread. */
    suspend fun runOnVault(
        transform: suspend (Any?) -> Any? = { it },
        block: suspend (VaultInterface) -> Any?,
    ): VaultResult {
        // Without a vault the block never runs and the caller gets an OTHER failure.
        val v = vault ?: return Failure(VaultError(ErrorCode.OTHER, "The app could not start."))
        return scope.async {
            try {
                // The transform runs inside the same try, so a VaultException from it also becomes
                // a Failure.
                Success(transform(block(v)))
            } catch (e: VaultException) {
                // A Failed exception keeps its own code and any other VaultException is reported
                // as STORAGE. Exceptions that are not a VaultException pass through the await to
                // the caller.
                val code = if (e is VaultException.Failed) e.code else ErrorCode.STORAGE
                Failure(if (e is VaultException.Failed) VaultError(e) else VaultError(code, (e as VaultException.Io).reason))
            }
        }.await()
    }

    suspend fun connectToDefaultServer(): VaultResult {
        val defaultServer = constants?.defaultServer
        // A null transport or default server falls through to the failure below.
        val transport = serverSource?.transport as ConnectedTransport?
        if (defaultServer != null && transport != null) {
            return runOnVault { v -> transport.connect(v, defaultServer) }
        }
        return Failure(VaultError(ErrorCode.OTHER, "The app could not start."))
    }

    fun describeError(e: VaultException): String = when (e) {
        is VaultException.Failed -> e.code.toString()
        is VaultException.Io -> "io"
        else -> e.javaClass.simpleName
    }

    suspend fun refreshSessionAndFail(message: String, code: ErrorCode): VaultError {
        // The caller waits for the session refresh to finish before it gets the error back.
        inBackground { refreshSessionInfo() }
        return VaultError(code, message)
    }

    suspend fun <T> inBackground(block: suspend () -> T): T =
        scope.async { block() }.await()

    /** Stores the biometric unlock key; a refusal turns biometric unlock off and is reported. */
    suspend fun enableBiometricUnlock(key: ByteArray, force: Boolean): VaultError? =
        when (biometricAuth.enable(key, force)) {
            // Kept means the key was stored and there is no error.
            RearmResult.Kept -> null
            RearmResult.Refused -> refreshUnlockAndFail(
                "this phone would not keep the key for biometric unlock, so it is off",
                ErrorCode.STORAGE,
            )
        }

    suspend fun runVaultAction(refreshBiometrics: Boolean, block: suspend (VaultInterface) -> Any?): VaultError? =
        runOnVault(
            transform = { value ->
                refreshBiometricAvailability(refreshBiometrics)
                value
            },
            block = block,
        ).errorOrNull()

    fun refreshBiometricOffer() {
        val v = vault ?: return
        val offer = try {
            v.deviceSignInOffer()
        } catch (e: VaultException) {
            log("could not read whether biometric sign-in is offered: " + describeError(e))
            null
        }
        // A read failure is stored as no offer. Availability is only re-queried when an offer
        // exists; otherwise it keeps its old value.
        biometricOfferState.value = offer
        if (offer != null) {
            biometricAvailableState.value = biometricAuth.available()
        }
    }

    fun refreshBiometricAvailability(userChanged: Boolean) {
        val v = vault ?: return
        if (userChanged) {
            // Device availability is only re-queried when the user changed. The unlock state below
            // is re-read every time, and a read failure shows it as OFF.
            biometricAvailableState.value = biometricAuth.available()
        }
        val unlock = try {
            v.deviceUnlockState()
        } catch (e: VaultException) {
            log("could not read whether biometric unlock is on: " + describeError(e))
            DeviceUnlock.OFF
        }
        biometricUnlockState.value = unlock
    }

    suspend fun lockVault() {
        val v = vault ?: return
        inBackground {
            // The refresh runs after the lock in the same block, so the user state turns Locked.
            // If lock throws, the refresh is skipped.
            v.lock()
            refreshSessionInfo()
        }
    }

    /** Reads the session from the vault and brings the user, biometric and telemetry state in line with it. */
    fun refreshSessionInfo() {
        val v = vault ?: return
        val info = try {
            v.sessionInfo()
        } catch (e: VaultException) {
            // If the session cannot be read, all state stays as it was and nothing is logged.
            return
        }
        val next: InitialUser = when (info) {
            null -> SignedOut
            is SessionInfo.Locked -> Locked(info.email, info.fingerprint)
            is SessionInfo.Unlocked -> Unlocked(info.user)
        }
        val previous = userState.value
        if (info == null) {
            // No account: nothing can be unlocked with biometrics.
            biometricUnlockState.value = DeviceUnlock.OFF
            if (next != previous) {
                biometricAvailableState.value = false
                // The offer is only re-read when the user actually changed to SignedOut.
                refreshBiometricOffer()
            }
        } else {
            // With an account present, locked or unlocked, no sign-in offer is shown.
            biometricOfferState.value = null
            refreshBiometricAvailability(next != previous)
        }
        // Telemetry consent is only asked on the way into a signed-in session.
        if (next !is Unlocked) {
            askTelemetryState.value = false
        } else if (previous !is Unlocked) {
            val choice: TelemetryChoice? = try {
                v.telemetryChoice()
            } catch (e: VaultException) {
                log("could not read the telemetry choice: " + describeError(e))
                null
            }
            telemetryChoiceState.value = choice
            // The prompt shows only when the vault has a choice that has not been asked yet.
            askTelemetryState.value = choice != null && !choice.asked
        }
        if (next is Unlocked) {
            serverState.value = next.user.serverUrl
        }
        // The user is written last, so observers of the user already see matching biometric and
        // telemetry state.
        userState.value = next
    }

    suspend fun setTelemetryConsent(on: Boolean): VaultError? {
        val v = vault ?: return VaultError(ErrorCode.OTHER, "The app could not start.")
        return runOnVault {
            v.setTelemetry(on)
            // The choice is read back so the state shows what the vault stored.
            telemetryChoiceState.value = v.telemetryChoice()
            null
        }.errorOrNull()
    }

    suspend fun refreshUnlockAndFail(message: String, code: ErrorCode): VaultError {
        // Only the unlock state is re-read here; device availability is not re-queried.
        inBackground { refreshBiometricAvailability(false) }
        return VaultError(code, message)
    }

    /**
     * Runs a sign-in [block]; once it succeeds the session is read again, so the user shows, and
     * the capabilities a sign-out forgot are fetched again.
     */
    suspend fun signIn(refreshBiometrics: Boolean, block: suspend (VaultInterface) -> Any?): VaultError? {
        val error = runVaultAction(refreshBiometrics, block)
        if (error == null) {
            inBackground { refreshSessionInfo() }
            if (capabilitiesState.value == null) {
                scope.launch { loadLaunchCapabilities() }
            }
        }
        return error
    }

    /** After a sign-in finished elsewhere: the account is fetched again and the session read. */
    suspend fun onUserSignedIn(refreshBiometrics: Boolean): VaultError? =
        signIn(refreshBiometrics) { v -> v.refreshAccount() }

    /**
     * Opens the locked vault with the passphrase. When the device unlock lost its key (the
     * passphrase changed elsewhere), the new key is kept under the device key again.
     */
    suspend fun unlock(password: String): VaultError? {
        val error = signIn(false) { v -> v.unlock(password) }
        val v = vault
        if (error != null || v == null || biometricUnlock.value != DeviceUnlock.NEEDS_KEY) {
            return error
        }
        return when (val key = runOnVault { it.rearmDeviceUnlock() }) {
            is Success -> enableBiometricUnlock(key.value as ByteArray, false)
            else -> key.errorOrNull()
        }
    }

    /** Fetches the signed-in user from the server, for the account page. */
    suspend fun refreshAccount(): VaultError? =
        when (val result = callInSession(this) { v -> v.refreshAccount() }) {
            is Success -> {
                updateUser(result.value as UserSummary)
                null
            }
            else -> result.errorOrNull()
        }

    suspend fun failWith(message: String, code: ErrorCode): VaultError = refreshSessionAndFail(message, code)

    suspend fun reportFailure(message: String, code: ErrorCode): VaultError = refreshUnlockAndFail(message, code)

    /** Runs [request] against the default server. */
    suspend fun connectDefault(request: ServerRequest): VaultResult {
        val defaultServer = constants?.defaultServer
            ?: return Failure(VaultError(ErrorCode.OTHER, "The app could not start."))
        return runOnVault { v -> request.connect(v, defaultServer) }
    }

    suspend fun beginBiometricSignIn(): Any? = BiometricAuthFlow(this, 0).run()

    suspend fun beginBiometricUnlock(): Any? = BiometricAuthFlow(this, 1).run()

    /** Signs in with the key the authenticated [cipher] opened. */
    suspend fun signInWithBiometrics(cipher: Cipher): VaultError? {
        val key = biometricAuth.readKey(cipher)
            ?: return refreshSessionAndFail("this phone could not read the key for biometric sign-in; try again", ErrorCode.STORAGE)
        return signIn(false) { v -> v.signInWithDeviceKey(key) }.also { key.fill(0) }
    }

    /** Unlocks with the key the authenticated [cipher] opened. */
    suspend fun unlockWithBiometrics(cipher: Cipher): VaultError? {
        val key = biometricAuth.readKey(cipher)
            ?: return refreshUnlockAndFail("this phone could not read the key for biometric unlock; enter your passphrase", ErrorCode.STORAGE)
        return signIn(false) { v -> v.unlockWithDeviceKey(key) }.also { key.fill(0) }
    }

    /** Runs [block] in the unlocked session; a failure is handed to [onFailure] as well. */
    suspend fun runWith(onFailure: suspend (VaultError) -> Any?, block: suspend (VaultInterface) -> Any?): VaultResult {
        val result = callInSession(this, block)
        if (result is Failure) {
            onFailure(result.error)
        }
        return result
    }

    /** After the server ended the session or the user logged out: the session is read again. */
    fun clearSession() = refreshSessionInfo()

    fun updateState() = refreshSessionInfo()

    /** Forgets what belonged to the account that left. */
    fun resetState() {
        launchState.value = null
        capabilitiesState.value = null
        telemetryChoiceState.value = null
        askTelemetryState.value = false
    }

    fun resetSession() = resetState()

    /** The app went to the background: the core may lock now or start its idle clock. */
    fun appBackgrounded() {
        vault?.appBackgrounded()
    }

    /** The app is back: the core may have locked meanwhile. */
    fun appResumed() {
        val v = vault ?: return
        try {
            v.appResumed()
        } catch (e: VaultException) {
            log("could not resume the session: " + describeError(e))
        }
        refreshSessionInfo()
    }

    companion object {
        /** Runs [block] only in an unlocked session: otherwise the call is Idle. */
        @JvmStatic
        suspend fun callInSession(session: VaultViewModel, block: suspend (VaultInterface) -> Any?): VaultResult =
            if (session.user.value is Unlocked) session.runOnVault(block = block) else Idle

        @JvmStatic
        suspend fun callVault(session: VaultViewModel, block: suspend (VaultInterface) -> Any?): VaultResult =
            callInSession(session, block)

        @JvmStatic
        suspend fun runInvite(session: VaultViewModel, request: suspend (VaultInterface) -> Any?): VaultResult =
            callInSession(session, request)
    }
}

// The session under the names other files give it.
typealias Session = VaultViewModel
typealias AccountModel = VaultViewModel
typealias AuthClient = VaultViewModel
typealias SessionState = VaultViewModel
