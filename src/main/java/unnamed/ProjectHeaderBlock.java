/*
 * The constructor captures every argument of one ComposeComponents.ProjectSelector call, and
 * invoke later passes them back unchanged with the composer it receives. Only the flags are
 * recomputed, from the stored bitmask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ComposeComponents.ProjectSelector: replays the call with the arguments it
 * had, its changed flags updated for a restart.
 */
public final class ProjectHeaderBlock implements Function2 {
    public final String projectName;
    public final boolean expanded;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final boolean enabled;
    public final fh0 leadingContent;
    public final ComposableLambda menuContent;
    /**
     * The changed bitmask of the original call, kept so the replay can derive its flags from it.
     */
    public final int changed;

    public ProjectHeaderBlock(String projectName, boolean expanded, Function0 onClick, Function0 onDismiss, Modifier modifier, boolean enabled, fh0 leadingContent, ComposableLambda menuContent, int changed) {
        this.projectName = projectName;
        this.expanded = expanded;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.enabled = enabled;
        this.leadingContent = leadingContent;
        this.menuContent = menuContent;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed value passed to invoke is ignored. Bit 1 is forced on the stored mask before
        // updateChangedFlags, so a stored 6 becomes 7.
        ComposeComponents.ProjectSelector(projectName, expanded, onClick, onDismiss, modifier, enabled, leadingContent, menuContent, (Composer) composer, RecomposeScope.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
