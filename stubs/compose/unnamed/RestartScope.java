package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Jetpack Compose's ScopeUpdateScope under the name some Java UI files declare what
 * endRestartGroup answers by: the field the restart lambda goes in (d, block or restartBlock).
 * RecomposeScope is the one kind there is.
 */
public abstract class RestartScope {
    public Function2 d;
    public Function2 block;
    public Function2 restartBlock;
}
