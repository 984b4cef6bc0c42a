package unnamed

import android.os.SystemClock
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uniffi.klavyn_ffi.Capabilities
import uniffi.klavyn_ffi.ErrorCode
import uniffi.klavyn_ffi.GoogleSignInStage
import uniffi.klavyn_ffi.VaultException
import uniffi.klavyn_ffi.VaultInterface
import uniffi.klavyn_ffi.serverCapabilities

// The sign-in screens' jobs: what their buttons and effects start.

/** The server the sign-in screens talk to: the default one. */
private val VaultViewModel.server: String get() = constants?.defaultServer.orEmpty()

/** Signs in to an account on the server with its email and password. */
class ScopeHandler(val session: VaultViewModel, val email: String, val password: String) : suspend (VaultInterface) -> Any? {
    override suspend fun invoke(vault: VaultInterface): Any? = vault.login(session.server, email, password)
}

/** Creates an account on the server and signs in to it; [token] is the server's registration token, if asked. */
class SignInWithSecretRequest(
    val session: VaultViewModel,
    val email: String,
    val password: String,
    val token: String?,
) : suspend (VaultInterface) -> Any? {
    override suspend fun invoke(vault: VaultInterface): Any? = vault.register(session.server, email, password, token)
}

/**
 * The sign-in screen's load of what the server offers (password and Google sign-in, whether it
 * takes new accounts and asks them a token); a server that cannot be reached says so on the form.
 */
class ScopeContent(
    val session: VaultViewModel,
    val capabilitiesState: b71<Capabilities?>,
    val errorState: b71<String?>,
    completion: Continuation<Any?>?,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val server = session.constants?.defaultServer ?: return
        try {
            capabilitiesState.value = session.inBackground { serverCapabilities(server) }
        } catch (e: VaultException.Failed) {
            errorState.value = VaultError(e).describe()
        }
    }
}

/**
 * The sign-in lockout after too many tries: the form's message counts down to [until] (elapsed
 * realtime), then the form takes tries again.
 */
class DelayedUpdateCoroutine(
    val until: Long,
    val lockoutState: b71<Long?>,
    val authState: b71<AuthState>,
    val errorState: b71<String?>,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            val left = until - SystemClock.elapsedRealtime()
            if (left <= 0) {
                break
            }
            val seconds = (left + 999) / 1000
            errorState.value = "Too many tries. Try again in " + (if (seconds == 1L) "1 second" else "$seconds seconds") + "."
            delay(left - (seconds - 1) * 1000)
        }
        lockoutState.value = null
        if (authState.value == AuthState.Wait) {
            authState.value = AuthState.Other
            errorState.value = null
        }
    }
}

/** Unlocks the locked vault with the typed passphrase. */
class UnlockSubmit(
    val session: VaultViewModel,
    val passphraseState: b71<String>,
    val biometricErrorState: b71<Boolean>,
    val methodState: b71<UnlockMethod?>,
    val errorState: b71<String?>,
    val biometricDismissedState: b71<Boolean>,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val error = session.unlock(passphraseState.value)
        methodState.value = null
        if (error == null) {
            passphraseState.value = ""
            biometricErrorState.value = false
            biometricDismissedState.value = false
        } else {
            errorState.value = error.describe()
        }
    }
}

/**
 * The passphrase step after Google sign-in: opens the account's vault with its passphrase, or
 * creates the account with a new one (and the registration token the server asks for).
 */
suspend fun submitGooglePassphrase(
    createAccount: Boolean,
    session: VaultViewModel,
    registrationClosed: Boolean,
    passphraseState: b71<String>,
    tokenState: b71<String>,
    revealState: b71<Boolean>,
    busyState: b71<Boolean>,
    errorState: b71<String?>,
    tokenRequiredState: b71<Boolean>,
) {
    val passphrase = passphraseState.value
    val token = tokenState.value.trim().ifEmpty { null }
    val error = session.signIn(true) { v ->
        if (createAccount) v.googleCreateAccount(passphrase, token) else v.googleUnlock(passphrase)
    }
    busyState.value = false
    revealState.value = false
    if (error != null) {
        errorState.value = error.describe()
        // A refused registration on a server that still takes accounts asks for its token.
        if (createAccount && error.code == ErrorCode.REGISTRATION_REFUSED && !registrationClosed) {
            tokenRequiredState.value = true
        }
    }
}

/** "Forget this phone's sign-in" on the welcome screen. */
class ActionCallbackAdapter2(
    val kind: Int,
    val scope: CoroutineScope,
    val busyState: b71<Boolean>,
    val errorState: b71<String?>,
    val session: VaultViewModel,
) : () -> Unit {
    override fun invoke() {
        if (busyState.value) {
            return
        }
        busyState.value = true
        errorState.value = null
        scope.launch {
            val error = ForgetDeviceCoroutine(session)()
            busyState.value = false
            if (error != null) {
                errorState.value = error.describe()
            }
        }
    }
}

/**
 * "Continue with Google": the phone's Google sign-in gives an ID token, and the server answers
 * with the next step (the passphrase of the account linked to it, or a new account's), which
 * replaces the form.
 */
class GoogleSignInAction(
    val scope: CoroutineScope,
    val busyState: b71<Boolean>,
    val googleBusyState: b71<Boolean>,
    val errorState: b71<String?>,
    val session: VaultViewModel,
    val stageState: b71<GoogleSignInStage?>,
) : () -> Unit {
    override fun invoke() {
        if (busyState.value || googleBusyState.value) {
            return
        }
        googleBusyState.value = true
        errorState.value = null
        scope.launch {
            val token = try {
                session.inBackground { GoogleSignInClient.idToken(session.server) }
            } catch (e: IOException) {
                null.also { errorState.value = "Google sign-in did not answer. Try again." }
            }
            if (token == null) {
                googleBusyState.value = false
                if (errorState.value == null) {
                    errorState.value = "There is no Google account on this phone."
                }
                return@launch
            }
            val result = session.runOnVault { v -> v.googleSignIn(token) }
            googleBusyState.value = false
            when (result) {
                is Success -> stageState.value = result.value as GoogleSignInStage
                is Failure -> errorState.value = result.error.describe()
                Idle -> {}
            }
        }
    }
}
