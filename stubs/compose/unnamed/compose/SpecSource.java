package unnamed.compose;

import unnamed.Animator;
import unnamed.TwoWayConverter;

/**
 * Stand-in for Compose animation's AnimationSpec, as the start-delayed spec names it (SpecSource
 * in package unnamed is the anchored drag's spec holder): it makes the animator for a type's
 * converter.
 */
public interface SpecSource {
    Animator create(TwoWayConverter converter);
}
