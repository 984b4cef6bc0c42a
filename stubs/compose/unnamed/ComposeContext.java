package unnamed;

/**
 * Stand-in for Jetpack Compose's ComposerImpl: the class of the one composer a composition
 * makes. The files that call it ComposeContext cast to this name; it is a Composer under every
 * other name.
 */
public final class ComposeContext extends Composer {
    ComposeContext(Composition composition) {
        super(composition);
    }
}
