/*
 * Function2 bound to a receiver kept by BoundReference that does one of three things, depending on
 * mode. Mode 0 passes the changed int and the Composer to a ComposableBody. Any other mode unpacks
 * a packed offset and launches a TimerDelayRunner for the ScreenModel in its owner's scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LaunchedAction extends BoundReference implements Function2 {
    public final int mode;

    public LaunchedAction(int i, Object obj, Class cls, String str, String str2, int i1, int mode) {
        super(i, i1, cls, obj, str, str2);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit unit = UnitValue.INSTANCE;
        Object receiver = this.receiver;
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = ((Number) obj2).intValue();
                    ((ComposableBody) receiver).content(intValue, composer);
                    return unit;
                }
            case 1:
                {
                    // Mode 1 builds the runner as variant 2 and any other mode as variant 3. In
                    // both cases the runner gets the model and the packed position.
                    long position = ((PackedOffset) obj).packedValue;
                    ScreenModel model = (ScreenModel) receiver;
                    AppScreens.launchIn(model.owner.scope(), null, new TimerDelayRunner(model, position, null, 2), 3);
                    return unit;
                }
            default:
                {
                    long position = ((PackedOffset) obj).packedValue;
                    ScreenModel model = (ScreenModel) receiver;
                    AppScreens.launchIn(model.owner.scope(), null, new TimerDelayRunner(model, position, null, 3), 3);
                    return unit;
                }
        }
    }
}
