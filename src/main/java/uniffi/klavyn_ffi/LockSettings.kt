package uniffi.klavyn_ffi

/**
 * The two auto-lock settings.
 */
data class LockSettings(
    var `idleTimeoutSecs`: kotlin.ULong?, 
    var `lockOnBlur`: kotlin.Boolean, 
) {
    /**
     * Empty companion lets extension functions be called as LockSettings.name().
     */
    companion object {}
}
