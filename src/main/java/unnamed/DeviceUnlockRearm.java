/*
 * Runs one of two deferred actions, chosen by key. With key 0, and only when enabled is true, it
 * removes the entry named by provider from a CacheStore's map while holding that store's lock. Any
 * other key RSA-OAEP-encrypts the provider bytes under the public key of the
 * "klavyn-device-unlock" keystore alias, and first recreates that key pair when enabled is true.
 * It then writes the ciphertext through the DeviceKeyStore's three files and returns Kept, or
 * returns Refused when no key exists. Checked failures on either path leave invoke unchanged
 * through rethrow.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.cert.Certificate;

import javax.crypto.Cipher;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function0;

public final class DeviceUnlockRearm implements Function0 {
    /**
     * Zero selects the cache-removal path, and every other value selects the encryption path.
     */
    public final int key;
    public final boolean enabled;
    /**
     * Holds a String entry name on path 0 and the plaintext byte array on the other path; invoke
     * casts it without checking.
     */
    public final Serializable provider;
    /**
     * Holds a sharedMask on path 0 and a DeviceKeyStore on the other path.
     */
    public final Object modifier;

    /**
     * The parameter order differs from the field order, so callers pass enabled first and key
     * last.
     */
    public DeviceUnlockRearm(boolean enabled, Object modifier, Serializable provider, int key) {
        this.key = key;
        this.enabled = enabled;
        this.modifier = modifier;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        try {
            // Case 0 drops a cached entry; the default case re-encrypts the payload onto the device-unlock key.
            switch (this.key) {
                case 0:
                    boolean z = this.enabled;
                    sharedMask cacheHolder = (sharedMask) this.modifier;
                    String str = (String) this.provider;
                    if (z) {
                        CacheStore store = (CacheStore) cacheHolder.store;
                        // Holding store.lock keeps the removal from interleaving with other code
                        // that synchronizes on the same object.
                        synchronized (store.lock) {
                            // When no entry has this name, remove returns null and nothing
                            // changes.
                            CacheEntry remove = (CacheEntry) store.entries.remove(str);
                        }
                    }
                    return ae2.a;
                default:
                    boolean z2 = this.enabled;
                    DeviceKeyStore deviceKeyStore = (DeviceKeyStore) this.modifier;
                    byte[] bArr = (byte[]) this.provider;
                    // Stays null if the stored alias has no certificate, which leads to the
                    // Refused result.
                    Key key = null;
                    // Recreates the hardware-backed key when asked, otherwise reuses the stored one.
                    if (z2) {
                        java.security.KeyStore keyStore = java.security.KeyStore.getInstance("AndroidKeyStore");
                        // An AndroidKeyStore instance must be loaded with a null parameter before
                        // entries can be read or deleted.
                        keyStore.load(null);
                        // Dropping the old entry means ciphertext made under the previous key pair
                        // can no longer be decrypted with this alias.
                        keyStore.deleteEntry("klavyn-device-unlock");
                        // Purpose 3 is KeyProperties.PURPOSE_ENCRYPT | PURPOSE_DECRYPT (1 | 2).
                        // The digest and padding must match the OAEP cipher used below.
                        android.security.keystore.KeyGenParameterSpec.Builder builder = new android.security.keystore.KeyGenParameterSpec.Builder("klavyn-device-unlock", 3).setKeySize(2048).setDigests("SHA-256").setEncryptionPaddings("OAEPPadding");
                        // API level 30 is Android 11; below it, this exception goes out through
                        // rethrow.
                        if (Build.VERSION.SDK_INT < 30) {
                            throw new UnsupportedOperationException("biometric unlock needs Android 11");
                        }
                        builder.setUserAuthenticationRequired(true);
                        // Enrolling a new biometric invalidates the private key, so a later
                        // decryption fails and the payload needs re-arming.
                        builder.setInvalidatedByBiometricEnrollment(true);
                        BiometricHelper.configure(builder);
                        android.security.keystore.KeyGenParameterSpec keyGenParameterSpec = builder.build();
                        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                        keyPairGenerator.initialize(keyGenParameterSpec);
                        // Only the public half is kept here; the private key stays inside the
                        // keystore.
                        key = keyPairGenerator.generateKeyPair().getPublic();
                    } else {
                        java.security.KeyStore keyStore2 = java.security.KeyStore.getInstance("AndroidKeyStore");
                        keyStore2.load(null);
                        Certificate certificateV28 = keyStore2.getCertificate("klavyn-device-unlock");
                        if (certificateV28 != null) {
                            key = certificateV28.getPublicKey();
                        }
                    }
                    if (key == null) {
                        Log.w("klavyn", "no protecting key to re-arm onto");
                        return RearmResult.Refused;
                    }
                    Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
                    KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                    // Rebuilding the key from its X.509 encoding yields a PublicKey from the
                    // default RSA KeyFactory instead of the keystore-backed object.
                    java.security.spec.X509EncodedKeySpec x509EncodedKeySpec = new java.security.spec.X509EncodedKeySpec(key.getEncoded());
                    java.security.PublicKey publicKey = keyFactory.generatePublic(x509EncodedKeySpec);
                    // Mode 1 is Cipher.ENCRYPT_MODE; the OAEP parameters come from
                    // DeviceKeyStore.oaepParams.
                    cipher.init(1, publicKey, DeviceKeyStore.oaepParams);
                    // With a 2048-bit key and SHA-256 OAEP, at most 256 - 2*32 - 2 = 190 plaintext
                    // bytes fit, and a longer array makes doFinal throw.
                    byte[] bArrDoFinal = cipher.doFinal(bArr);
                    AtomicFileWriter atomicFileWriter = deviceKeyStore.keyFiles;
                    File file = (File) atomicFileWriter.file;
                    File file2 = (File) atomicFileWriter.backup;
                    File file3 = (File) atomicFileWriter.tempBackup;
                    // A leftover tempBackup is first renamed onto the backup path.
                    if (file3.exists()) {
                        AtomicFileWriter.rename(file3, file2);
                    }
                    // Writes the ciphertext to the new file and renames it into place.
                    FileOutputStream fileOutputStream;
                    try {
                        fileOutputStream = new FileOutputStream(file);
                    } catch (FileNotFoundException e) {
                        // On a first open failure, the parent directories are created and the open
                        // is retried exactly once.
                        if (!file.getParentFile().mkdirs()) {
                            throw new IOException("Failed to create directory for " + file);
                        }
                        try {
                            fileOutputStream = new FileOutputStream(file);
                        } catch (FileNotFoundException e2) {
                            throw new IOException("Failed to create new file " + file, e2);
                        }
                    }
                    try {
                        fileOutputStream.write(bArrDoFinal);
                        // A failed fsync is only logged, so the rename still happens and Kept is
                        // still returned.
                        boolean z4 = true;
                        try {
                            fileOutputStream.getFD().sync();
                        } catch (IOException unused) {
                            z4 = false;
                        }
                        if (!z4) {
                            Log.e("AtomicFile", "Failed to sync file output stream");
                        }
                        try {
                            fileOutputStream.close();
                        } catch (IOException e3) {
                            Log.e("AtomicFile", "Failed to close file output stream", e3);
                        }
                        // The finished file is renamed onto the backup path.
                        AtomicFileWriter.rename(file, file2);
                    } catch (Exception e4) {
                        try {
                            fileOutputStream.getFD().sync();
                        } catch (IOException unused2) {
                            Log.e("AtomicFile", "Failed to sync file output stream");
                        }
                        try {
                            fileOutputStream.close();
                        } catch (IOException e5) {
                            Log.e("AtomicFile", "Failed to close file output stream", e5);
                        }
                        if (!file.delete()) {
                            Log.e("AtomicFile", "Failed to delete new file " + file);
                        }
                        throw e4;
                    }
                    return RearmResult.Kept;
            }
        } catch (Throwable thrown) {
            // The throw keyword satisfies the compiler; rethrow itself never returns normally.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
