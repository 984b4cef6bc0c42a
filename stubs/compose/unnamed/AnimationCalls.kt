/*
 * Stand-in for Jetpack Compose animation: the R8 names of Animatable and AnimationSpec, the
 * animated pair of values a scale update moves (x and y), and the snap spec it uses when
 * asked to move at once.
 */
package unnamed

typealias uc = AnimatedValue

/** AnimationSpec: the stand-in runs none, so a spec is any of its spec values. */
typealias l12 = Any

/** The x and y values a scale update animates, and the spec it animates them with. */
class EditorState(
    @JvmField var x: AnimatedValue?,
    @JvmField var y: AnimatedValue?,
    @JvmField var immediate: Boolean,
    @JvmField var animationSpec: Any?,
)

/** R8 merged holder: immediateSpec is snap(), a tween of no duration. */
object ContentRenderer {
    @JvmField
    val immediateSpec: Any = FadeSpec(0, Easings.standard)
}
