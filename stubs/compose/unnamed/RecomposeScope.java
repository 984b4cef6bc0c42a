package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Jetpack Compose's RecomposeScope (RecomposeScopeImpl, the ScopeUpdateScope that
 * endRestartGroup answers): the restart group of one composable call. The restart lambda the
 * caller assigns to its field (d, block or restartBlock) replays the call; a state read under
 * the scope makes a write to that state invalidate it, and the composition then replays it.
 */
public final class RecomposeScope extends RestartScope {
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

    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = LOW_BITS << 1;

    /**
     * updateChangedFlags: the flags a restart lambda replays its call with. An argument marked
     * changed is now the same as last time; same and static stay as they are.
     */
    public static int updateChangedFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & ~(LOW_BITS | HIGH_BITS)) | low | (high >>> 1) | ((low << 1) & high);
    }

    public void invalidate() {
        composition.invalidate(this);
    }
}
