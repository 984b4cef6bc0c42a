package uniffi.klavyn_ffi

/**
 * Telemetry consent: whether it's on, and whether the user has
 * answered the question at all.
 */
data class TelemetryChoice (
    /**
     * Telemetry is on.
     */
    var `enabled`: kotlin.Boolean, 
    /**
     * Whether the user has been asked.
     */
    var `asked`: kotlin.Boolean
) {
    
    /**
     * An empty companion lets extensions be declared as TelemetryChoice members.
     */
    companion object
}
