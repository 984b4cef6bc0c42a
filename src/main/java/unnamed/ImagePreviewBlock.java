package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ComposeComponents.ProfileImage: replays the call with the arguments it
 * had, its changed flags updated for a restart.
 */
public final class ImagePreviewBlock implements Function2 {
    public final String name;
    public final v9 image;
    public final float size;
    public final Modifier modifier;
    public final int changed;

    public ImagePreviewBlock(String name, v9 image, float size, Modifier modifier, int changed) {
        this.name = name;
        this.image = image;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeComponents.ProfileImage(name, image, size, modifier, (Composer) composer, RecomposeScope.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
