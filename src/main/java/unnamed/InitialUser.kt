package unnamed

import uniffi.klavyn_ffi.UserSummary

/**
 * Who the app has: no account (SignedOut), an account whose vault is locked, an unlocked user, or
 * Broken when the vault could not be opened at all. The root screen is chosen from it.
 */
interface InitialUser

object SignedOut : InitialUser {
    override fun toString(): String = "SignedOut"
}

data class Locked(val email: String, val fingerprint: String?) : InitialUser

data class Unlocked(val user: UserSummary) : InitialUser
