package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import javax.crypto.Cipher
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import uniffi.klavyn_ffi.ErrorCode

/**
 * What the phone calls its biometric sign-in, as the buttons name it ("Use fingerprint"), and as
 * the account screen's switch names it ("Unlock with fingerprint").
 */
class BiometricInfo(@JvmField val label: String, @JvmField val title: String)

/** The words of a biometric prompt: its title and the button that goes back to typing. */
class BiometricSpec(@JvmField val title: String, @JvmField val subtitle: String?, @JvmField val negative: String)

/**
 * Biometric sign-in and unlock on the screens: the phone's prompt over the cipher the device key
 * store hands out, then the session's sign-in or unlock with the key that cipher opens.
 */
object Biometrics {
    @JvmField
    val signInSpec = BiometricSpec("Sign in to klavyn", "Confirm it's you to open your vault", "Use password")

    @JvmField
    val unlockSpec = BiometricSpec("Unlock your vault", null, "Use passphrase")

    @JvmField
    val enableSpec = BiometricSpec("Turn on biometric unlock", "Confirm it's you", "Cancel")

    /** The outcome of a prompt the user closed ("Use passphrase", back): nothing to report. */
    object Dismissed

    /** The phone's word for its biometrics, remembered for the screen. */
    @JvmStatic
    fun rememberPrompt(composer: Composer): BiometricInfo {
        var slot = composer.rememberedValue()
        if (slot === Composer.Empty) {
            val packages = (composer.consume(CompositionLocals.LocalContext) as Context).packageManager
            val fingerprint = packages.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
            val face = packages.hasSystemFeature(PackageManager.FEATURE_FACE)
            val kind = if (fingerprint) "fingerprint" else if (face) "face unlock" else "biometrics"
            slot = BiometricInfo("Use $kind", "Unlock with $kind")
            composer.updateRememberedValue(slot)
        }
        return slot as BiometricInfo
    }

    /**
     * The click action of a biometric button: [onStart], then [begin] (the session's check of the
     * device key, giving the cipher to authenticate or a failure), the prompt, and [finish] with
     * the authenticated cipher; [onFinish] gets null once signed in or unlocked, the VaultError of
     * a failure, or Dismissed.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberAction(
        spec: BiometricSpec,
        begin: Function1<*, *>,
        finish: Function2<*, *, *>,
        onStart: () -> Any?,
        onFinish: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ): () -> Any? {
        val context = composer.consume(CompositionLocals.LocalContext) as Context
        val scope = Effects.rememberCoroutineScope(composer)
        val check = begin as suspend () -> Any?
        val open = finish as suspend (Cipher) -> Any?
        return {
            onStart()
            scope.launch {
                val outcome = when (val started = check()) {
                    is Success -> when (val prompted = prompt(context, spec, started.value as Cipher)) {
                        is Cipher -> open(prompted)
                        else -> prompted
                    }
                    is Failure -> started.error
                    else -> null
                }
                onFinish(outcome)
            }
        }
    }

    /**
     * Shows the phone's prompt for [cipher]: the authenticated cipher (true without one),
     * Dismissed, or a VaultError. [cancel] ends the prompt.
     */
    suspend fun prompt(context: Context, spec: BiometricSpec, cipher: Cipher?, cancel: CancellationSignal = CancellationSignal()): Any =
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { cancel.cancel() }
            val executor = context.mainExecutor
            val builder = BiometricPrompt.Builder(context).setTitle(spec.title)
                .setNegativeButton(spec.negative, executor) { _, _ -> continuation.resume(Dismissed) }
            spec.subtitle?.let { builder.setSubtitle(it) }
            val callback = object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        continuation.resume(result.cryptoObject?.cipher ?: cipher ?: true)
                    }

                    override fun onAuthenticationError(code: Int, message: CharSequence) {
                        continuation.resume(
                            if (code == BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED || code == BiometricPrompt.BIOMETRIC_ERROR_CANCELED) Dismissed
                            else VaultError(ErrorCode.OTHER, message.toString()),
                        )
                    }
                }
            if (cipher == null) {
                builder.build().authenticate(cancel, executor, callback)
            } else {
                builder.build().authenticate(BiometricPrompt.CryptoObject(cipher), cancel, executor, callback)
            }
        }
}
