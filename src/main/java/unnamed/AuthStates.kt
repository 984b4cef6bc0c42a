package unnamed

/** The account form's tabs: sign in to an account, or create one. */
enum class AuthMode(val label: String) {
    LogIn("Log in"),
    Register("Create account");

    override fun toString(): String = label
}

/**
 * Why the last sign-in failed, which decides where the form shows it: under the password field
 * (Credentials), with a countdown (Wait), as the offline notice (Offline), or as plain text.
 */
enum class AuthState { Credentials, Wait, Offline, Other }

/** Where the sign-in screens are: the first screen, a returning user's, or a step inside a flow. */
enum class ScreenStep { Entry, Returning, Step }

/** How the locked vault is being opened while an unlock runs. */
enum class UnlockMethod { Passphrase, Biometric }
