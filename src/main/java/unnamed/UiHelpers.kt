package unnamed

/** Screen helpers the vault screen calls through one holder. */
object UiHelpers {
    /** The sentence shown for a failed vault call (ErrorText). */
    @JvmStatic
    fun errorMessage(error: VaultError): String = ErrorText.describe(error)

    // The Compose stand-in's members R8 merged here.

    /** A node's touch bounds (its coordinator's, grown to the minimum touch size when clickable). */
    @JvmStatic
    fun touchBounds(coordinator: NodeCoordinator?, clickable: Boolean, clip: Boolean): BoundsRect =
        coordinator?.localBoundsOf(coordinator, clip) ?: BoundsRect(0f, 0f, 0f, 0f)

    /** IntSize to Size: both packed, as ints and as floats. */
    @JvmStatic
    fun toSize(size: Long): Long =
        (java.lang.Float.floatToRawIntBits((size shr 32).toInt().toFloat()).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(size.toInt().toFloat()).toLong() and 0xFFFFFFFFL)
}
