package uniffi.klavyn_ffi

/**
 * How far Google sign-in got, and what the shell owes the user next.
 */
sealed class GoogleSignInStage {
    
    data class CreateAccount(
        val `email`: kotlin.String, 
        /**
         * Whether the server wants a registration token.
         */
        val `registrationTokenRequired`: kotlin.Boolean) : GoogleSignInStage() {
        companion object
    }
    
    data class Unlock(
        val `email`: kotlin.String) : GoogleSignInStage() {
        companion object
    }
    

    /**
     * Only CreateAccount and Unlock extend this class, so a when over both is exhaustive.
     */
    companion object
}
