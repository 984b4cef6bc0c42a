/*
 * A one-argument callback that places the captured SliderBounds on the SliderCanvas it receives,
 * at offset 0, 0, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class BoundsPlacer extends Lambda implements Function1 {
    public final int kind;
    public final SliderBounds bounds;

    public BoundsPlacer(SliderBounds bounds, int kind) {
        // Lambda is given arity one, matching the single canvas argument that invoke takes.
        super(1);
        this.kind = kind;
        this.bounds = bounds;
    }

    @Override // unnamed.SliderHandler
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        SliderBounds bounds = this.bounds;
        // Every kind, including any value other than 0 and 1, makes the same place call with the
        // same arguments.
        switch (kind) {
            case 0:
                // The cast throws ClassCastException when the argument is not a SliderCanvas.
                SliderCanvas.place((SliderCanvas)obj, bounds, 0, 0);
                return unit;
            case 1:
                SliderCanvas.place((SliderCanvas)obj, bounds, 0, 0);
                return unit;
            default:
                SliderCanvas.place((SliderCanvas)obj, bounds, 0, 0);
                return unit;
        }
    }
}
