/*
 * Stand-in for Compose animation's enter/exit transition parts as a transition's data holds
 * them: fade, change of size and scale, each with its animation spec. The stand-in runs no
 * animation, so they are kept as values.
 */
package unnamed

/** Fade: to or from alpha. */
data class ab0(@JvmField val alpha: Float, @JvmField val animationSpec: Any?)

/** ChangeSize: the size from or to, aligned in the full size, clipped or not. */
data class zp(
    @JvmField val alignment: Alignment,
    @JvmField val size: (Any?) -> Any?,
    @JvmField val animationSpec: Any?,
    @JvmField val clip: Boolean,
)

/** Scale: to or from scale, about the transform origin. */
data class mr1(@JvmField val scale: Float, @JvmField val transformOrigin: Long, @JvmField val animationSpec: Any?)
