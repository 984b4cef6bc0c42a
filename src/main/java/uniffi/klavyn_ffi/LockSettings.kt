package uniffi.klavyn_ffi

/**
 * The two auto-lock settings.
 */
data class LockSettings(
    @get:JvmName("getIdleTimeoutSecs_6VbMDqA")
    var `idleTimeoutSecs`: kotlin.ULong?, 
    var `lockOnBlur`: kotlin.Boolean, 
) {
    /**
     * The constructor the Java converter calls: the optional unsigned value as it was read, and a
     * last argument, always null, that sets it apart from the constructor Kotlin makes.
     */
    constructor(idleTimeoutSecs: Any?, lockOnBlur: Boolean, marker: Nothing?) :
        this(idleTimeoutSecs as ULong?, lockOnBlur)

    /**
     * Empty companion lets extension functions be called as LockSettings.name().
     */
    companion object {}
}
