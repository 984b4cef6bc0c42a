package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ComposeComponents.InfoToggleIcon: replays the call with the arguments it
 * had, its changed flags updated for a restart.
 */
public final class ToggleHintBlock implements Function2 {
    public final boolean expanded;
    public final Function0 onClick;
    public final String topic;
    public final int changed;

    public ToggleHintBlock(boolean expanded, Function0 onClick, String topic, int changed) {
        this.expanded = expanded;
        this.onClick = onClick;
        this.topic = topic;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeComponents.InfoToggleIcon(expanded, onClick, topic, (Composer) composer, RecomposeScope.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
