package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Jetpack Compose's RecomposeScope (RecomposeScopeImpl, the ScopeUpdateScope that
 * endRestartGroup answers): the restart group of one composable call. The restart lambda the
 * caller assigns to its field (d, block or restartBlock) replays the call; a state read under
 * the scope makes a write to that state invalidate it, and the composition then replays it.
 */
public final class RecomposeScope {
    public Function2 d;
    public Function2 block;
    public Function2 restartBlock;
    final Composer.Group group;
    final Composition composition;
    boolean invalid;
    boolean dead;

    RecomposeScope(Composer.Group group, Composition composition) {
        this.group = group;
        this.composition = composition;
    }

    public void updateScope(Function2 block) {
        this.d = block;
    }

    /** The restart lambda, whichever field the caller set. */
    Function2 restart() {
        return restartBlock != null ? restartBlock : block != null ? block : d;
    }

    public void invalidate() {
        composition.invalidate(this);
    }
}
