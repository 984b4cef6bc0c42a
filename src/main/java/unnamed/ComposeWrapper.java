/*
 * Stores the arguments of one nf2.d call and re-issues that call with the same values whenever the
 * lambda is invoked with a Composer and an integer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposeWrapper extends Lambda implements Function2 {
    public final int flags;
    public final Function1 state;
    public final ComposableLambda body;
    public final za0 typography;
    public final ic2 layout;
    public final ColorScheme colors;
    public final Modifier modifier;

    public ComposeWrapper(ic2 layout, Function1 state, Modifier modifier, ColorScheme colors,
            za0 typography, ComposableLambda body, int flags) {
        // Arity 2 matches invoke, which takes the Composer and the integer.
        super(2);
        this.layout = layout;
        this.state = state;
        this.modifier = modifier;
        this.colors = colors;
        this.typography = typography;
        this.body = body;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The integer argument is only unboxed; the stored flags, with bit 1 set (for example 4
        // becomes 5), go through DeviceFilterKt.U instead.
        int updatedFlags = DeviceFilterKt.U(this.flags | 1);
        nf2.d(this.layout, this.state, this.modifier, this.colors, this.typography, this.body,
                (Composer) obj, updatedFlags);
        return Unit.INSTANCE;
    }
}
