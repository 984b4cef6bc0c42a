/*
 * When a vault exists, asks it to forget this device's sign-in, then resets biometric state and
 * refreshes the biometric offer even if that call failed; returns the caught failure or null.
 */
package unnamed

import uniffi.klavyn_ffi.VaultException
import unnamed.VaultError as Failure

class ForgetDeviceCoroutine(val client: VaultViewModel) {
    suspend operator fun invoke(): Failure? {
        val authenticator = client.vault ?: return null;
        var error: Failure? = null;
        try {
            authenticator.forgetDeviceSignIn();
        } catch (e: VaultException.Failed) {
            error = Failure(e);
        };
        client.biometricAuth.reset();
        client.refreshBiometricOffer();
        return error;
    }
}
