package unnamed;

/**
 * Stand-in for Jetpack Compose's ComposerImpl under R8's name (xh0): the files that cast the
 * Composer to it call ComposerImpl's members by their R8 names, which Composer carries.
 */
public class xh0 extends Composer {
    xh0(Composition composition) {
        super(composition);
    }
}
