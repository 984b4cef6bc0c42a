package unnamed

/** Screen helpers the vault screen calls through one holder. */
object UiHelpers {
    /** The sentence shown for a failed vault call (ErrorText). */
    @JvmStatic
    fun errorMessage(error: VaultError): String = ErrorText.describe(error)

    // The Compose stand-in's members R8 merged here.

    /** A node's touch bounds (its coordinator's, grown to the minimum touch size when clickable). */
    @JvmStatic
    fun touchBounds(coordinator: NodeCoordinator?, clickable: Boolean, clip: Boolean): BoundsRect {
        val bounds = coordinator?.localBoundsOf(coordinator, clip) ?: return BoundsRect(0f, 0f, 0f, 0f)
        if (!clickable) return bounds
        // The minimum touch size is 48dp a side; each side grows by half of what is missing.
        val minimum = 48f * (coordinator.z?.density?.density ?: 1f)
        val padX = maxOf(0f, (minimum - (bounds.right - bounds.left)) / 2)
        val padY = maxOf(0f, (minimum - (bounds.bottom - bounds.top)) / 2)
        return BoundsRect(bounds.left - padX, bounds.top - padY, bounds.right + padX, bounds.bottom + padY)
    }

    /** IntSize to Size: both packed, as ints and as floats. */
    @JvmStatic
    fun toSize(size: Long): Long =
        (java.lang.Float.floatToRawIntBits((size shr 32).toInt().toFloat()).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(size.toInt().toFloat()).toLong() and 0xFFFFFFFFL)
}
