package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

/**
 * Stand-in for Jetpack Compose's MutableState (snapshot state): a read while composing records the
 * restart scope composing; a write of a value the policy calls different invalidates the scopes
 * that read it, and their composition recomposes them on the main looper.
 */
public class MutableState<T> implements UiState<T>, TrackedState {
    /** The mutation policies: when a new value counts as a change. */
    public static final int STRUCTURAL = 0;
    public static final int REFERENTIAL = 1;
    public static final int NEVER_EQUAL = 2;

    private volatile T value;
    private final int policy;
    private final LinkedHashSet<RecomposeScope> readers = new LinkedHashSet<>();

    public MutableState(T value, int policy) {
        this.value = value;
        this.policy = policy;
    }

    public MutableState(T value) {
        this(value, STRUCTURAL);
    }

    @Override
    public T getValue() {
        Composer composer = Composition.composing();
        if (composer != null) {
            RecomposeScope scope = composer.currentScope();
            if (scope != null) {
                synchronized (readers) {
                    readers.add(scope);
                }
            }
        }
        return value;
    }

    public void setValue(T newValue) {
        T old = value;
        boolean same = policy == STRUCTURAL ? Objects.equals(old, newValue)
                : policy == REFERENTIAL && old == newValue;
        value = newValue;
        if (!same) {
            ArrayList<RecomposeScope> scopes;
            synchronized (readers) {
                scopes = new ArrayList<>(readers);
                readers.clear();
            }
            for (RecomposeScope scope : scopes) {
                scope.invalidate();
            }
        }
    }

    /** Whether composition (kind 1) read it since its last change. */
    @Override
    public boolean isReadIn(int kind) {
        synchronized (readers) {
            return !readers.isEmpty();
        }
    }

    public T component1() {
        return getValue();
    }

    public kotlin.jvm.functions.Function1<T, kotlin.Unit> component2() {
        return v -> {
            setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "MutableState(" + value + ")";
    }
}
