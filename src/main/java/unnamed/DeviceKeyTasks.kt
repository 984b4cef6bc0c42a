package unnamed

import java.security.KeyStore
import java.security.PrivateKey
import javax.crypto.Cipher

private const val KEY_ALIAS = "klavyn-device-unlock"

private fun androidKeyStore(): KeyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }

/** Reads the stored key file and opens it with the cipher a biometric prompt authenticated. */
class KeyReadTask(val variant: Int, val cipher: Cipher, val store: DeviceKeyStore) : () -> ByteArray {
    override fun invoke(): ByteArray = cipher.doFinal(store.keyFiles.readFully())
}

/**
 * Variant 0 prepares a biometric unlock: the decrypting cipher over the device key, or why there
 * is none (a voided key throws KeyPermanentlyInvalidatedException out of init). Variant 1 forgets
 * the key: the keystore entry and the file.
 */
class DeviceKeyTask(val store: DeviceKeyStore, val variant: Int) : () -> Any {
    override fun invoke(): Any {
        val keyStore = androidKeyStore()
        if (variant == 1) {
            keyStore.deleteEntry(KEY_ALIAS)
            store.keyFiles.delete()
            return Unit
        }
        val key = keyStore.getKey(KEY_ALIAS, null) as PrivateKey?
        if (key == null || !store.keyFiles.exists()) {
            return BiometricState.NotSetUp
        }
        val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, DeviceKeyStore.oaepParams)
        return BiometricState.Available(cipher)
    }
}

/** Overwrites key bytes once they are no longer needed. */
fun wipe(key: ByteArray) = key.fill(0)
