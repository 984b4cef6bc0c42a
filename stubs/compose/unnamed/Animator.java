package unnamed;

/**
 * Stand-in for Compose animation's VectorizedAnimationSpec: the animation of one converted value.
 * The stand-in runs no animation, so an animator is kept, not run.
 */
public interface Animator {
}
