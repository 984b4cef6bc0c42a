/*
 * Captures the index, duration and flags of one EffectRunner.Effect call so that e can replay it
 * with the composer it gets as its first argument. The second argument is ignored and the Unit
 * from ae2.a is returned.
 */
package unnamed;

import kotlin.Unit;

public final class RepeatingEffect implements fh0 {
    public final int kind;
    public final long durationMillis;
    public final int flags;
    public final int index;

    public RepeatingEffect(int index, int flags, int kind, long durationMillis) {
        this.kind = kind;
        this.index = index;
        this.durationMillis = durationMillis;
        this.flags = flags;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = ae2.a;
        int flags = this.flags;
        long durationMillis = this.durationMillis;
        int index = this.index;
        xh0 composer = (xh0) composerArg;
        // Kind 0 and every other value lead to the same call, with flags ORed with 1 and passed
        // through kx.U.
        switch (kind) {
            case 0:
                EffectRunner.Effect(index, durationMillis, composer, kx.U(flags | 1));
                return unit;
            default:
                EffectRunner.Effect(index, durationMillis, composer, kx.U(flags | 1));
                return unit;
        }
    }
}
