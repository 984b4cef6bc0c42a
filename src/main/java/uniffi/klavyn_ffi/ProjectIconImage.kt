package uniffi.klavyn_ffi

/**
 * A project's uploaded icon image. `hash` identifies the image; `png` holds its PNG bytes.
 */
data class ProjectIconImage (
    var hash: kotlin.String,
    var png: kotlin.ByteArray
) {
    companion object {}
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProjectIconImage) return false
        return this.hash == other.hash &&
            this.png.contentEquals(other.png)
    }
    
    override fun hashCode(): Int {
        var result = hash.hashCode()
        // The PNG bytes are hashed by their contents, not by array identity.
        result = 31 * result + png.contentHashCode()
        return result
    }
    
    /**
     * This lists every PNG byte, so the output grows with the image size.
     */
    override fun toString(): String = "ProjectIconImage(hash=${hash}, png=${png.contentToString()})"
}
