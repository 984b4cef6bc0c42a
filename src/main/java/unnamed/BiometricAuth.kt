package unnamed

import javax.crypto.Cipher
import kotlinx.coroutines.sync.Mutex

/**
 * This phone's biometric key for the vault: whether biometrics can be used, the key kept under
 * the device key, and the cipher a biometric prompt authenticates. Some files call storeKey
 * enable, startBiometricUnlock check and unlock reset.
 */
interface BiometricAuth {
    fun available(): Boolean

    suspend fun readKey(iv: Cipher): ByteArray?

    suspend fun storeKey(iv: ByteArray, data: Boolean): RearmResult

    /** Forgets the key: the keystore entry and the file. */
    suspend fun unlock()

    suspend fun startBiometricUnlock(): BiometricState

    suspend fun enable(key: ByteArray, force: Boolean): RearmResult = storeKey(key, force)

    suspend fun check(): BiometricState = startBiometricUnlock()

    suspend fun reset() = unlock()
}

typealias DeviceBiometricAuth = DeviceKeyStore

/** Where a biometric unlock can start: with the cipher to authenticate, or why it cannot. */
sealed interface BiometricState {
    class Available(val value: Cipher) : BiometricState

    /** No key is kept on this phone. */
    object NotSetUp : BiometricState

    /** The enrolled fingerprints or faces changed, which voided the key. */
    object Changed : BiometricState

    /** The keystore failed this time. */
    object Unavailable : BiometricState
}

typealias BiometricKeyInvalidated = BiometricState.Changed
typealias BiometricFailed = BiometricState.Unavailable

/** Whether the key was stored under the device key. */
enum class RearmResult { Kept, Refused }

/** The device key store's lock (a coroutine mutex). */
typealias LockHandle = Mutex

fun LockHandle(): LockHandle = Mutex()
