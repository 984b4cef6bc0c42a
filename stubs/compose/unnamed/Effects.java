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
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for Jetpack Compose's effects (EffectsKt: LaunchedEffect, DisposableEffect,
 * SideEffect, rememberCoroutineScope), run once the pass that composed them is applied, their
 * coroutines on the main looper (kotlinx-coroutines-android's Dispatchers.Main); and the
 * remembering helpers built on them (collectAsState, rememberSaveable, rememberUpdatedState,
 * CompositionLocalProvider).
 */
public final class Effects {
    private Effects() {
    }

    /** A launched effect: its coroutine starts when remembered and is cancelled when forgotten. */
    public static final class Launched implements RememberObserver {
        private final CoroutineContext context;
        private final Function2 block;
        private Job job;

        public Launched(CoroutineContext context, Function2 block) {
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
    public static final class Disposable implements RememberObserver {
        private final Function1 effect;
        private DisposableEffectResult result;

        public Disposable(Function1 effect) {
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

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        launchedEffect(new Object[] {key}, block, composer);
    }

    public static void launchedEffect(Object first, Object second, Function2 block, Composer composer) {
        launchedEffect(new Object[] {first, second}, block, composer);
    }

    public static CoroutineScope createCoroutineScope(Composer composer) {
        return createScope(composer);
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

    /** A flow collected into a state while composed (collectAsState). */
    static final class Collector implements RememberObserver {
        private final Flow flow;
        private final MutableState state;
        private final CoroutineContext context;
        private Job job;

        Collector(Flow flow, MutableState state, CoroutineContext context) {
            this.flow = flow;
            this.state = state;
            this.context = context;
        }

        @Override
        public void onRemembered() {
            Function2 set = (value, continuation) -> {
                state.setValue(value);
                return Unit.INSTANCE;
            };
            job = FlowKt.launchIn(FlowKt.onEach(flow, set), CoroutineScopeKt.CoroutineScope(context));
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    /** collectAsState: a state holding the flow's latest value (a StateFlow's current one first). */
    public static MutableState collectAsState(Flow flow, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.Empty) {
            slot = new MutableState<>(flow instanceof StateFlow ? ((StateFlow) flow).getValue() : null);
            composer.updateRememberedValue(slot);
        }
        MutableState state = (MutableState) slot;
        boolean changed = composer.changed(flow);
        Object collector = composer.rememberedValue();
        if (changed || collector == Composer.Empty) {
            composer.updateRememberedValue(new Collector(flow, state, composer.applyContext));
        }
        return state;
    }

    /** rememberSaveable(keys, init): remembered while the keys stay the same. */
    public static Object rememberSaveable(Object[] keys, Function0 init, Composer composer) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object slot = composer.rememberedValue();
        if (changed || slot == Composer.Empty) {
            slot = init.invoke();
            composer.updateRememberedValue(slot);
        }
        return slot;
    }

    /** rememberUpdatedState: a remembered state set to the latest value on each pass. */
    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.Empty) {
            slot = new MutableState<>(value);
            composer.updateRememberedValue(slot);
        }
        MutableState state = (MutableState) slot;
        state.setValue(value);
        return state;
    }

    /** CompositionLocalProvider(values, content). */
    public static void provide(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        composer.startProviders(values);
        content.invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
    }

    /** buildList's builder and its finished list, R8 merged here. */
    public static java.util.List createListBuilder() {
        return kotlin.collections.CollectionsKt.createListBuilder();
    }

    public static java.util.List buildList(java.util.List builder) {
        return kotlin.collections.CollectionsKt.build(builder);
    }

    static final Function0 NOTHING = () -> Unit.INSTANCE;
}
