/*
 * Composes the content right away in the constructor, then replays invalidated restart scopes on
 * the main looper, outermost first, and afterwards delivers onForgotten, onRemembered and side
 * effects. Compose itself differs here: creating a Composition composes nothing until setContent
 * is called.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for Jetpack Compose's Composition and Recomposer: the slot table of one content, its
 * invalidated scopes, recomposed on the main looper, and what remembered values and effects are
 * told once a pass is applied (RememberObserver's onRemembered and onForgotten, SideEffect).
 */
public final class Composition implements LayoutContext {
    private static Composer composing;

    final CoroutineContext context = Dispatchers.getMain();
    final Composer composer = new ComposeContext(this);
    final Composer.Group root = new Composer.Group(0, null, null);
    private final Function2 content;
    private final LinkedHashSet<RecomposeScope> invalid = new LinkedHashSet<>();
    private final ArrayList<Object> remembered = new ArrayList<>();
    private final ArrayList<Object> forgotten = new ArrayList<>();
    private final java.util.IdentityHashMap<Object, Integer> held = new java.util.IdentityHashMap<>();
    private final ArrayList<Function0> sideEffects = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;
    private boolean disposed;

    public Composition(CompositionLocalMap locals, Function2 content) {
        this.root.locals = locals;
        this.content = content;
        compose();
    }

    /** The composer composing on this thread now, if any: state reads are recorded for it. */
    static Composer composing() {
        return Looper.myLooper() == Looper.getMainLooper() ? composing : null;
    }

    private void compose() {
        Composer previous = composing;
        composing = composer;
        try {
            composer.composeRoot(root, content);
        } finally {
            composing = previous;
        }
        recompose();
    }

    /** Replays the invalidated scopes, outermost first, then applies the pass. */
    public void recompose() {
        scheduled = false;
        for (int round = 0; round < 1000; round++) {
            RecomposeScope next = null;
            int depth = Integer.MAX_VALUE;
            synchronized (invalid) {
                for (RecomposeScope scope : new ArrayList<>(invalid)) {
                    if (scope.dead) {
                        invalid.remove(scope);
                        continue;
                    }
                    int d = depth(scope.group);
                    if (d < depth) {
                        depth = d;
                        next = scope;
                    }
                }
            }
            if (next == null) {
                applyChanges();
                return;
            }
            RecomposeScope target = next;
            while (target != null && target.restart() == null) {
                target = parentScope(target.group);
            }
            Composer previous = composing;
            composing = composer;
            try {
                if (target == null) {
                    invalid.clear();
                    composer.composeRoot(root, content);
                } else {
                    composer.recompose(target, target.restart());
                }
            } finally {
                composing = previous;
            }
        }
        throw new IllegalStateException("Recomposition does not settle");
    }

    private static int depth(Composer.Group group) {
        int depth = 0;
        for (Composer.Group g = group; g != null; g = g.parent) {
            depth++;
        }
        return depth;
    }

    private static RecomposeScope parentScope(Composer.Group group) {
        for (Composer.Group g = group.parent; g != null; g = g.parent) {
            if (g.scope != null && !g.scope.dead) {
                return g.scope;
            }
        }
        return null;
    }

    void invalidate(RecomposeScope scope) {
        if (scope.dead || disposed) {
            return;
        }
        synchronized (invalid) {
            scope.invalid = true;
            invalid.add(scope);
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        handler.post(() -> {
            if (!disposed) {
                recompose();
            }
        });
    }

    void validate(RecomposeScope scope) {
        synchronized (invalid) {
            scope.invalid = false;
            invalid.remove(scope);
        }
    }

    void remember(Object value) {
        if (value instanceof RememberObserver && held.merge(value, 1, Integer::sum) == 1) {
            remembered.add(value);
        }
    }

    /** A value is forgotten once no slot holds it (a scope also compared as another's key stays alive). */
    void forget(Object value) {
        if (value instanceof RememberObserver && held.containsKey(value) && held.merge(value, -1, Integer::sum) == 0) {
            held.remove(value);
            if (!remembered.remove(value)) {
                forgotten.add(value);
            }
        }
    }

    void sideEffect(Function0 effect) {
        sideEffects.add(effect);
    }

    /** Drops a group left out of a pass: its scopes die and its remembered values are forgotten. */
    void dispose(Composer.Group group) {
        for (Composer.Group child : group.children) {
            dispose(child);
        }
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forget(group.slots.get(i));
        }
        if (group.scope != null) {
            group.scope.dead = true;
        }
    }

    private void applyChanges() {
        while (!forgotten.isEmpty() || !remembered.isEmpty() || !sideEffects.isEmpty()) {
            ArrayList<Object> gone = new ArrayList<>(forgotten);
            forgotten.clear();
            for (int i = gone.size() - 1; i >= 0; i--) {
                ((RememberObserver) gone.get(i)).onForgotten();
            }
            ArrayList<Object> kept = new ArrayList<>(remembered);
            remembered.clear();
            for (Object value : kept) {
                ((RememberObserver) value).onRemembered();
            }
            ArrayList<Function0> effects = new ArrayList<>(sideEffects);
            sideEffects.clear();
            for (Function0 effect : effects) {
                effect.invoke();
            }
        }
    }

    /** Ends the composition: everything remembered is forgotten. */
    public void dispose() {
        disposed = true;
        dispose(root);
        root.children.clear();
        applyChanges();
    }

    /** The nodes composed now, in composition order, as a tree. */
    public ScreenNode tree() {
        ScreenNode top = new ScreenNode(null);
        collect(root, top);
        return top;
    }

    private static void collect(Composer.Group group, ScreenNode into) {
        for (Composer.Group child : group.children) {
            if (child.node instanceof LayoutNode) {
                ScreenNode n = new ScreenNode((LayoutNode) child.node);
                into.children.add(n);
                collect(child, n);
            } else {
                collect(child, into);
            }
        }
    }
}
