/*
 * Replays either of two composables from one class. Each constructor fixes kind and packs its
 * call's arguments into args, and invoke unpacks them by position for the composable that kind
 * names.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ComposeComponents.HeroHeader, ComposeComponents.LabeledIconButton: replays
 * the call with the arguments it had, its changed flags updated for a restart. Several composables
 * share this class; kind tells them apart.
 */
public final class IconTextButtonBlock implements Function2 {
    public final int kind;
    /**
     * Slot order matters. Kind 0 holds icon, highlighted, title, content, changed; kind 1 holds
     * icon, label, onClick, enabled, changed. Booleans and the flag word are boxed here and
     * unboxed on replay.
     */
    public final Object[] args;

    public IconTextButtonBlock(ImageVector icon, boolean highlighted, String title, ComposableLambda content, int changed) {
        this.kind = 0;
        this.args = new Object[] {icon, highlighted, title, content, changed};
    }

    public IconTextButtonBlock(ImageVector icon, String label, Function0 onClick, boolean enabled, int changed) {
        this.kind = 1;
        this.args = new Object[] {icon, label, onClick, enabled, changed};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = args;
        switch (kind) {
            case 0:
                // a[4] is the flag word stored at construction, so a stored 4 is replayed as
                // updateChangedFlags(5).
                ComposeComponents.HeroHeader((ImageVector) a[0], (Boolean) a[1], (String) a[2], (ComposableLambda) a[3], (Composer) composer, RecomposeScope.updateChangedFlags((Integer) a[4] | 1));
                break;
            case 1:
                ComposeComponents.LabeledIconButton((ImageVector) a[0], (String) a[1], (Function0) a[2], (Boolean) a[3], (Composer) composer, RecomposeScope.updateChangedFlags((Integer) a[4] | 1));
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
