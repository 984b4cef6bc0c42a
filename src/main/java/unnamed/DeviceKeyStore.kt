/*
 * Guards a device unlock key kept in a file under the app's no-backup directory, and reports
 * whether biometric unlock can be offered. Each read, store and unlock runs its task under one
 * shared lock on the IO dispatcher. Cancellation is always rethrown. Other failures are logged by
 * exception class only and turned into a null key, a Refused result or a failed biometric state,
 * so callers never see a raw exception.
 */
package unnamed

import android.hardware.biometrics.BiometricManager
import android.os.Build
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.util.Log
import com.klavyn.app.KlavynApplication
import java.io.File
import java.security.spec.MGF1ParameterSpec
import java.util.concurrent.CancellationException
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BiometricState as BiometricHelper

class DeviceKeyStore(val app: KlavynApplication) : BiometricAuth {
    val mutex = LockHandle()
    /**
     * The writer targets the key file and keeps a ".new" temp file and a ".bak" backup beside it.
     * Storing it under noBackupFilesDir keeps it out of automatic app backups.
     */
    @JvmField
    val keyFiles = AtomicFileWriter().let { file ->
        val iv = File(app.noBackupFilesDir, "klavyn-device-unlock.key")
        file.apply {
            target = iv
            tmpFile = File(iv.path + ".new")
            backupFile = File(iv.path + ".bak")
        }
    }

    override fun available(): Boolean {
        // Needs API 30 or higher and a manager result of 0 for the requested authenticators. A
        // missing BiometricManager gives false.
        return Build.VERSION.SDK_INT >= 30 && app.getSystemService(BiometricManager::class.java)?.canAuthenticate(15) == 0
    }

    // Holds the key lock while the block runs on the IO dispatcher.
    suspend fun <T> withMutex(iv: () -> T): T {
        mutex.lock()
        // Unlocking in finally releases the lock even when the block throws or the coroutine is
        // cancelled, so a failed task never leaves later key calls waiting.
        try {
            return withContext(Dispatchers.IO) { iv() }
        } finally {
            mutex.unlock(null)
        }
    }

    override suspend fun readKey(iv: Cipher): ByteArray? =
        try {
            withMutex(KeyReadTask(20, iv, this)) as ByteArray?
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logFailure("read the device key", e)
            null
        }

    override suspend fun storeKey(
        iv: ByteArray,
        data: Boolean,
    ): RearmResult =
        try {
            withMutex(DeviceUnlockRearm(data, this, iv, 1)) as RearmResult
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logFailure("keep the device key", e)
            RearmResult.Refused
        } finally {
            // Runs on every outcome, including Refused and cancellation, so the caller's key bytes
            // are passed to wipe before this call returns.
            wipe(iv)
        }

    override suspend fun unlock() {
        withMutex(DeviceKeyTask(this, 1))
    }

    override suspend fun startBiometricUnlock(): BiometricHelper =
        try {
            withMutex(DeviceKeyTask(this, 0)) as BiometricHelper
        } catch (e: CancellationException) {
            throw e
        } catch (e: KeyPermanentlyInvalidatedException) {
            // withMutex's finally has already released the lock, so this second locked call can
            // take it. The caller then gets BiometricKeyInvalidated rather than BiometricFailed.
            unlock()
            BiometricKeyInvalidated
        } catch (e: Exception) {
            logFailure("start a biometric unlock", e)
            BiometricFailed
        }

    companion object {
        // RSA-OAEP with a SHA-256 digest and MGF1 over SHA-1.
        @JvmField
        val oaepParams =
            OAEPParameterSpec(
                "SHA-256",
                "MGF1",
                MGF1ParameterSpec.SHA1,
                PSource.PSpecified.DEFAULT,
            )

        @JvmStatic
        fun logFailure(iv: String, data: Exception) {
            // Only the exception's class name is logged, never its message.
            Log.w("klavyn", "could not $iv: ${data.javaClass.name}")
        }
    }
}
