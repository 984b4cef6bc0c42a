/*
 * Draws a progress indicator at a fixed position: each call casts its argument to ProgressPainter
 * and paints at center with the state's current fraction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ProgressLambda implements Function1 {

    public final long center;

    public final State state;

    public ProgressLambda(long j, State booleanState) {
        this.center = j;
        this.state = booleanState;
    }

    @Override
    public final Object invoke(Object obj) {
        ProgressPainter progressPainter = (ProgressPainter)obj;
        long j = this.center;
        // The state value is clamped to 0..1, so e.g. 1.4 paints as full and -0.2 as empty.
        float fCoerceIn = RangeHelper.coerceIn(((Number)this.state.getValue()).floatValue(), 0.0f, 1.0f);
        ProgressPainter.paint(progressPainter, j, 0L, 0L, fCoerceIn, 118);
        return Unit.INSTANCE;
    }
}
