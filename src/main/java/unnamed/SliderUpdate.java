/*
 * Keeps the arguments of one SliderStates.updateRange call and, each time it is invoked with a
 * composer, makes that call again with the same values. It then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** SliderStates.updateRange's restart lambda: replays the call with its arguments. */
public final class SliderUpdate implements Function2 {
    public final SliderValueState transition;
    public final RangeSliderState animation;
    public final Float start;
    public final Float end;
    public final SliderModifier spec;
    /**
     * Flags from the first call, passed again on every replay.
     */
    public final int changed;
    public final int kind;

    public SliderUpdate(SliderValueState transition, RangeSliderState animation, Float start, Float end, SliderModifier spec,
            int changed, int kind) {
        this.transition = transition;
        this.animation = animation;
        this.start = start;
        this.end = end;
        this.spec = spec;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Sets the lowest bit of the stored flags before passing them through
        // RecomposeScope.updateChangedFlags.
        SliderStates.updateRange(transition, animation, start, end, spec, (Composer) composer,
                RecomposeScope.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
