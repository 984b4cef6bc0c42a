package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The border ComposeComponents.ProjectSelector draws behind its field: its width and colour. */
public final class ProgressContent implements Function1 {
    public final float width;
    public final int kind;
    public final long color;

    public ProgressContent(float width, int kind, long color) {
        this.width = width;
        this.kind = kind;
        this.color = color;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
