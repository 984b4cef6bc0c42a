package uniffi.klavyn_ffi

/**
 * The status of a key: is this key the one pinned before?
 */
sealed class KeyStatus {
    companion object {}

    object Known : KeyStatus()

    object New : KeyStatus()

    /**
     * Holds the previously pinned fingerprint; Known and New carry none.
     */
    data class Changed(val `pinnedFingerprint`: kotlin.String) : KeyStatus() {
        companion object {}
    }
}
