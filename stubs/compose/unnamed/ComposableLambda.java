/*
 * Keeps one lambda per place, taking 0 to 3 arguments before the composer and flags; a changed
 * block invalidates the scopes that called it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * Stand-in for Jetpack Compose's ComposableLambda (ComposableLambdaImpl): a remembered content
 * lambda. Each call composes its block under its own restart group; a new block handed to the
 * remembered instance (update) recomposes the places that called it.
 */
public final class ComposableLambda implements Function2, Function3, Function4, Function5, fh0, gh0 {
    private final int key;
    private Object block;
    private final LinkedHashSet<RecomposeScope> callers = new LinkedHashSet<>();

    /**
     * tracked is ignored here: every call records its caller scope, while the library records
     * callers only for tracked lambdas.
     */
    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    /** rememberComposableLambda: the instance remembered at this place, given the new block. */
    public static ComposableLambda remember(int key, boolean tracked, Object block, Composer composer) {
        Object slot = composer.rememberedValue();
        ComposableLambda lambda;
        if (slot == Composer.Empty) {
            lambda = new ComposableLambda(key, tracked, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableLambda) slot;
            lambda.update(block);
        }
        return lambda;
    }

    public void update(Object newBlock) {
        if (newBlock != block) {
            boolean was = block != null;
            block = newBlock;
            if (was) {
                for (RecomposeScope scope : new ArrayList<>(callers)) {
                    scope.invalidate();
                }
                callers.clear();
            }
        }
    }

    /** Composes the block with the arguments before the composer and changed flags. */
    private Object call(Object[] args, Object c, int changed) {
        Composer composer = (Composer) c;
        composer.startRestartGroup(key);
        RecomposeScope scope = composer.currentScope();
        callers.add(scope);
        int dirty = changed | (composer.changed(this) ? 2 << (args.length * 3) : 1 << (args.length * 3));
        Object result;
        switch (args.length) {
            case 0:
                result = ((Function2) block).invoke(composer, dirty);
                break;
            case 1:
                result = ((Function3) block).invoke(args[0], composer, dirty);
                break;
            case 2:
                result = ((Function4) block).invoke(args[0], args[1], composer, dirty);
                break;
            default:
                result = ((Function5) block).invoke(args[0], args[1], args[2], composer, dirty);
                break;
        }
        RecomposeScope end = composer.endRestartGroup();
        if (end != null) {
            end.d = (nc, nchanged) -> call(args, nc, changed | 1);
        }
        return result;
    }

    /** The content composed, with its flags before the composer. */
    public Object compose(int changed, Composer composer) {
        return invoke(composer, changed);
    }

    @Override
    public Object e(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    public Object render(Object a, Object composer, Object changed) {
        return invoke(a, composer, changed);
    }

    public Object render(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    public Object show(Object a, Object composer, Object changed) {
        return invoke(a, composer, changed);
    }

    @Override
    public Object d(Object a, Object composer, Object changed) {
        return invoke(a, composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return call(new Object[0], composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object a, Object composer, Object changed) {
        return call(new Object[] {a}, composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object a, Object b, Object composer, Object changed) {
        return call(new Object[] {a, b}, composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object composer, Object changed) {
        return call(new Object[] {a, b, c}, composer, (Integer) changed);
    }
}
