package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ComposeComponents.Banner, ComposeComponents.LinkButton,
 * ComposeComponents.TextBanner, ComposeComponents.ToolbarIconButton: replays the call with the
 * arguments it had, its changed flags updated for a restart. Several composables share this class;
 * kind tells them apart.
 */
public final class IconCaptionBlock implements Function2 {
    public final int kind;
    public final Object[] args;

    public IconCaptionBlock(ImageVector icon, String description, Function0 onClick, boolean enabled, Color tint, int changed, int defaults) {
        this.kind = 0;
        this.args = new Object[] {icon, description, onClick, enabled, tint, changed, defaults};
    }

    public IconCaptionBlock(String text, Function0 onClick, Modifier modifier, boolean enabled, ImageVector icon, int changed, int defaults) {
        this.kind = 1;
        this.args = new Object[] {text, onClick, modifier, enabled, icon, changed, defaults};
    }

    public IconCaptionBlock(StatusKind status, Modifier modifier, ImageVector icon, boolean tinted, ComposableLambda content, int changed, int defaults) {
        this.kind = 2;
        this.args = new Object[] {status, modifier, icon, tinted, content, changed, defaults};
    }

    public IconCaptionBlock(StatusKind status, String text, Modifier modifier, ImageVector icon, boolean tinted, int changed, int defaults) {
        this.kind = 3;
        this.args = new Object[] {status, text, modifier, icon, tinted, changed, defaults};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = args;
        switch (kind) {
            case 0:
                ComposeComponents.ToolbarIconButton((ImageVector) a[0], (String) a[1], (Function0) a[2], (Boolean) a[3], (Color) a[4], (Composer) composer, RecomposeScope.updateChangedFlags((Integer) a[5] | 1), (Integer) a[6]);
                break;
            case 1:
                ComposeComponents.LinkButton((String) a[0], (Function0) a[1], (Modifier) a[2], (Boolean) a[3], (ImageVector) a[4], (Composer) composer, RecomposeScope.updateChangedFlags((Integer) a[5] | 1), (Integer) a[6]);
                break;
            case 2:
                ComposeComponents.Banner((StatusKind) a[0], (Modifier) a[1], (ImageVector) a[2], (Boolean) a[3], (ComposableLambda) a[4], (Composer) composer, RecomposeScope.updateChangedFlags((Integer) a[5] | 1), (Integer) a[6]);
                break;
            case 3:
                ComposeComponents.TextBanner((StatusKind) a[0], (String) a[1], (Modifier) a[2], (ImageVector) a[3], (Boolean) a[4], (Composer) composer, RecomposeScope.updateChangedFlags((Integer) a[5] | 1), (Integer) a[6]);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
