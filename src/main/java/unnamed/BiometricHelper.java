package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

/** Platform calls that exist only on newer Android versions, kept apart from their callers. */
public final class BiometricHelper {
    private BiometricHelper() {
    }

    /** Each use of the key needs a strong biometric, for that use alone (API 30). */
    public static void configure(KeyGenParameterSpec.Builder builder) {
        builder.setUserAuthenticationParameters(0, KeyProperties.AUTH_BIOMETRIC_STRONG);
    }

    /** The SDK extension level of Android 11 (API 30). */
    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }
}
