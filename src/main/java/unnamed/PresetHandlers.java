/*
 * Four shared one-argument callbacks chosen by kind: kind 0 takes a canvas, kinds 1 and 2 take a
 * point, and these three return Unit; kind 3 turns an Integer ARGB value into a Color.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PresetHandlers implements Function1 {
    public static final PresetHandlers NO_OP_CANVAS;
    public static final PresetHandlers NO_OP_POINT;
    public static final PresetHandlers NO_OP_POINT_ALT;
    public static final PresetHandlers TO_SIZE;
    public final int kind;

    static {
        NO_OP_CANVAS = new PresetHandlers(0);
        NO_OP_POINT = new PresetHandlers(1);
        NO_OP_POINT_ALT = new PresetHandlers(2);
        TO_SIZE = new PresetHandlers(3);
    }

    public PresetHandlers(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.SliderHandler
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // kinds 0 to 2 only check the argument type
                SliderCanvas canvas = (SliderCanvas)obj;
                return UnitValue.INSTANCE;
            case 1:
                // Reading values dereferences the point, so a null argument throws
                // NullPointerException.
                float[] values = ((SliderPoint)obj).values;
                return UnitValue.INSTANCE;
            case 2:
                float[] values2 = ((SliderPoint)obj).values;
                return UnitValue.INSTANCE;
            default:
                // Boolean FALSE maps to Color.Unspecified; any other non-null argument must be an
                // Integer, or the cast throws ClassCastException.
                if (VaultUiKt.equalsNullable(obj, Boolean.FALSE)) {
                    return new Color(Color.Unspecified);
                }
                return new Color(Color.fromArgb((Integer)obj));
        }
    }
}
