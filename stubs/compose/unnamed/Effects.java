package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Stand-in for Jetpack Compose's effects (EffectsKt): LaunchedEffect, DisposableEffect,
 * SideEffect and rememberCoroutineScope, run once the pass that composed them is applied,
 * their coroutines on the main looper (kotlinx-coroutines-android's Dispatchers.Main).
 */
public final class Effects {
    private Effects() {
    }

    /** A launched effect: its coroutine starts when remembered and is cancelled when forgotten. */
    static final class Launched implements RememberObserver {
        private final CoroutineContext context;
        private final Function2 block;
        private Job job;

        Launched(CoroutineContext context, Function2 block) {
            this.context = context;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    /** A disposable effect: effect runs when remembered, its result's dispose when forgotten. */
    static final class Disposable implements RememberObserver {
        private final Function1 effect;
        private DisposableEffectResult result;

        Disposable(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = (DisposableEffectResult) effect.invoke(DisposableEffectScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            if (result != null) {
                result.dispose();
            }
            result = null;
        }
    }

    /** The scope rememberCoroutineScope answers: its jobs are cancelled when it is forgotten. */
    static final class Scope implements CoroutineScope, RememberObserver {
        private final CoroutineContext context;

        Scope(CoroutineContext context) {
            this.context = context.plus(JobKt.Job(null));
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(this, null);
        }
    }

    /** LaunchedEffect(keys, block): restarted when a key changes. */
    public static void launchedEffect(Object[] keys, Function2 block, Composer composer) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object slot = composer.rememberedValue();
        if (changed || slot == Composer.Empty) {
            composer.updateRememberedValue(new Launched(composer.applyContext, block));
        }
    }

    public static void launchedEffect(Object key, Function2 block, Composer composer) {
        launchedEffect(new Object[] {key}, block, composer);
    }

    /** DisposableEffect(keys, effect): disposed and run again when a key changes. */
    public static void disposableEffect(Object[] keys, Function1 effect, Composer composer) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object slot = composer.rememberedValue();
        if (changed || slot == Composer.Empty) {
            composer.updateRememberedValue(new Disposable(effect));
        }
    }

    /** SideEffect(effect): runs after every pass that composes it. */
    public static void sideEffect(Function0 effect, Composer composer) {
        composer.composition.sideEffect(effect);
    }

    /** The coroutine scope a composable remembers (rememberCoroutineScope's value). */
    public static CoroutineScope createScope(Composer composer) {
        return new Scope(composer.applyContext);
    }

    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.Empty) {
            slot = createScope(composer);
            composer.updateRememberedValue(slot);
        }
        return (CoroutineScope) slot;
    }

    static final Function0 NOTHING = () -> Unit.INSTANCE;
}
