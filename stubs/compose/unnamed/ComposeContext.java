package unnamed;

/**
 * Stand-in for Jetpack Compose's ComposerImpl: the class of the one composer a composition
 * makes. The files that call it ComposeContext cast to this name; it is a Composer (and R8's
 * xh0) under every other name.
 */
public final class ComposeContext extends xh0 {
    ComposeContext(Composition composition) {
        super(composition);
    }
}
