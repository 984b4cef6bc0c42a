package unnamed;

/*
 * Stand-in for Compose animation's specs as the delayed spec wraps them: a spec makes the
 * animator for a type's converter; a finite spec's animation ends; a delayed animator starts its
 * animator after a delay. The stand-in runs no animation (it shows end states), so an animator
 * is kept, not run.
 */

/** FiniteAnimationSpec (an AnimationSpec, SpecSource in unnamed.compose). */
interface FiniteSource extends unnamed.compose.SpecSource {
}

/** StartDelayVectorizedAnimationSpec: an animator started delayNanos after the animation begins. */
final class DelayedAnimator implements Animator {
    final Animator animator;
    final long delay;

    DelayedAnimator(Animator animator, long delay) {
        this.animator = animator;
        this.delay = delay;
    }
}
