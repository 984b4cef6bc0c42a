/*
 * Captures the arguments of one CoroutineUtils.e call and replays them each time the object is
 * invoked with a Composer and an integer, returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeBlock implements Function2 {
    public final int changed;
    public final long duration;
    public final Shape shape;
    public final long delay;
    public final ComposableLambda leading;
    public final Function0 content;
    public final Object colors;
    public final Modifier modifier;
    public final ComposableLambda trailing;
    public final boolean enabled;

    public ComposeBlock(ComposableLambda leading, ComposableLambda trailing, Function0 content, Modifier modifier, boolean enabled, Shape shape, long duration, long delay, Object colors, int changed) {
        this.leading = leading;
        this.trailing = trailing;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.duration = duration;
        this.delay = delay;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is used; the integer argument is merely touched by getClass, which
        // throws on null.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Fields go out in constructor order with the Composer inserted before the flags; changed
        // has bit 1 forced on first, so 6 becomes 7 before DeviceFilterKt.U.
        CoroutineUtils.e(this.leading, this.trailing, this.content, this.modifier, this.enabled, this.shape, this.duration, this.delay, this.colors, composer, DeviceFilterKt.U(this.changed | 1));
        return Unit.INSTANCE;
    }
}
