package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ComposeComponents.ProjectSelector's onGloballyPositioned: the menu takes the field's width,
 * the coordinates' pixel width in dp.
 */
public final class FocusChangeAction implements Function1 {
    public final Density density;
    public final MutableState menuWidth;
    public final int kind;

    public FocusChangeAction(Density density, MutableState menuWidth, int kind) {
        this.density = density;
        this.menuWidth = menuWidth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        menuWidth.setValue(new Dp(density.toDp(((LayoutCoordinates) coordinates).width)));
        return Unit.INSTANCE;
    }
}
