/*
 * Stand-in for Jetpack Compose's animated offsets as the toolkit's coroutines move them (a
 * spring back to rest, a dismissed offset going back to 0, a pending animation started, a drag
 * settling). Like the rest of the stand-in they show no motion: an animation is at its target at
 * once (AnimatedValue), and a per-frame block runs no frames.
 */
package unnamed

/** What springs its offset back to rest. */
interface SpringOffsetHost {
    val animation: Any?
}

/** What animates its offset back to 0 when a dismissal is called off. */
interface DismissibleOffsetHost {
    val offset: AnimatedValue
}

/** An animation that waits to be started. */
interface PendingAnimation {
    suspend fun start()
}

/** What a released drag settles. */
interface SettleTarget {
    suspend fun settle()
}

typealias OffsetAnimation = AnimatedValue

/** The settle of [target]; [velocity], when given, is the release's. */
suspend fun settle(target: SettleTarget, velocity: Any?) = target.settle()

/** Animatable.animateTo(target) with the default spec. */
suspend fun AnimatedValue.animateTo(target: Any?): Any? = animateTo(target, null, null, null)

/** Animatable.animateTo(target, spec, block): [block] is the per-frame one. */
suspend fun animateWith(animation: AnimatedValue, target: Float, spec: Any?, block: Any?): Any? =
    animation.animateTo(target, spec, null, block)

/** An animation's per-frame block; the stand-in runs no frames. */
class AnimationStep(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(frame: Any?): Any? = Unit
}
