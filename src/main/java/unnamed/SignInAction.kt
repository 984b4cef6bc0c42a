/*
 * Runs one sign-in or registration attempt on the view model and maps its failure onto several UI
 * states. Registration also sends the trimmed password field, while sign-in sends only the user id
 * and username. Afterwards the loading and enabled flags are cleared, the error text is set or
 * cleared, and the failure code selects an AuthState. Throttling also stores a retry deadline and
 * clears the username. A refused registration marks registration closed unless the capabilities
 * already report it closed.
 */
package unnamed

import android.os.SystemClock
import uniffi.klavyn_ffi.Capabilities
import uniffi.klavyn_ffi.ErrorCode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.VaultError as Failure

class SignInAction(
    val isRegistering: Boolean,
    val client: VaultViewModel,
    val userId: String,
    val usernameState: b71<String>,
    val passwordState: b71<String>,
    val loadingState: b71<Boolean>,
    val enabledState: b71<Boolean>,
    val errorState: b71<String?>,
    val authStateHolder: b71<AuthState>,
    val retryAtState: b71<Long?>,
    val capabilitiesState: b71<Capabilities?>,
    val closedState: b71<Boolean>,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the action run as a coroutine block; the scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val username = usernameState.value;
        val failure: Failure? = if (isRegistering) {
            // A blank optional value is sent as null.
            val value = passwordState.value.trim().ifEmpty { null };
            client.signIn(true, SignInWithSecretRequest(client, userId, username, value))
        } else {
            client.signIn(true, ScopeHandler(client, userId, username))
        };
        loadingState.value = false;
        enabledState.value = false;
        errorState.value = if (failure != null) errorMessage(failure) else null;
        // A null failure has no code, so success also lands on Other.
        authStateHolder.value = when (failure?.code) {
            ErrorCode.THROTTLED -> AuthState.Wait
            ErrorCode.NETWORK -> AuthState.Offline
            ErrorCode.BAD_CREDENTIALS -> AuthState.Credentials
            else -> AuthState.Other
        };
        if (authStateHolder.value == AuthState.Wait) {
            // Retry delay is given in seconds; stored as an elapsed-realtime deadline in milliseconds.
            retryAtState.value = failure?.retryAfter?.let {
                // Example: a retryAfter of 30 seconds at elapsed time 5000 ms gives a deadline of
                // 35000 ms.
                it.seconds * 1000L + SystemClock.elapsedRealtime();
            };
            usernameState.value = "";
        }
        val errorCode: ErrorCode? = failure?.code;
        if (isRegistering && errorCode == ErrorCode.REGISTRATION_REFUSED) {
            val capabilities = capabilitiesState.value
            if (capabilities == null || !capabilities.registrationClosed) {
                closedState.value = true
            }
        }
    }
}
