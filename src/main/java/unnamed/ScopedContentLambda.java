/*
 * Composable Function2 that forwards to ContentHandler.render with the stored flags and argument,
 * in one of two modes set by the constructor that was used. Mode 0 honours the changed bits and
 * skips when the Composer allows it. Mode 1 always renders and passes changedFlags(1) instead of
 * zero.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScopedContentLambda implements Function2 {
    public final int mode;
    public final ContentHandler handler;
    public final int flags;
    public final Object argument;

    public ScopedContentLambda(int flags, ContentHandler handler, Object argument) {
        mode = 0;
        this.handler = handler;
        this.flags = flags;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit unit = UnitValue.INSTANCE;
        Object argument = this.argument;
        int flags = this.flags;
        ContentHandler handler = this.handler;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (mode) {
            case 0:
                {
                    int intValue = changed;
                    // Skipping is offered only when the low two bits equal 2: changed 2 may skip,
                    // while 3 or 0 always renders.
                    if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                        handler.render(flags, argument, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    changed.getClass();
                    handler.render(flags, argument, composer, DeviceFilterKt.changedFlags(1));
                    return unit;
                }
        }
    }

    /**
     * The fourth parameter serves only to tell this overload apart from the other one; this
     * constructor selects mode 1.
     */
    public ScopedContentLambda(ContentHandler handler, int flags, Object argument, int ignored) {
        mode = 1;
        this.handler = handler;
        this.flags = flags;
        this.argument = argument;
    }
}
