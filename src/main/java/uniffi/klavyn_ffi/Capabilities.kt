package uniffi.klavyn_ffi

/**
 * What the server allows, as a plain set of switches the shell renders from.
 */
data class Capabilities(
    var `passwordSignIn`: kotlin.Boolean, 
    var `googleSignIn`: kotlin.Boolean, 
    var `registrationTokenRequired`: kotlin.Boolean, 
    /**
     * True when the server refuses new accounts.
     */
    var `registrationClosed`: kotlin.Boolean, 
    /**
     * Whether project icons are supported.
     */
    var `projectIcons`: kotlin.Boolean, 
    /**
     * Whether this server accepts a promotional code. Defaults to false.
     */
    var `promoCodes`: kotlin.Boolean = false, ) {
    /**
     * Empty, so extensions can hang off Capabilities.Companion. promoCodes is last and defaulted,
     * so callers may leave it out.
     */
    companion object
}
