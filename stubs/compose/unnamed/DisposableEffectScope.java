package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Jetpack Compose's DisposableEffectScope: the receiver of a disposable effect. */
public final class DisposableEffectScope {
    public static final DisposableEffectScope INSTANCE = new DisposableEffectScope();

    /** onDispose { }: the result that runs the block when the effect leaves. */
    public DisposableEffectResult onDispose(Function0 block) {
        return block::invoke;
    }
}
