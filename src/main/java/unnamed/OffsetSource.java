/*
 * Wraps another animation spec so that each animator it creates is the inner spec's animator
 * inside a DelayedAnimator with a fixed startDelay. Two wrappers compare equal when their delays
 * match and Support.same holds for their inner specs.
 */
package unnamed;

import unnamed.compose.SpecSource;

public final class OffsetSource implements SpecSource {
    public final SpecSource spec;
    public final long startDelay;

    public OffsetSource(FiniteSource spec, long startDelay) {
        this.spec = spec;
        this.startDelay = startDelay;
    }

    @Override
    public final Animator create(TwoWayConverter converter) {
        Animator animator = this.spec.create(converter);
        return new DelayedAnimator(animator, this.startDelay);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof OffsetSource) {
            OffsetSource other = (OffsetSource) obj;
            if (other.startDelay == this.startDelay && Support.same(other.spec, this.spec)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the inner spec's hash times 31 plus the delay's Long hash. This keeps it
        // consistent with equals, which checks the same two fields.
        return Long.hashCode(this.startDelay) + (this.spec.hashCode() * 31);
    }
}
